/*
 * Turns the HTTP response to the batch-disassociate call into a response object. A non-success
 * status goes to throwBatchDisassociateAssessmentReportEvidenceError, which never returns.
 * Otherwise any body fills a builder that is then built.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.BatchDisassociateAssessmentReportEvidenceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class BatchDisassociateAssessmentReportEvidenceOperationDeserializer : HttpDeserializer.NonStreaming<BatchDisassociateAssessmentReportEvidenceResponse> {
    override fun deserialize(context: ExecutionContext, call: aws.smithy.kotlin.runtime.http.HttpCall, payload: ByteArray?): BatchDisassociateAssessmentReportEvidenceResponse {
        val builder = BatchDisassociateAssessmentReportEvidenceResponse.Builder()
        if (!call.response.status.isSuccess()) throwBatchDisassociateAssessmentReportEvidenceError(context, call, payload)
        // A null payload skips parsing, so no field is set from the body.
        if (payload != null) deserializeBatchDisassociateAssessmentReportEvidenceOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}

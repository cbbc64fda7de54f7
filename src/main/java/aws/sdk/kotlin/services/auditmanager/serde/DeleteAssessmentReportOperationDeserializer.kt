/*
 * Turns a DeleteAssessmentReport HTTP response into a DeleteAssessmentReportResponse. Error
 * statuses go to throwDeleteAssessmentReportError, which always throws, so the builder is reached
 * only on success, and the payload is then ignored.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.DeleteAssessmentReportResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAssessmentReportOperationDeserializer : HttpDeserializer.NonStreaming<DeleteAssessmentReportResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteAssessmentReportResponse {
        if (!call.response.status.isSuccess()) throwDeleteAssessmentReportError(context, call, payload)

        val builder = DeleteAssessmentReportResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

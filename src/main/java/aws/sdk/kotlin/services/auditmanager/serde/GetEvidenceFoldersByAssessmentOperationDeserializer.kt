/*
 * Turns the HTTP reply of the evidence-folders-by-assessment call into a response. A non-success
 * status goes to throwGetEvidenceFoldersByAssessmentError, which always throws; otherwise a
 * builder is filled from the body when one is present.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.GetEvidenceFoldersByAssessmentResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetEvidenceFoldersByAssessmentOperationDeserializer : HttpDeserializer.NonStreaming<GetEvidenceFoldersByAssessmentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetEvidenceFoldersByAssessmentResponse {
        if(!call.response.status.isSuccess()) { throwGetEvidenceFoldersByAssessmentError(context, call, payload) }
        val builder = GetEvidenceFoldersByAssessmentResponse.Builder()

        // With no payload, the builder is built with no fields read from a body.
        if (payload != null) {
            deserializeGetEvidenceFoldersByAssessmentOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns a DeleteAssessment HTTP response into a DeleteAssessmentResponse. Non-success statuses go
 * to throwDeleteAssessmentError, which returns Nothing, so only successful calls reach the
 * builder, and the payload is not read on that path.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.DeleteAssessmentResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAssessmentOperationDeserializer : HttpDeserializer.NonStreaming<DeleteAssessmentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteAssessmentResponse {
        if (!call.response.status.isSuccess()) throwDeleteAssessmentError(context, call, payload)

        val builder = DeleteAssessmentResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns the HTTP response of the get-assessment call into a GetAssessmentResponse. Failed statuses
 * go to throwGetAssessmentError, which always throws, and successful ones fill a builder from the
 * JSON body through deserializeGetAssessmentOperationBody.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.GetAssessmentResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetAssessmentOperationDeserializer : HttpDeserializer.NonStreaming<GetAssessmentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAssessmentResponse {
        val response = call.response
        // throwGetAssessmentError returns Nothing, so the builder code below runs only for
        // successful statuses.
        if (!response.status.isSuccess()) {
            throwGetAssessmentError(context, call, payload)
        }

        val builder = GetAssessmentResponse.Builder()
        // A null payload skips body parsing, leaving assessment and userRole unset by this method.
        if (payload != null) {
            deserializeGetAssessmentOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns the framework-share-requests list response into a result. A non-success status is handed
 * to the error function, which always throws. On success, any JSON body is read into a response
 * builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.ListAssessmentFrameworkShareRequestsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListAssessmentFrameworkShareRequestsOperationDeserializer : HttpDeserializer.NonStreaming<ListAssessmentFrameworkShareRequestsResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAssessmentFrameworkShareRequestsResponse {
        if (!call.response.status.isSuccess()) { throwListAssessmentFrameworkShareRequestsError(context, call, payload) }

        val builder = ListAssessmentFrameworkShareRequestsResponse.Builder()

        // A null payload skips body parsing and leaves every response field unset.
        if (payload != null) {
            deserializeListAssessmentFrameworkShareRequestsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns the HTTP response of the list-frameworks call into a response object. Non-success statuses
 * go to throwListAssessmentFrameworksError, which returns Nothing and so always throws. A
 * successful body is parsed into a builder before it is built.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.ListAssessmentFrameworksResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListAssessmentFrameworksOperationDeserializer : HttpDeserializer.NonStreaming<ListAssessmentFrameworksResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAssessmentFrameworksResponse {
        if (!call.response.status.isSuccess())
            throwListAssessmentFrameworksError(context, call, payload)

        val builder = ListAssessmentFrameworksResponse.Builder()
        // A null payload is not an error: the builder stays empty and the response is built with
        // every field unset.
        if (payload != null) {
            deserializeListAssessmentFrameworksOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

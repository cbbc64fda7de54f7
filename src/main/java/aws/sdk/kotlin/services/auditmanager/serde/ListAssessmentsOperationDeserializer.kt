/*
 * Entry point for a list-assessments response: failures go to the error helper, and successes fill
 * a builder from the JSON body.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.ListAssessmentsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListAssessmentsOperationDeserializer : HttpDeserializer.NonStreaming<ListAssessmentsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAssessmentsResponse {
        val response = call.response
        // throwListAssessmentsError returns Nothing, so a non-success status never reaches the
        // builder.
        if (!response.status.isSuccess()) throwListAssessmentsError(context, call, payload)

        val builder = ListAssessmentsResponse.Builder()

        // With no payload, the body step is skipped and only correctErrors() touches the builder
        // before build().
        if (payload != null) deserializeListAssessmentsOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns a ListControlInsightsByControlDomain HTTP response into a response object. Non-success
 * statuses go to the error function, which throws; otherwise a builder is filled from the JSON
 * body.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.ListControlInsightsByControlDomainResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListControlInsightsByControlDomainOperationDeserializer : HttpDeserializer.NonStreaming<ListControlInsightsByControlDomainResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListControlInsightsByControlDomainResponse {
        // The error function returns Nothing, so nothing below runs for a non-success status.
        if (!call.response.status.isSuccess()) {
            throwListControlInsightsByControlDomainError(context, call, payload)
        }

        val builder = ListControlInsightsByControlDomainResponse.Builder()
        // With no payload the builder stays empty; correctErrors runs on the builder before build
        // in either case.
        if (payload != null) {
            deserializeListControlInsightsByControlDomainOperationBody(builder, payload)
        }

        return builder.apply {
            correctErrors()
        }.build()
    }
}

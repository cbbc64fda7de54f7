/*
 * Turns an HTTP reply to the list-control-domain-insights call into a response. A failed status
 * goes to throwListControlDomainInsightsError, which never returns. Otherwise a body that is
 * present fills the builder, and correctErrors and build run after that.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.ListControlDomainInsightsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListControlDomainInsightsOperationDeserializer : HttpDeserializer.NonStreaming<ListControlDomainInsightsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListControlDomainInsightsResponse {
        if (!call.response.status.isSuccess()) throwListControlDomainInsightsError(context, call, payload) 
        val builder = ListControlDomainInsightsResponse.Builder()
        if (payload != null) deserializeListControlDomainInsightsOperationBody(builder, payload)
        
        builder.correctErrors()
        return builder.build()
    }
}

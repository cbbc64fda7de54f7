/*
 * Builds the GetServicesInScope request: a GET to the fixed path /services with no query and no
 * body. Nothing from the input is read, so every request comes out the same.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.GetServicesInScopeRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetServicesInScopeOperationSerializer : HttpSerializer.NonStreaming<GetServicesInScopeRequest> {
    override fun serialize(context: ExecutionContext, input: GetServicesInScopeRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.GET
        url.path.encoded = "/services"
    }
}

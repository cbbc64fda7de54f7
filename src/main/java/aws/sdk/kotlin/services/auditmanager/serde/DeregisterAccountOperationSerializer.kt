/*
 * Builds a POST to the fixed path /account/deregisterAccount. No input field is placed in the
 * path, query or body.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.DeregisterAccountRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeregisterAccountOperationSerializer : HttpSerializer.NonStreaming<DeregisterAccountRequest> {
    override fun serialize(context: ExecutionContext, input: DeregisterAccountRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        // The path is assigned in already-encoded form, so it is sent exactly as written.
        url.path.encoded = "/account/deregisterAccount"
    }
}

/*
 * Builds a GET request to controls/{controlId}, with no query, headers or body.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.GetControlRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetControlOperationSerializer : HttpSerializer.NonStreaming<GetControlRequest> {
    override fun serialize(context: ExecutionContext, input: GetControlRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.GET
        // A null controlId throws IllegalArgumentException before any path segment is added.
        require(input.controlId != null) { "controlId is bound to the URI and must not be null" }
        url.path.encodedSegments {
            add(PercentEncoding.Path.encode("controls"))
            // The id is label-encoded as its own segment after the literal "controls".
            add(PercentEncoding.SmithyLabel.encode(input.controlId))
        }
    }
}

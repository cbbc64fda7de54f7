/*
 * Builds the ListControls request: a GET to /controls with no body and up to three query
 * parameters taken from the input.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.ListControlsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListControlsOperationSerializer : HttpSerializer.NonStreaming<ListControlsRequest> {
    override fun serialize(context: ExecutionContext, input: ListControlsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/controls"
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            // The enum is sent as its wire string from value. Any null input simply omits its
            // parameter, and maxResults 100 is sent as the text 100.
            input.controlType?.let { add("controlType", it.value) }
            input.maxResults?.let { add("maxResults", it.toString()) }
            input.nextToken?.let { add("nextToken", it) }
        }
        return builder
    }
}

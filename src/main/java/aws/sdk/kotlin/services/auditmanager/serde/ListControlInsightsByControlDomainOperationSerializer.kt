/*
 * Builds the ListControlInsightsByControlDomain request: a GET to /insights/controls with no body,
 * carrying the control domain filter and the paging values in the query string.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.ListControlInsightsByControlDomainRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListControlInsightsByControlDomainOperationSerializer : HttpSerializer.NonStreaming<ListControlInsightsByControlDomainRequest> {
    override fun serialize(context: ExecutionContext, input: ListControlInsightsByControlDomainRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/insights/controls"
        // Each value is added in plain form and encoded with label rules. Null inputs add no
        // parameter, so an empty request has no query at all, and maxResults 10 gives
        // maxResults=10.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.controlDomainId?.let { add("controlDomainId", it) }
            input.maxResults?.let { add("maxResults", it.toString()) }
            input.nextToken?.let { add("nextToken", it) }
        }
        return builder
    }
}

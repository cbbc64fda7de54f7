/*
 * Builds the HTTP request for ListControlDomainInsights: a GET to a fixed path with no body, where
 * the paging input travels only as query parameters.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.ListControlDomainInsightsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListControlDomainInsightsOperationSerializer : HttpSerializer.NonStreaming<ListControlDomainInsightsRequest> {
    override fun serialize(context: ExecutionContext, input: ListControlDomainInsightsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/insights/control-domains"
        // Each parameter is added only when it is non-null, so an empty request sends no query
        // string; maxResults is rendered through a string template, so 25 becomes "25".
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            if (input.maxResults != null) add("maxResults", "${input.maxResults}")
            if (input.nextToken != null) add("nextToken", input.nextToken)
        }
        return builder
    }
}

/*
 * Builds the GET request for listing assessments, mapping the optional page size, paging token and
 * status filter to query parameters.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.ListAssessmentsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListAssessmentsOperationSerializer : HttpSerializer.NonStreaming<ListAssessmentsRequest> {
    override fun serialize(context: ExecutionContext, input: ListAssessmentsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/assessments"
        // Each parameter is added only when its input field is non-null; maxResults is sent as
        // decimal text, so 10 becomes "10".
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.maxResults?.let { value -> add("maxResults", value.toString()) }
            input.nextToken?.let { value -> add("nextToken", value) }
            // status is sent as the string held in its .value.
            input.status?.let { value -> add("status", value.value) }
        }
        return builder
    }
}

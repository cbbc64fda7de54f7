/*
 * Builds the GET request for listing assessment reports, putting the optional page size and paging
 * token into the query string.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.ListAssessmentReportsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListAssessmentReportsOperationSerializer : HttpSerializer.NonStreaming<ListAssessmentReportsRequest> {
    override fun serialize(context: ExecutionContext, input: ListAssessmentReportsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/assessmentReports"
        // Values are given unencoded and are encoded with the SmithyLabel rules; a null input
        // field adds no parameter, so maxResults = 25 with no token gives only maxResults=25.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.maxResults?.let { value -> add("maxResults", value.toString()) }
            input.nextToken?.let { value -> add("nextToken", value) }
        }
        return builder
    }
}

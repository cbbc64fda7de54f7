/*
 * Builds the HTTP request for the list call as a GET to a fixed path with no body. Every input
 * value travels as a query parameter, so the request depends only on the input's fields.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.ListAssessmentControlInsightsByControlDomainRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListAssessmentControlInsightsByControlDomainOperationSerializer : HttpSerializer.NonStreaming<ListAssessmentControlInsightsByControlDomainRequest> {
    override fun serialize(context: ExecutionContext, input: ListAssessmentControlInsightsByControlDomainRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.encoded = "/insights/controls-by-assessment"
            // Values are added in decoded form and encoded with the SmithyLabel scheme; a null
            // input field adds no parameter at all.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.assessmentId?.let { add("assessmentId", it) }
                input.controlDomainId?.let { add("controlDomainId", it) }
                // The number is sent as its decimal text, so 50 becomes "50".
                input.maxResults?.let { add("maxResults", it.toString()) }
                input.nextToken?.let { add("nextToken", it) }
            }
        }
        return builder
    }
}

/*
 * Builds the GET request that lists control domain insights for one assessment. It uses a fixed
 * path and no body, and sends the request's three optional inputs as query parameters.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.ListControlDomainInsightsByAssessmentRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListControlDomainInsightsByAssessmentOperationSerializer : HttpSerializer.NonStreaming<ListControlDomainInsightsByAssessmentRequest> {
    override fun serialize(context: ExecutionContext, input: ListControlDomainInsightsByAssessmentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/insights/control-domains-by-assessment"
        // Each parameter is added only when it is set, so a missing value is left out and never
        // sent empty. maxResults is written as decimal text, so 25 becomes "25", and the values
        // are given decoded and encoded with the SmithyLabel rules.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.assessmentId?.let{add("assessmentId", it)}
            input.maxResults?.let{add("maxResults", it.toString())}
            input.nextToken?.let{add("nextToken", it)}
        }
        return builder
    }
}

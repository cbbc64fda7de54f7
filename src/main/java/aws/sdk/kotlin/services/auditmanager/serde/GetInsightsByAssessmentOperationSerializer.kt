/*
 * Builds the GET request for one assessment's insights. The required assessment id becomes the
 * last path segment, after the fixed "insights" and "assessments" segments, and nothing goes into
 * the query, headers or body.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.GetInsightsByAssessmentRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetInsightsByAssessmentOperationSerializer : HttpSerializer.NonStreaming<GetInsightsByAssessmentRequest> {
    override fun serialize(context: ExecutionContext, input: GetInsightsByAssessmentRequest): HttpRequestBuilder = HttpRequestBuilder()
        .apply {
            method = HttpMethod.GET
            // Fails with IllegalArgumentException before any path is built, and smart-casts the id
            // to non-null for the label below.
            require(input.assessmentId != null) { "assessmentId is bound to the URI and must not be null" }
            url.path.encodedSegments {
                add(PercentEncoding.Path.encode("insights"))
                add(PercentEncoding.Path.encode("assessments"))
                add(PercentEncoding.SmithyLabel.encode(input.assessmentId))
            }
        }
}

/*
 * Builds a GET request to assessments/{assessmentId}/reports/{assessmentReportId}/url. It has no
 * query, headers or body.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.*
import aws.smithy.kotlin.runtime.http.request.*
import aws.smithy.kotlin.runtime.operation.*
import aws.smithy.kotlin.runtime.text.encoding.*

internal class GetAssessmentReportUrlOperationSerializer : HttpSerializer.NonStreaming<GetAssessmentReportUrlRequest> {
    override fun serialize(context: ExecutionContext, input: GetAssessmentReportUrlRequest): HttpRequestBuilder {
        // Both ids sit in the path, so each is checked. A null in either throws
        // IllegalArgumentException before the builder is made.
        require(input.assessmentId != null) { "assessmentId is bound to the URI and must not be null" }
        require(input.assessmentReportId != null) { "assessmentReportId is bound to the URI and must not be null" }
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // Example: assessmentId "a1" and assessmentReportId "r1" give
        // assessments/a1/reports/r1/url. Only the two ids are label-encoded.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("assessments"))
            add(PercentEncoding.SmithyLabel.encode(input.assessmentId))
            add(PercentEncoding.Path.encode("reports"))
            add(PercentEncoding.SmithyLabel.encode(input.assessmentReportId))
            add(PercentEncoding.Path.encode("url"))
        }
        return builder
    }
}

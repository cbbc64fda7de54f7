/*
 * Turns a GetEvidenceFoldersByAssessmentRequest into an HTTP GET. The path carries the assessment
 * id, the query carries the optional paging values, and no body is built.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.*
import aws.smithy.kotlin.runtime.http.request.*
import aws.smithy.kotlin.runtime.operation.*
import aws.smithy.kotlin.runtime.text.encoding.*

internal class GetEvidenceFoldersByAssessmentOperationSerializer : HttpSerializer.NonStreaming<GetEvidenceFoldersByAssessmentRequest> {
    override fun serialize(context: ExecutionContext, input: GetEvidenceFoldersByAssessmentRequest): HttpRequestBuilder {
        require(input.assessmentId != null) { "assessmentId is bound to the URI and must not be null" }
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // The three segments give /assessments/{assessmentId}/evidenceFolders. Only the id gets
        // label encoding; the two fixed words get path encoding.
        builder.url.path.encodedSegments { add(PercentEncoding.Path.encode("assessments")); add(PercentEncoding.SmithyLabel.encode(input.assessmentId)); add(PercentEncoding.Path.encode("evidenceFolders")) }
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            // A null value adds no parameter, and maxResults 50 becomes maxResults=50.
            input.maxResults?.let { add("maxResults", it.toString()) }
            input.nextToken?.let { add("nextToken", it) }
        }
        return builder
    }
}

/*
 * Builds the HTTP request that fetches one assessment framework: a GET whose path is the fixed
 * segment assessmentFrameworks followed by the encoded frameworkId. No query string, headers or
 * body are set, so the id in the path is the whole input sent.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.GetAssessmentFrameworkRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetAssessmentFrameworkOperationSerializer : HttpSerializer.NonStreaming<GetAssessmentFrameworkRequest> {
    override fun serialize(context: ExecutionContext, input: GetAssessmentFrameworkRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // require throws IllegalArgumentException with this message when frameworkId is null,
            // before any path segment is added, because the id fills the second segment and no
            // valid path exists without it.
            require(input.frameworkId != null) { "frameworkId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("assessmentFrameworks"))
                add(PercentEncoding.SmithyLabel.encode(input.frameworkId))
            }
        }
        return builder
    }
}

/*
 * Builds a DELETE request whose path is the literal segment assessmentFrameworks followed by the
 * framework id. No query, headers or body are set.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.DeleteAssessmentFrameworkRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteAssessmentFrameworkOperationSerializer : HttpSerializer.NonStreaming<DeleteAssessmentFrameworkRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteAssessmentFrameworkRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        // Throws IllegalArgumentException with this message when frameworkId is null, before any
        // path segment is added. Past this point frameworkId is non-null for encoding.
        val frameworkId = requireNotNull(input.frameworkId) { "frameworkId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("assessmentFrameworks"))
            // The id is percent-encoded as its own label segment, separately from the literal
            // segment. For example, id "f1" gives assessmentFrameworks/f1.
            add(PercentEncoding.SmithyLabel.encode(frameworkId))
        }
        return builder
    }
}

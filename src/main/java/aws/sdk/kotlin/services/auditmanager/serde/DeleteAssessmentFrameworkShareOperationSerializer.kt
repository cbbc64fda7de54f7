/*
 * Builds the HTTP DELETE request that removes an assessment framework share request. The required
 * requestId becomes a label-encoded path segment after a fixed prefix. The optional requestType is
 * added as a query parameter only when it is set.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.DeleteAssessmentFrameworkShareRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteAssessmentFrameworkShareOperationSerializer : HttpSerializer.NonStreaming<DeleteAssessmentFrameworkShareRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteAssessmentFrameworkShareRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.DELETE
            url {
                // A null requestId fails here with IllegalArgumentException before any path
                // segment is added, because the URI cannot be formed without it.
                requireNotNull(input.requestId) { "requestId is bound to the URI and must not be null" }
                path.encodedSegments {
                    add(PercentEncoding.Path.encode("assessmentFrameworkShareRequests"))
                    add(PercentEncoding.SmithyLabel.encode(input.requestId))
                }
                parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                    // This parameter is omitted when requestType is null; for example, requestId
                    // r1 with a type whose value is X gives
                    // /assessmentFrameworkShareRequests/r1?requestType=X.
                    input.requestType?.let { add("requestType", it.value) }
                }
            }
        }
}

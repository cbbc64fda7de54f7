/*
 * Builds the HTTP DELETE request for one assessment. Its path is the fixed segment assessments
 * followed by the label-encoded assessmentId, with no query parameters and no body.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.DeleteAssessmentRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteAssessmentOperationSerializer : HttpSerializer.NonStreaming<DeleteAssessmentRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteAssessmentRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.DELETE
            url {
                // A null assessmentId fails here with IllegalArgumentException; for example, id a1
                // gives DELETE /assessments/a1.
                requireNotNull(input.assessmentId) { "assessmentId is bound to the URI and must not be null" }
                path.encodedSegments {
                    add(PercentEncoding.Path.encode("assessments"))
                    add(PercentEncoding.SmithyLabel.encode(input.assessmentId))
                }
            }
        }
}

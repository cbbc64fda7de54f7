/*
 * Builds the HTTP request for reading one assessment: a GET on the path assessments followed by
 * the encoded assessmentId. Nothing else from the input goes into the request, and the returned
 * builder has no body.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.GetAssessmentRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetAssessmentOperationSerializer : HttpSerializer.NonStreaming<GetAssessmentRequest> {
    override fun serialize(context: ExecutionContext, input: GetAssessmentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // Rejects a null assessmentId with IllegalArgumentException before the path is built,
            // because the id is a required path segment.
            require(input.assessmentId != null) { "assessmentId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("assessments"))
                add(PercentEncoding.SmithyLabel.encode(input.assessmentId))
            }
        }
        return builder
    }
}

/*
 * Builds the PUT request for updating an assessment control set's status. The two ids are placed
 * in the URI path, and the comment and status are sent as a JSON body produced by the body
 * serializer.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.UpdateAssessmentControlSetStatusRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateAssessmentControlSetStatusOperationSerializer : HttpSerializer.NonStreaming<UpdateAssessmentControlSetStatusRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateAssessmentControlSetStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        // Both ids are path labels, so a null one fails with IllegalArgumentException before any
        // URL is built.
        require(input.assessmentId != null) { "assessmentId is bound to the URI and must not be null" }
        require(input.controlSetId != null) { "controlSetId is bound to the URI and must not be null" }
        // Literal segments use path encoding and ids use label encoding; ids "a1" and "c2" give
        // /assessments/a1/controlSets/c2/status.
        builder.url.path.encodedSegments {
	        add(PercentEncoding.Path.encode("assessments"))
	        add(PercentEncoding.SmithyLabel.encode(input.assessmentId))
	        add(PercentEncoding.Path.encode("controlSets"))
	        add(PercentEncoding.SmithyLabel.encode(input.controlSetId))
	        add(PercentEncoding.Path.encode("status"))
        }
        val payload = serializeUpdateAssessmentControlSetStatusOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The JSON content type is set only when there is a body, and setMissing keeps any
        // Content-Type header that is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

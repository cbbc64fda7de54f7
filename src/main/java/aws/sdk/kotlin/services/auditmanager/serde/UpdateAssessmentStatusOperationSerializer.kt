/*
 * Builds the PUT request for UpdateAssessmentStatus: the assessment id goes into the URL path, and
 * the status goes into a JSON body produced by serializeUpdateAssessmentStatusOperationBody.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.UpdateAssessmentStatusRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateAssessmentStatusOperationSerializer : HttpSerializer.NonStreaming<UpdateAssessmentStatusRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateAssessmentStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT

        builder.url {
            // A null assessmentId fails here with IllegalArgumentException before any path is
            // built.
            require(input.assessmentId != null) { "assessmentId is bound to the URI and must not be null" }
            // For assessmentId "abc" these segments give the path assessments/abc/status.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("assessments"))
                add(PercentEncoding.SmithyLabel.encode(input.assessmentId))
                add(PercentEncoding.Path.encode("status"))
            }
        }

        val serializedBody = serializeUpdateAssessmentStatusOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedBody)
        // setMissing keeps any Content-Type already set, and an empty body gets no Content-Type at
        // all.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

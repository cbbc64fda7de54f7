/*
 * Builds the HTTP request for an assessment-framework update: a PUT whose path carries the
 * framework id and whose body is the JSON from serializeUpdateAssessmentFrameworkOperationBody.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.UpdateAssessmentFrameworkRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateAssessmentFrameworkOperationSerializer : HttpSerializer.NonStreaming<UpdateAssessmentFrameworkRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateAssessmentFrameworkRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        // frameworkId goes only into the path, so a null id fails here with
        // IllegalArgumentException before any body is serialized.
        val frameworkIdLabel = requireNotNull(input.frameworkId) { "frameworkId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("assessmentFrameworks"))
            add(PercentEncoding.SmithyLabel.encode(frameworkIdLabel))
        }
        val payload = serializeUpdateAssessmentFrameworkOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-Empty body, and setMissing leaves untouched a value
        // that is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

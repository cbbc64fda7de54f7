/*
 * Builds the HTTP request for the framework-share call: a POST to
 * assessmentFrameworks/{frameworkId}/shareRequests whose body holds the remaining request fields
 * as JSON.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.StartAssessmentFrameworkShareRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class StartAssessmentFrameworkShareOperationSerializer : HttpSerializer.NonStreaming<StartAssessmentFrameworkShareRequest> {
    override fun serialize(context: ExecutionContext, input: StartAssessmentFrameworkShareRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // frameworkId is part of the path, so a null id fails here with
            // IllegalArgumentException before any path or body is built.
            require(input.frameworkId != null) { "frameworkId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("assessmentFrameworks"))
                add(PercentEncoding.SmithyLabel.encode(input.frameworkId))
                add(PercentEncoding.Path.encode("shareRequests"))
            }
        }
        builder.body = HttpBody.fromBytes(serializeStartAssessmentFrameworkShareOperationBody(context, input))
        // setMissing keeps any Content-Type that is already set, and an Empty body gets no
        // Content-Type at all.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

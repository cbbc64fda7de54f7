/*
 * Builds a GET request to assessments/{assessmentId}/changelogs. Up to four optional filters and
 * paging values go into the query string. A filter appears only when it is non-null.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.GetChangeLogsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetChangeLogsOperationSerializer : HttpSerializer.NonStreaming<GetChangeLogsRequest> {
    override fun serialize(context: ExecutionContext, input: GetChangeLogsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // Throws IllegalArgumentException when assessmentId is null, before the path is built.
        require(input.assessmentId != null) { "assessmentId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("assessments"))
            add(PercentEncoding.SmithyLabel.encode(input.assessmentId))
            add(PercentEncoding.Path.encode("changelogs"))
        }
        // Values are added decoded and encoded with the label rules. Null inputs add no parameter.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.controlSetId?.let { add("controlSetId", it) }
            input.controlId?.let { add("controlId", it) }
            // maxResults is written in decimal, so 50 gives maxResults=50.
            input.maxResults?.let { add("maxResults", it.toString()) }
            input.nextToken?.let { add("nextToken", it) }
        }
        return builder
    }
}

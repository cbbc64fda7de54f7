/*
 * Builds the HTTP request for listing assessment framework share requests. It is a GET to a fixed
 * path with no body, and the query string carries only the optional fields the caller set. The
 * serializer keeps no state, so each call returns a fresh builder.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.ListAssessmentFrameworkShareRequestsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListAssessmentFrameworkShareRequestsOperationSerializer : HttpSerializer.NonStreaming<ListAssessmentFrameworkShareRequestsRequest> {
    override fun serialize(context: ExecutionContext, input: ListAssessmentFrameworkShareRequestsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.encoded = "/assessmentFrameworkShareRequests"
            // Parameters are added in decoded form under the SmithyLabel percent encoding. A null
            // field adds nothing, so maxResults = 10 with the other fields null yields only
            // maxResults=10.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.maxResults?.let { value -> add("maxResults", value.toString()) }
                input.nextToken?.let { value -> add("nextToken", value) }
                // requestType is sent by its wire string through value.value, not by the Kotlin
                // enum name.
                input.requestType?.let { value -> add("requestType", value.value) }
            }
        }
        return builder
    }
}

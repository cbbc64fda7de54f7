/*
 * Builds the GET request that lists assessment frameworks. It has no body, and all request data
 * goes into the query string. The serializer keeps no state, so each call returns a fresh builder.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.ListAssessmentFrameworksRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListAssessmentFrameworksOperationSerializer : HttpSerializer.NonStreaming<ListAssessmentFrameworksRequest> {
    override fun serialize(context: ExecutionContext, input: ListAssessmentFrameworksRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.encoded = "/assessmentFrameworks"
            // Each optional field becomes a query parameter only when set. frameworkType is sent
            // by its wire value and maxResults as decimal text, so 25 becomes maxResults=25.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.frameworkType?.let { value -> add("frameworkType", value.value) }
                input.maxResults?.let { value -> add("maxResults", value.toString()) }
                input.nextToken?.let { value -> add("nextToken", value) }
            }
        }
        return builder
    }
}

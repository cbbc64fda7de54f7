/*
 * Builds the GetInsights request: a bare GET to the fixed "/insights" path, with no request fields
 * written anywhere.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.GetInsightsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetInsightsOperationSerializer : HttpSerializer.NonStreaming<GetInsightsRequest> {
    override fun serialize(context: ExecutionContext, input: GetInsightsRequest): HttpRequestBuilder = HttpRequestBuilder()
        .apply {
            method = HttpMethod.GET
            // The path is assigned as already-encoded text, so no segment encoding is applied.
            url.path.encoded = "/insights"
        }
}

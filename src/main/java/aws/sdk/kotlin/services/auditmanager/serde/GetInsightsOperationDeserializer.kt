/*
 * Turns a GetInsights HTTP call into a response: a non-success status is handed to the error
 * thrower, otherwise the JSON body, if any, fills a builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.GetInsightsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetInsightsOperationDeserializer : HttpDeserializer.NonStreaming<GetInsightsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetInsightsResponse {
        val response = call.response
        // throwGetInsightsError returns Nothing, so the lines below run only for success statuses.
        if (!response.status.isSuccess()) throwGetInsightsError(context, call, payload)

        val builder = GetInsightsResponse.Builder()

        if (payload != null) {
            deserializeGetInsightsOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}

/*
 * Builds the ListNotifications request: a GET to /notifications with no body and the optional
 * paging values in the query.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.ListNotificationsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListNotificationsOperationSerializer : HttpSerializer.NonStreaming<ListNotificationsRequest> {
    override fun serialize(context: ExecutionContext, input: ListNotificationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/notifications"
        // maxResults is written as its decimal text, so 20 becomes maxResults=20. nextToken goes
        // in as given and is encoded with label rules. A null value leaves its parameter out.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.maxResults?.let { add("maxResults", it.toString()) }
            input.nextToken?.let { add("nextToken", it) }
        }
        return builder
    }
}

/*
 * Turns one ListTagsForResource call into a suspend function value over a CoroutineScope, keeping
 * the operation, client and request in read-only fields until it runs.
 */
package aws.sdk.kotlin.services.auditmanager

import aws.sdk.kotlin.services.auditmanager.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.auditmanager.model.ListTagsForResourceResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

/**
 * Sends [request] through the client's HTTP handler using [operation] and returns the response.
 */
public class DefaultAuditManagerClientListTagsForResourceInlinedWithRootTraceSpanClosure(
    private val operation: SdkHttpOperation<ListTagsForResourceRequest, ListTagsForResourceResponse>,
    private val client: DefaultAuditManagerClient,
    private val request: ListTagsForResourceRequest,
) : suspend (CoroutineScope) -> ListTagsForResourceResponse {
    /**
     * Nothing here catches errors, so a failure in roundTrip surfaces to whoever invoked this
     * value, and each invocation sends the request again.
     */
    override suspend fun invoke(scope: CoroutineScope): ListTagsForResourceResponse {
        return operation.roundTrip(client.client, request)
    }
}

/*
 * Captures a ListNotifications request together with its operation and client, and runs the call
 * only when this function value is invoked. The three values never change, so each invocation
 * repeats the same call.
 */
package aws.sdk.kotlin.services.auditmanager

import aws.sdk.kotlin.services.auditmanager.model.ListNotificationsRequest
import aws.sdk.kotlin.services.auditmanager.model.ListNotificationsResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

/**
 * Sends [request] through the client's HTTP handler using [operation] and returns the response.
 */
public class DefaultAuditManagerClientListNotificationsInlinedWithRootTraceSpanClosure(
    private val operation: SdkHttpOperation<ListNotificationsRequest, ListNotificationsResponse>,
    private val client: DefaultAuditManagerClient,
    private val request: ListNotificationsRequest,
) : suspend (CoroutineScope) -> ListNotificationsResponse {
    /**
     * The response comes straight from roundTrip with no further processing here.
     */
    override suspend fun invoke(scope: CoroutineScope): ListNotificationsResponse {
        return operation.roundTrip(client.client, request)
    }
}

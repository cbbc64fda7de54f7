/*
 * Defers a ListControls call behind a suspend function value: construction only stores the
 * operation, client and request, and the request is sent each time invoke runs.
 */
package aws.sdk.kotlin.services.auditmanager

import aws.sdk.kotlin.services.auditmanager.model.ListControlsRequest
import aws.sdk.kotlin.services.auditmanager.model.ListControlsResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

/**
 * Sends [request] through the client's HTTP handler using [operation] and returns the response.
 */
public class DefaultAuditManagerClientListControlsInlinedWithRootTraceSpanClosure(
    private val operation: SdkHttpOperation<ListControlsRequest, ListControlsResponse>,
    private val client: DefaultAuditManagerClient,
    private val request: ListControlsRequest,
) : suspend (CoroutineScope) -> ListControlsResponse {
    /**
     * Errors from roundTrip are not caught, so handling them is left to whoever invokes this
     * value.
     */
    override suspend fun invoke(scope: CoroutineScope): ListControlsResponse {
        return operation.roundTrip(client.client, request)
    }
}

/*
 * Adapts a ListKeywordsForDataSource call to the suspend (CoroutineScope) -> response function
 * type, so it can be passed around as a value and run later.
 */
package aws.sdk.kotlin.services.auditmanager

import aws.sdk.kotlin.services.auditmanager.model.ListKeywordsForDataSourceRequest
import aws.sdk.kotlin.services.auditmanager.model.ListKeywordsForDataSourceResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

/**
 * Sends [request] through the client's HTTP handler using [operation] and returns the response.
 */
public class DefaultAuditManagerClientListKeywordsForDataSourceInlinedWithRootTraceSpanClosure(
    private val operation: SdkHttpOperation<ListKeywordsForDataSourceRequest, ListKeywordsForDataSourceResponse>,
    private val client: DefaultAuditManagerClient,
    private val request: ListKeywordsForDataSourceRequest,
) : suspend (CoroutineScope) -> ListKeywordsForDataSourceResponse {
    /**
     * Passes the client's client property to roundTrip, not the DefaultAuditManagerClient itself.
     * The stored request goes through unchanged, and any exception propagates to the caller.
     */
    override suspend fun invoke(scope: CoroutineScope): ListKeywordsForDataSourceResponse {
        return operation.roundTrip(client.client, request)
    }
}

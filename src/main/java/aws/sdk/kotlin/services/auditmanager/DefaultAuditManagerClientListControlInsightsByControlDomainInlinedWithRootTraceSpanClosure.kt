/*
 * Holds an operation, client and request for a ListControlInsightsByControlDomain call and exposes
 * them as a suspend function of a CoroutineScope. The request is sent only when invoke runs, not
 * at construction, and the stored values are read-only, so two invocations send two identical
 * requests.
 */
package aws.sdk.kotlin.services.auditmanager

import aws.sdk.kotlin.services.auditmanager.model.ListControlInsightsByControlDomainRequest
import aws.sdk.kotlin.services.auditmanager.model.ListControlInsightsByControlDomainResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

/**
 * Sends [request] through the client's HTTP handler using [operation] and returns the response.
 */
public class DefaultAuditManagerClientListControlInsightsByControlDomainInlinedWithRootTraceSpanClosure(
    private val operation: SdkHttpOperation<ListControlInsightsByControlDomainRequest, ListControlInsightsByControlDomainResponse>,
    private val client: DefaultAuditManagerClient,
    private val request: ListControlInsightsByControlDomainRequest,
) : suspend (CoroutineScope) -> ListControlInsightsByControlDomainResponse {
    /**
     * The response type comes from the operation's type parameters, which must match the request
     * type stored here.
     */
    override suspend fun invoke(scope: CoroutineScope): ListControlInsightsByControlDomainResponse {
        return operation.roundTrip(client.client, request)
    }
}

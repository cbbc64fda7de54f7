/*
 * Wraps one ListControlDomainInsightsByAssessment call as a suspend (CoroutineScope) -> response
 * function value, so it can be handed to code that expects such a lambda and run there. Its three
 * fields are set at construction and never reassigned, so every invocation repeats the same call.
 */
package aws.sdk.kotlin.services.auditmanager

import aws.sdk.kotlin.services.auditmanager.model.ListControlDomainInsightsByAssessmentRequest
import aws.sdk.kotlin.services.auditmanager.model.ListControlDomainInsightsByAssessmentResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

/**
 * Sends [request] through the client's HTTP handler using [operation] and returns the response.
 */
public class DefaultAuditManagerClientListControlDomainInsightsByAssessmentInlinedWithRootTraceSpanClosure(
    private val operation: SdkHttpOperation<ListControlDomainInsightsByAssessmentRequest, ListControlDomainInsightsByAssessmentResponse>,
    private val client: DefaultAuditManagerClient,
    private val request: ListControlDomainInsightsByAssessmentRequest,
) : suspend (CoroutineScope) -> ListControlDomainInsightsByAssessmentResponse {
    /**
     * Nothing here catches exceptions, so any failure raised by roundTrip reaches the caller
     * unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): ListControlDomainInsightsByAssessmentResponse {
        return operation.roundTrip(client.client, request)
    }
}

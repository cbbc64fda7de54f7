/*
 * Stores a DeleteAssessment operation, client and request so the call can run later as a suspend
 * function that invokes roundTrip and returns the DeleteAssessmentResponse.
 */
package aws.sdk.kotlin.services.auditmanager

import aws.sdk.kotlin.services.auditmanager.model.DeleteAssessmentRequest
import aws.sdk.kotlin.services.auditmanager.model.DeleteAssessmentResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

/**
 * Invoking the object more than once repeats the same request each time, and this class adds no
 * error handling around roundTrip.
 */
class DefaultAuditManagerClientDeleteAssessmentInlinedWithRootTraceSpanClosure(
    internal val operation: SdkHttpOperation<DeleteAssessmentRequest, DeleteAssessmentResponse>,
    internal val client: DefaultAuditManagerClient,
    internal val request: DeleteAssessmentRequest
) : suspend (CoroutineScope) -> DeleteAssessmentResponse {
    // Runs the operation through the client's HTTP handler
    override suspend fun invoke(scope: CoroutineScope): DeleteAssessmentResponse =
        operation.roundTrip(client.client, request)
}

/*
 * Packages one DeleteAssessmentFramework call as a suspend function value: construction stores the
 * operation, client and request, and invoking the object sends that request through roundTrip and
 * returns the DeleteAssessmentFrameworkResponse.
 */
package aws.sdk.kotlin.services.auditmanager

import aws.sdk.kotlin.services.auditmanager.model.DeleteAssessmentFrameworkRequest
import aws.sdk.kotlin.services.auditmanager.model.DeleteAssessmentFrameworkResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

/**
 * No state changes after construction, so each invoke performs a fresh round trip with the same
 * request, and errors from roundTrip are left for the caller.
 */
class DefaultAuditManagerClientDeleteAssessmentFrameworkInlinedWithRootTraceSpanClosure(
    internal val operation: SdkHttpOperation<DeleteAssessmentFrameworkRequest, DeleteAssessmentFrameworkResponse>,
    internal val client: DefaultAuditManagerClient,
    internal val request: DeleteAssessmentFrameworkRequest
) : suspend (CoroutineScope) -> DeleteAssessmentFrameworkResponse {
    // Runs the operation through the client's HTTP handler
    override suspend fun invoke(scope: CoroutineScope): DeleteAssessmentFrameworkResponse =
        operation.roundTrip(client.client, request)
}

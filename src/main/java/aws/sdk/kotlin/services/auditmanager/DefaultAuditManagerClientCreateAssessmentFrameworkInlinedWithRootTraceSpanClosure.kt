/*
 * Wraps one CreateAssessmentFramework call as a suspend function value: the constructor stores the
 * operation, client and request, and invoking the object sends that request through roundTrip and
 * returns the CreateAssessmentFrameworkResponse.
 */
package aws.sdk.kotlin.services.auditmanager

import aws.sdk.kotlin.services.auditmanager.model.CreateAssessmentFrameworkRequest
import aws.sdk.kotlin.services.auditmanager.model.CreateAssessmentFrameworkResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

/**
 * Each invoke starts a new round trip with the same stored request, and nothing here catches
 * errors, so a roundTrip exception reaches the caller.
 */
class DefaultAuditManagerClientCreateAssessmentFrameworkInlinedWithRootTraceSpanClosure(
    internal val operation: SdkHttpOperation<CreateAssessmentFrameworkRequest, CreateAssessmentFrameworkResponse>,
    internal val client: DefaultAuditManagerClient,
    internal val request: CreateAssessmentFrameworkRequest
) : suspend (CoroutineScope) -> CreateAssessmentFrameworkResponse {
    // Runs the operation through the client's HTTP handler
    override suspend fun invoke(scope: CoroutineScope): CreateAssessmentFrameworkResponse =
        operation.roundTrip(client.client, request)
}

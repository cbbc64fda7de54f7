/*
 * Holds a CreateAssessment call as a suspend function value; calling it passes the stored request
 * and the client's client property to the stored operation's roundTrip and returns the resulting
 * CreateAssessmentResponse.
 */
package aws.sdk.kotlin.services.auditmanager

import aws.sdk.kotlin.services.auditmanager.model.CreateAssessmentRequest
import aws.sdk.kotlin.services.auditmanager.model.CreateAssessmentResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

/**
 * Repeated invocations resend the same request each time, and any failure from roundTrip
 * propagates unchanged to whoever invoked the object.
 */
class DefaultAuditManagerClientCreateAssessmentInlinedWithRootTraceSpanClosure(
    internal val operation: SdkHttpOperation<CreateAssessmentRequest, CreateAssessmentResponse>,
    internal val client: DefaultAuditManagerClient,
    internal val request: CreateAssessmentRequest
) : suspend (CoroutineScope) -> CreateAssessmentResponse {
    // Runs the operation through the client's HTTP handler
    override suspend fun invoke(scope: CoroutineScope): CreateAssessmentResponse =
        operation.roundTrip(client.client, request)
}

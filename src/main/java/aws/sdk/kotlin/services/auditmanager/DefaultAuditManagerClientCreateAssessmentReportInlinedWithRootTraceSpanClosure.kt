/*
 * Turns one CreateAssessmentReport call into a suspend function value: the operation, client and
 * request are captured at construction, and invoking the object runs roundTrip on them and yields
 * the CreateAssessmentReportResponse.
 */
package aws.sdk.kotlin.services.auditmanager

import aws.sdk.kotlin.services.auditmanager.model.CreateAssessmentReportRequest
import aws.sdk.kotlin.services.auditmanager.model.CreateAssessmentReportResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

/**
 * The fields are fixed once constructed, so every invoke issues another round trip for the same
 * request, and roundTrip exceptions are not caught here.
 */
class DefaultAuditManagerClientCreateAssessmentReportInlinedWithRootTraceSpanClosure(
    internal val operation: SdkHttpOperation<CreateAssessmentReportRequest, CreateAssessmentReportResponse>,
    internal val client: DefaultAuditManagerClient,
    internal val request: CreateAssessmentReportRequest
) : suspend (CoroutineScope) -> CreateAssessmentReportResponse {
    // Runs the operation through the client's HTTP handler
    override suspend fun invoke(scope: CoroutineScope): CreateAssessmentReportResponse =
        operation.roundTrip(client.client, request)
}

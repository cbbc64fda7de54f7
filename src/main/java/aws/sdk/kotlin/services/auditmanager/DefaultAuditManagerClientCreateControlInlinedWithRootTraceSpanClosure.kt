/*
 * Captures a CreateControl operation, client and request so the call can be passed around as a
 * suspend function that runs roundTrip and returns the CreateControlResponse.
 */
package aws.sdk.kotlin.services.auditmanager

import aws.sdk.kotlin.services.auditmanager.model.CreateControlRequest
import aws.sdk.kotlin.services.auditmanager.model.CreateControlResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

/**
 * Because invoke only delegates to roundTrip, each call sends the stored request again and any
 * exception it throws goes straight to the caller.
 */
class DefaultAuditManagerClientCreateControlInlinedWithRootTraceSpanClosure(
    internal val operation: SdkHttpOperation<CreateControlRequest, CreateControlResponse>,
    internal val client: DefaultAuditManagerClient,
    internal val request: CreateControlRequest
) : suspend (CoroutineScope) -> CreateControlResponse {
    // Runs the operation through the client's HTTP handler
    override suspend fun invoke(scope: CoroutineScope): CreateControlResponse =
        operation.roundTrip(client.client, request)
}

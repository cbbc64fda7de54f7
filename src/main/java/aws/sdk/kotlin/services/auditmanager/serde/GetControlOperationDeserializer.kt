/*
 * Turns the reply to fetching a control into a GetControlResponse. It reuses the UpdateControl
 * error mapper for failures and the UpdateControl body reader for the "control" field. Only that
 * one field is copied into the result.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.GetControlResponse
import aws.sdk.kotlin.services.auditmanager.model.UpdateControlResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetControlOperationDeserializer : HttpDeserializer.NonStreaming<GetControlResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetControlResponse {
        // The error function returns Nothing, so failures never reach the builder.
        if (!call.response.status.isSuccess()) throwGetControlError(context, call, payload)
        val builder = GetControlResponse.Builder()
        // A null payload leaves control unset.
        if (payload != null) deserializeGetControlOperationBody(builder, payload)
        return builder.correctErrors().build()
    }
}

// GetControl can fail with the same codes as UpdateControl.
internal fun throwGetControlError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing = throwUpdateControlError(context, call, payload)

// The body is {"control": …}, the same as UpdateControl's.
internal fun deserializeGetControlOperationBody(builder: GetControlResponse.Builder, payload: ByteArray) {
    // A temporary UpdateControlResponse.Builder is filled by the UpdateControl body reader. Only
    // its control is copied, and the temporary builder is then discarded.
    builder.control = UpdateControlResponse.Builder().also { deserializeUpdateControlOperationBody(it, payload) }.control
}

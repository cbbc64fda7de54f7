/*
 * Turns a DeleteControl HTTP response into a DeleteControlResponse and sends non-success statuses
 * to throwDeleteControlError. That function hands the error mapping to throwUpdateControlError
 * instead of keeping its own table of codes.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.DeleteControlResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteControlOperationDeserializer : HttpDeserializer.NonStreaming<DeleteControlResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteControlResponse {
        // Because the error function returns Nothing, the lines below run only for successful
        // statuses.
        if (!call.response.status.isSuccess()) throwDeleteControlError(context, call, payload)

        val builder = DeleteControlResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

// DeleteControl can fail with the same codes as UpdateControl.
internal fun throwDeleteControlError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing = throwUpdateControlError(context, call, payload)

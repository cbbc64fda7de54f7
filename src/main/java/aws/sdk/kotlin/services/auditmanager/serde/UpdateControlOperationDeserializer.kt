/*
 * Maps an UpdateControl HTTP reply to an UpdateControlResponse. Non-success statuses go to
 * throwUpdateControlError, which always throws, and a present payload is read into the builder
 * before correctErrors and build.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.UpdateControlResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateControlOperationDeserializer : HttpDeserializer.NonStreaming<UpdateControlResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateControlResponse {
        if (!call.response.status.isSuccess()) throwUpdateControlError(context, call, payload)
        val builder = UpdateControlResponse.Builder()
        // Without a payload, no control is set on the builder.
        if (payload != null) deserializeUpdateControlOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

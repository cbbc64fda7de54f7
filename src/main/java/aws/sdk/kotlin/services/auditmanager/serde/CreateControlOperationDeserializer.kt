/*
 * Turns the HTTP response of the control create call into a CreateControlResponse. A non-success
 * status is handed to throwCreateControlError, which returns Nothing. A success with a payload is
 * parsed by reusing the UpdateControl body reader.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.CreateControlResponse
import aws.sdk.kotlin.services.auditmanager.model.UpdateControlResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateControlOperationDeserializer : HttpDeserializer.NonStreaming<CreateControlResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateControlResponse {
        if (!call.response.status.isSuccess()) throwCreateControlError(context, call, payload)
        val builder = CreateControlResponse.Builder()
        if (payload != null) deserializeCreateControlOperationBody(builder, payload)
        return builder.correctErrors().build()
    }
}

// CreateControl fails with CreateAssessment's codes (ResourceNotFoundException aside).
internal fun throwCreateControlError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing = throwCreateAssessmentError(context, call, payload)

// The body is {"control": …}, the same as UpdateControl's.
internal fun deserializeCreateControlOperationBody(builder: CreateControlResponse.Builder, payload: ByteArray) {
    // A throwaway UpdateControlResponse builder is filled from the payload, and only its control
    // is copied across; any other field it reads is dropped.
    builder.control = UpdateControlResponse.Builder().also { deserializeUpdateControlOperationBody(it, payload) }.control
}

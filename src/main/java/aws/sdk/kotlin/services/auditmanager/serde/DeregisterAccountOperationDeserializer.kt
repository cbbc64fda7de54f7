/*
 * Turns the reply to an account deregistration into a DeregisterAccountResponse. On success, the
 * optional JSON body is read for a single status enum. On failure, the restJson1 error code picks
 * a per-code exception deserializer, and the thrown exception carries error metadata from the
 * response. The payload is reattached to a copy of the response before any error deserializer
 * runs, so those deserializers see the body the caller already read.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.*
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

class DeregisterAccountOperationDeserializer : HttpDeserializer.NonStreaming<DeregisterAccountResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeregisterAccountResponse {
        if (!call.response.status.isSuccess()) throwDeregisterAccountError(context, call, payload)
        val builder = DeregisterAccountResponse.Builder()
        // A null payload leaves status unset and skips JSON parsing.
        payload?.let { deserializeDeregisterAccountOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeregisterAccountError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body has already been read into payload, so it is attached again to a copy of the
    // response. The copied call is what the per-code deserializers receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Parses the error code and message from the headers and payload.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error can't be parsed, a generic AuditManagerException wrapping the cause is
        // thrown. It carries response metadata but no error details.
        throw AuditManagerException("Failed to parse response as 'restJson1' error", ex).also { it.setAseErrorMetadata(wrappedCall.response, null) }
    }
    // Only three codes map to specific exceptions here. Any other code, for example
    // ResourceNotFoundException, becomes a generic AuditManagerException with the server's
    // message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AuditManagerException(errorDetails.message)
    }
    // Metadata is set after the exception is chosen, so specific and generic exceptions alike
    // carry the response and parsed details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads the success body and fills builder.status.
 */
internal fun deserializeDeregisterAccountOperationBody(builder: DeregisterAccountResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The status string is converted through AccountStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = AccountStatus.fromValue(deserializeString())
                // Reached when the object has no more keys.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Turns the HTTP response of RegisterAccount into either a RegisterAccountResponse or a thrown
 * AuditManagerException. A non-success status goes to throwRegisterAccountError. That function
 * parses the error code from headers and payload and dispatches to a per-code exception
 * deserializer. A success status instead parses the optional JSON body into the response builder,
 * reading only the status field.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.AccountStatus
import aws.sdk.kotlin.services.auditmanager.model.AuditManagerException
import aws.sdk.kotlin.services.auditmanager.model.RegisterAccountResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class RegisterAccountOperationDeserializer : HttpDeserializer.NonStreaming<RegisterAccountResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RegisterAccountResponse {
        // throwRegisterAccountError returns Nothing, so the builder code below runs only for a
        // success status.
        if (!call.response.status.isSuccess()) {
            throwRegisterAccountError(context, call, payload)
        }
        val builder = RegisterAccountResponse.Builder()
        // A null payload skips body parsing and leaves status unset.
        payload?.let { deserializeRegisterAccountOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}

private fun throwRegisterAccountError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped call, whose response is built from payload, is what the per-code deserializers
    // and the metadata step receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, a generic exception with the parse failure as its cause
    // is thrown, with metadata set from the response and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = AuditManagerException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }
    // Any code not listed here falls back to a plain AuditManagerException carrying the parsed
    // message.
    val ex: AuditManagerException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AuditManagerException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeRegisterAccountOperationBody(builder: RegisterAccountResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The status string is mapped through AccountStatus.fromValue rather than stored
                // raw.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { AccountStatus.fromValue(it) }
                
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Handles both outcomes of an UpdateControl reply body. throwUpdateControlError parses the
 * restJson1 error code and message, builds the matching typed exception from the wrapped call,
 * stamps it with the response and error details, and throws it. If parsing fails, it throws a
 * generic AuditManagerException instead. deserializeUpdateControlOperationBody reads the control
 * member of a success body into the response builder.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.UpdateControlResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.sdk.kotlin.services.auditmanager.model.AuditManagerException

internal fun throwUpdateControlError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // Each error deserializer and the metadata see this wrapped call, whose response carries the
    // payload bytes that were already read.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // we failed to parse the error payload
        throw AuditManagerException("Failed to parse response as 'restJson1' error", ex).also {
            // No parsed details exist here, so only the response is attached.
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // Only four codes map to typed exceptions; anything else, including
    // ServiceQuotaExceededException, becomes a plain AuditManagerException with the parsed
    // message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AuditManagerException(errorDetails.message)
    }

    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdateControlOperationBody(builder: UpdateControlResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONTROL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("control"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTROL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields other than control are skipped, and null marks the end of the object.
            when (findNextFieldIndex()) {
                CONTROL_DESCRIPTOR.index -> builder.control = deserializeControlDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Handles both outcomes of the framework-share call's reply. On an error status, the error code is
 * read from the headers and payload and mapped to a specific exception, or to a generic
 * AuditManagerException, and error metadata is attached before throwing. On success, the one known
 * field of the JSON body is parsed into the response builder and every other field is skipped.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.AuditManagerException
import aws.sdk.kotlin.services.auditmanager.model.StartAssessmentFrameworkShareResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwStartAssessmentFrameworkShareError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload was already read from the response, so the response and call are rebuilt around
    // those bytes for the per-code deserializers and for the metadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseException = AuditManagerException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(baseException, wrappedCall.response, null)
        throw baseException
    }
    // Each listed code maps to its own exception type.
    when (errorDetails.code) {
        "AccessDeniedException" -> {
            val exception = AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
        "InternalServerException" -> {
            val exception = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
        "ValidationException" -> {
            val exception = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
        "ResourceNotFoundException" -> {
            val exception = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
    }
    // Reached only for a code that none of the branches above matches; the server's message
    // becomes the exception message.
    val baseException = AuditManagerException(errorDetails.message)
    setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
    throw baseException
}

internal fun deserializeStartAssessmentFrameworkShareOperationBody(builder: StartAssessmentFrameworkShareResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ASSESSMENTFRAMEWORKSHAREREQUEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("assessmentFrameworkShareRequest"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSESSMENTFRAMEWORKSHAREREQUEST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the end of the object; unknown
        // fields are passed over with skipValue so that extra keys in the body do not break
        // parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested object is read by the same deserializer, which moves past it before
                // the loop asks for the next field.
                ASSESSMENTFRAMEWORKSHAREREQUEST_DESCRIPTOR.index -> builder.assessmentFrameworkShareRequest = deserializeAssessmentFrameworkShareRequestDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Converts the HTTP response of the framework create call into a CreateAssessmentFrameworkResponse
 * or a thrown exception. deserialize sends any non-success status to
 * throwCreateAssessmentFrameworkError. That function parses the restJson1 error code and message
 * and picks a typed exception deserializer by code. A success response is parsed for a single
 * framework object read with deserializeFrameworkDocument.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.*
import aws.smithy.kotlin.runtime.awsprotocol.*
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class CreateAssessmentFrameworkOperationDeserializer : HttpDeserializer.NonStreaming<CreateAssessmentFrameworkResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateAssessmentFrameworkResponse {
        if (!call.response.status.isSuccess()) throwCreateAssessmentFrameworkError(context, call, payload)
        val builder = CreateAssessmentFrameworkResponse.Builder()
        if (payload != null) deserializeCreateAssessmentFrameworkOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateAssessmentFrameworkError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response and call are copied with the payload attached, so the per-code deserializers
    // and the error metadata read the body from these copies.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error headers or body cannot be parsed, the failure becomes the cause of a
        // generic AuditManagerException that carries response metadata but no error details.
        throw AuditManagerException("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }
    // Codes are matched by exact string. For example, a code of ThrottlingException is read by
    // ThrottlingExceptionDeserializer, while an unlisted code yields a plain AuditManagerException
    // with the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AuditManagerException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, so typed and generic errors carry
    // the same response and details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateAssessmentFrameworkOperationBody(builder: CreateAssessmentFrameworkResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val FRAMEWORK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("framework"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FRAMEWORK_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FRAMEWORK_DESCRIPTOR.index -> builder.framework = deserializeFrameworkDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

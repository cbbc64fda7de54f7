/*
 * Maps a failed DeleteAssessment response to an exception and throws it. The restJson1 error code
 * is parsed from the headers and payload, and four known codes each pick a dedicated deserializer.
 * Any other code falls back to a generic AuditManagerException that carries the server message.
 */
@file:JvmName("DeleteAssessmentOperationDeserializerKt")

package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.AuditManagerException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteAssessmentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries the payload, so each per-code deserializer below can read the body
    // again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the body cannot be parsed as a restJson1 error, the parse failure is kept as the
        // cause, and metadata is set with no error details.
        val e = AuditManagerException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> {
            AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        "InternalServerException" -> {
            InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        "ValidationException" -> {
            ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        "ResourceNotFoundException" -> {
            ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        else -> {
            AuditManagerException(errorDetails.message)
        }
    }
    // Every branch, known code or fallback, gets the response and the parsed details attached
    // before the throw.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/*
 * Throws the exception for a failed DeleteAssessmentReport call, using the same four codes as
 * DeleteAssessment. AccessDeniedException, InternalServerException, ValidationException and
 * ResourceNotFoundException each go to their own deserializer. Any other code becomes a plain
 * AuditManagerException with the server's message.
 */
@file:JvmName("DeleteAssessmentReportOperationDeserializerKt")

package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.AuditManagerException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteAssessmentReportError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // Only the headers and payload are used to find the code; a throw here means the body is not a
    // readable restJson1 error.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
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
            // Any unrecognised code lands here, so the caller still gets an AuditManagerException
            // rather than a parse failure.
            AuditManagerException(errorDetails.message)
        }
    }
    // Metadata is set on the wrapped response, which holds the payload, not on the original
    // call.response.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

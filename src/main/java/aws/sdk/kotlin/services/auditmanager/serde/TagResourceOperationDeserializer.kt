/*
 * Reads the TagResource reply: a success status yields an empty TagResourceResponse without
 * looking at the payload, and any other status goes to throwTagResourceError. The thrower maps
 * known error codes to their exception types, falls back to an AuditManagerException carrying the
 * server message, and attaches error metadata in one place before throwing.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.TagResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.auditmanager.model.AuditManagerException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.*

class TagResourceOperationDeserializer : HttpDeserializer.NonStreaming<TagResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TagResourceResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwTagResourceError(context, call, payload)
        val builder = TagResourceResponse.Builder()
        // No body fields are read on success, so the response is built from an empty builder.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwTagResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A parse failure is kept as the cause, and metadata is set without error details.
        throw AuditManagerException("Failed to parse response as 'restJson1' error", ex).also { it.setAseErrorMetadata(wrappedCall.response, null) }
    }
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AuditManagerException(errorDetails.message)
    }
    // Every exception from the when, whether from a known code or the fallback, gets its metadata
    // here before it is thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

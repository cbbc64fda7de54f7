/*
 * Turns the reply to an organization admin deregistration into an empty response on success,
 * without reading the body. On failure, the restJson1 error code selects one of four exception
 * deserializers, or falls back to a generic AuditManagerException. Before that, the payload is
 * attached again to a copied response for those deserializers.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.*
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeregisterOrganizationAdminAccountOperationDeserializer : HttpDeserializer.NonStreaming<DeregisterOrganizationAdminAccountResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeregisterOrganizationAdminAccountResponse {
        // The error function always throws, so the builder below runs only on success.
        if (!call.response.status.isSuccess()) throwDeregisterOrganizationAdminAccountError(context, call, payload)
        val builder = DeregisterOrganizationAdminAccountResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeregisterOrganizationAdminAccountError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload was already consumed, so it is put back on a copied response that the per-code
    // deserializers read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body yields a generic exception that keeps the parse failure as its
        // cause. It carries no error details.
        throw AuditManagerException("Failed to parse response as 'restJson1' error", ex).also { it.setAseErrorMetadata(wrappedCall.response, null) }
    }
    // Compared with the account deregistration mapper, this one also maps
    // ResourceNotFoundException. Any unlisted code becomes a generic exception carrying the
    // message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AuditManagerException(errorDetails.message)
    }
    // Attaches the wrapped response and parsed details to whichever exception was chosen.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

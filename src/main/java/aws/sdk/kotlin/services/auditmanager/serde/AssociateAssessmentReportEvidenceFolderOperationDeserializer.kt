/*
 * Turns the HTTP reply of the associate-evidence-folder call into either an empty response or a
 * thrown exception. On a non-success status, the thrower reads the restJson1 error code and picks
 * the matching exception deserializer. It then attaches error metadata and throws. On success, a
 * response with no fields is built and the body is ignored.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.*
import aws.smithy.kotlin.runtime.awsprotocol.*
import aws.smithy.kotlin.runtime.awsprotocol.json.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.*
import aws.smithy.kotlin.runtime.operation.*

internal class AssociateAssessmentReportEvidenceFolderOperationDeserializer : HttpDeserializer.NonStreaming<AssociateAssessmentReportEvidenceFolderResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AssociateAssessmentReportEvidenceFolderResponse {
        // The thrower returns Nothing, so reaching the next line means the status was a success.
        if (!call.response.status.isSuccess()) throwAssociateAssessmentReportEvidenceFolderError(context, call, payload)
        return AssociateAssessmentReportEvidenceFolderResponse.Builder().correctErrors().build()
    }
}

internal fun throwAssociateAssessmentReportEvidenceFolderError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The call is copied with a response carrying the already-read payload, so the exception
    // deserializers and the error metadata can read the body again.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw AuditManagerException("Failed to parse response as 'restJson1' error", ex).also { it.setAseErrorMetadata(wrappedCall.response, null) }
    }
    // Unrecognised codes, null included, fall back to the base AuditManagerException carrying
    // whatever message the error parser found.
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

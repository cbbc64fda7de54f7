/*
 * Turns the HTTP response of the assessment report create call into a
 * CreateAssessmentReportResponse, or throws. Failures are parsed as restJson1 errors and mapped by
 * code to one of six typed exception deserializers, falling back to AuditManagerException.
 * Successes are parsed for a single assessmentReport object read with
 * deserializeAssessmentReportDocument, and any other top-level key is skipped.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.*
import aws.smithy.kotlin.runtime.awsprotocol.*
import aws.smithy.kotlin.runtime.awsprotocol.json.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.*
import aws.smithy.kotlin.runtime.operation.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class CreateAssessmentReportOperationDeserializer : HttpDeserializer.NonStreaming<CreateAssessmentReportResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateAssessmentReportResponse {
        if (!call.response.status.isSuccess()) throwCreateAssessmentReportError(context, call, payload)
        val builder = CreateAssessmentReportResponse.Builder()
        if (payload != null) deserializeCreateAssessmentReportOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateAssessmentReportError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // Copies of the response and call carry the payload bytes, and the typed deserializers below
    // read those copies instead of the original call.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A parse failure is rethrown as AuditManagerException, with the original exception as
        // cause and null error details in its metadata.
        throw AuditManagerException("Failed to parse response as 'restJson1' error", ex).also { it.setAseErrorMetadata(wrappedCall.response, null) }
    }
    // Branch order has no effect because each code is a distinct exact string; an unknown code
    // keeps the server's message in a generic AuditManagerException.
    val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AuditManagerException(errorDetails.message)
    }
    // Metadata from the wrapped response and the parsed details is set before throwing, for typed
    // and generic exceptions alike.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateAssessmentReportOperationBody(builder: CreateAssessmentReportResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ASSESSMENTREPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("assessmentReport"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSESSMENTREPORT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                ASSESSMENTREPORT_DESCRIPTOR.index -> builder.assessmentReport = deserializeAssessmentReportDocument(deserializer)
                // The plain break leaves the while loop, ending the field scan when
                // findNextFieldIndex returns null.
                null -> break
                else -> skipValue()
            }
        }
    }
}

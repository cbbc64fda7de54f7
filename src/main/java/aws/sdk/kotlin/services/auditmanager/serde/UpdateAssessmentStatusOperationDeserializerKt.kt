/*
 * Turns the HTTP reply to an UpdateAssessmentStatus call into either a built
 * UpdateAssessmentStatusResponse or a thrown exception. The class checks the status first. A
 * non-success status hands control to throwUpdateAssessmentStatusError, which never returns. A
 * success status fills a response builder from the JSON body through
 * deserializeUpdateAssessmentStatusOperationBody. The error path picks a typed exception from the
 * error code and attaches the response and error details as metadata before throwing.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.AuditManagerException
import aws.sdk.kotlin.services.auditmanager.model.UpdateAssessmentStatusResponse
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

internal class UpdateAssessmentStatusOperationDeserializer : HttpDeserializer.NonStreaming<UpdateAssessmentStatusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateAssessmentStatusResponse {
        if (!call.response.status.isSuccess()) throwUpdateAssessmentStatusError(context, call, payload)
        val builder = UpdateAssessmentStatusResponse.Builder()
        // A null payload skips body parsing entirely, so the assessment field is not set on the
        // builder here.
        if (payload != null) deserializeUpdateAssessmentStatusOperationBody(builder, payload)
        return builder.correctErrors().build()
    }
}

internal fun throwUpdateAssessmentStatusError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Each error deserializer and the metadata get this copy of the call, whose response carries
    // the payload bytes that were already read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // we failed to parse the error payload
        throw AuditManagerException("Failed to parse response as 'restJson1' error", ex).also {
            // No error details could be parsed, so null is passed and only the response is
            // recorded.
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // Codes outside these five fall back to a plain AuditManagerException holding the parsed
    // message.
    val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AuditManagerException(errorDetails.message)
    }

    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdateAssessmentStatusOperationBody(builder: UpdateAssessmentStatusResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ASSESSMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("assessment"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSESSMENT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Unknown JSON fields are skipped, so only assessment is read; null signals the end of
            // the object and ends the loop.
            when (findNextFieldIndex()) {
                ASSESSMENT_DESCRIPTOR.index -> builder.assessment = deserializeAssessmentDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Turns the HTTP response of an assessment-creation call into a CreateAssessmentResponse or a
 * thrown exception. deserialize checks the status first: a failure goes to
 * throwCreateAssessmentError, which never returns, and a success has its body read by
 * deserializeCreateAssessmentOperationBody into a builder. The error path reads the error code
 * from the headers and payload, picks the matching exception deserializer, and attaches error
 * metadata before throwing.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.AuditManagerException
import aws.sdk.kotlin.services.auditmanager.model.CreateAssessmentResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

internal class CreateAssessmentOperationDeserializer : HttpDeserializer.NonStreaming<CreateAssessmentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateAssessmentResponse {
        // throwCreateAssessmentError returns Nothing, so a non-success status never reaches the
        // builder.
        if (!call.response.status.isSuccess()) throwCreateAssessmentError(context, call, payload)
        val builder = CreateAssessmentResponse.Builder()
        // With a null payload, no fields are read from the body and the builder is built as it
        // stands.
        if (payload != null) deserializeCreateAssessmentOperationBody(builder, payload)
        return builder.correctErrors().build()
    }
}

internal fun throwCreateAssessmentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the call so that the per-code deserializers and the
    // error metadata receive the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error details cannot be parsed, a generic exception wraps the cause and gets
        // metadata with no error details.
        val e = AuditManagerException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // The code is matched as an exact string. For example, "ThrottlingException" yields
    // ThrottlingExceptionDeserializer's result.
    val e = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        // unknown or missing error code: fall back to the generic service exception
        else -> AuditManagerException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, including the generic fallback.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeCreateAssessmentOperationBody(builder: CreateAssessmentResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on each call. The object descriptor gives the single field the
    // index that findNextFieldIndex reports.
    val ASSESSMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("assessment"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSESSMENT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Fields are read until null marks the end of the object. Unknown keys are skipped, so
            // extra fields in the body do not cause a failure.
            when (findNextFieldIndex()) {
                ASSESSMENT_DESCRIPTOR.index -> builder.assessment = deserializeAssessmentDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

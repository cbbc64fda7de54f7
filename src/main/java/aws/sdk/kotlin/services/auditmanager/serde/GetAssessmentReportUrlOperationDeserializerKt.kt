/*
 * Supplies the error and body helpers used by GetAssessmentReportUrlOperationDeserializer. The
 * error helper parses the restJson1 error code and message, throws the matching typed exception or
 * a plain AuditManagerException, and attaches response metadata each time. The body helper reads a
 * single preSignedUrl field from the JSON payload into the builder.
 */
@file:JvmName("GetAssessmentReportUrlOperationDeserializerKt")

package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.AuditManagerException
import aws.sdk.kotlin.services.auditmanager.model.GetAssessmentReportUrlResponse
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

/**
 * Every path throws: a parse failure, one of four known codes, or the generic fallback.
 */
internal fun throwGetAssessmentReportUrlError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Parsing reads headers from the original call, while the exceptions receive this copy, whose
    // response carries the buffered payload.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw AuditManagerException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // An error code missing from these four branches, or one differing only in letter case, is not
    // matched and reaches the generic exception.
    when (errorDetails.code) {
        "AccessDeniedException" -> {
            val e = AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedCall.response, errorDetails)
            throw e
        }
        "InternalServerException" -> {
            val e = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedCall.response, errorDetails)
            throw e
        }
        "ValidationException" -> {
            val e = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedCall.response, errorDetails)
            throw e
        }
        "ResourceNotFoundException" -> {
            val e = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedCall.response, errorDetails)
            throw e
        }
        else -> {}
    }

    // The fallback exception uses the parsed message, which is the only text available for an
    // unrecognised code.
    val e = AuditManagerException(errorDetails.message)
    setAseErrorMetadata(e, wrappedCall.response, errorDetails)
    throw e
}

/**
 * Only preSignedUrl is mapped; its value is read by deserializeUrlDocument, and other keys are
 * skipped.
 */
internal fun deserializeGetAssessmentReportUrlOperationBody(builder: GetAssessmentReportUrlResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val PRESIGNEDURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("preSignedUrl"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PRESIGNEDURL_DESCRIPTOR)
    }

    // The loop ends only when findNextFieldIndex returns null at the end of the object, so every
    // key in the payload is visited once.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                PRESIGNEDURL_DESCRIPTOR.index -> builder.preSignedUrl = deserializeUrlDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

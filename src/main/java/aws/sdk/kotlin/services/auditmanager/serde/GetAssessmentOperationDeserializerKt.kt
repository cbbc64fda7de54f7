/*
 * Holds the two helpers that GetAssessmentOperationDeserializer calls: one turns a failed
 * restJson1 response into a thrown exception, the other reads a successful body into a
 * GetAssessmentResponse.Builder. The error path first parses the error code and message, then
 * picks an exception deserializer by exact code and falls back to the base AuditManagerException.
 * setAseErrorMetadata attaches the response and parsed error details to every exception it throws.
 */
@file:JvmName("GetAssessmentOperationDeserializerKt")

package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.AuditManagerException
import aws.sdk.kotlin.services.auditmanager.model.GetAssessmentResponse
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
 * Declared Nothing because every branch ends in a throw, so the caller can treat the call as the
 * end of its control flow.
 */
internal fun throwGetAssessmentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call's response carries the payload that has already been read, and it is this
    // copy that the per-code deserializers and setAseErrorMetadata receive.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw AuditManagerException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes are matched exactly, so a code not listed here, such as ThrottlingException, falls
    // through to the generic exception below.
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

    // Reached only for unmatched codes; it keeps the service's message and the parsed details.
    val e = AuditManagerException(errorDetails.message)
    setAseErrorMetadata(e, wrappedCall.response, errorDetails)
    throw e
}

/**
 * Reads a JSON object and sets assessment and userRole from the keys of those names; a key missing
 * from the payload leaves its builder property untouched.
 */
internal fun deserializeGetAssessmentOperationBody(builder: GetAssessmentResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ASSESSMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("assessment"))
    val USERROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("userRole"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSESSMENT_DESCRIPTOR)
        field(USERROLE_DESCRIPTOR)
    }

    // findNextFieldIndex gives the index of the next known key and null at the end of the object;
    // any other result is a key outside OBJ_DESCRIPTOR, which skipValue steps past so that parsing
    // continues.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ASSESSMENT_DESCRIPTOR.index -> builder.assessment = deserializeAssessmentDocument(deserializer)
                USERROLE_DESCRIPTOR.index -> builder.userRole = deserializeRoleDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

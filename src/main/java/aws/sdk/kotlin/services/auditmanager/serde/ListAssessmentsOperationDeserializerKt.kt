/*
 * Handles both outcomes of the list-assessments operation: a thrown exception for error responses
 * and a filled builder for successful JSON bodies. Errors are parsed as restJson1 to get a code
 * and message. Three known codes become their own exception types, and anything else becomes the
 * base service exception, each with response metadata attached. Success parsing scans the
 * top-level object, collecting assessment metadata items into a list and keeping the paging token,
 * and it ignores unknown keys.
 */
@file:JvmName("ListAssessmentsOperationDeserializerKt")

package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.AssessmentMetadataItem
import aws.sdk.kotlin.services.auditmanager.model.AuditManagerException
import aws.sdk.kotlin.services.auditmanager.model.ListAssessmentsResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Declared as Nothing since each branch throws; the typed deserializers receive the call copy
 * whose response holds the payload bytes.
 */
internal fun throwListAssessmentsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val payloadErrors = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error document still throws, with the original exception as cause and
        // null in place of parsed error details.
        throw AuditManagerException("Failed to parse response as 'restJson1' error", ex).also { e ->
            setAseErrorMetadata(e, wrappedCall.response, null)
        }
    }

    // The when has no else, so unmatched or null codes fall through to the generic exception
    // below.
    payloadErrors.code?.let { code ->
        when (code) {
            "AccessDeniedException" -> throw AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, payloadErrors) }
            "InternalServerException" -> throw InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, payloadErrors) }
            "ValidationException" -> throw ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, payloadErrors) }
        }
    }

    throw AuditManagerException(payloadErrors.message).also { e ->
        setAseErrorMetadata(e, wrappedResponse, payloadErrors)
    }
}

internal fun deserializeListAssessmentsOperationBody(builder: ListAssessmentsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are rebuilt on every call; registering them in OBJ_DESCRIPTOR gives each one the
    // index matched in the when below.
    val ASSESSMENTMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("assessmentMetadata"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSESSMENTMETADATA_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                ASSESSMENTMETADATA_DESCRIPTOR.index -> {
                    deserializer.deserializeList(ASSESSMENTMETADATA_DESCRIPTOR) {
                        val col0 = ArrayList<AssessmentMetadataItem>()
                        while (hasNextElement()) {
                            // nextHasValue() is false for a JSON null entry, which is rejected
                            // rather than stored; for example, [null] fails on its first element.
                            if (nextHasValue()) {
                                val el0 = deserializeAssessmentMetadataItemDocument(deserializer)
                                col0.add(el0)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'assessmentMetadata'.")
                            }
                        }
                        builder.assessmentMetadata = col0
                    }
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // null means the end of the object was reached, which ends the scan.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

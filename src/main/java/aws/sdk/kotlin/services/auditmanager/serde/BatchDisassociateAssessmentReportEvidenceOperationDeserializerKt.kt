/*
 * Handles both outcomes of the batch-disassociate response. Error responses are parsed into a code
 * and message, then mapped by code to a specific exception, with error metadata attached to
 * whatever is thrown. Success bodies are read key by key against OBJ_DESCRIPTOR. This fills the
 * builder's errors and evidenceIds through two private list readers that reject null elements.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.AssessmentReportEvidenceError
import aws.sdk.kotlin.services.auditmanager.model.AuditManagerException
import aws.sdk.kotlin.services.auditmanager.model.BatchDisassociateAssessmentReportEvidenceResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

internal fun throwBatchDisassociateAssessmentReportEvidenceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The per-code deserializers receive this copy of the call, whose response is rebuilt with the
    // payload bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw AuditManagerException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    val errorCode = errorDetails.code
    // errorCode may be null, and String?.equals then returns false in every branch, so a missing
    // code reaches the generic exception. Matching is exact, so "accessdeniedexception" also falls
    // through.
    when {
        errorCode.equals("AccessDeniedException") -> {
            throw AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload).apply {
                setAseErrorMetadata(this, wrappedResponse, errorDetails)
            }
        }
        errorCode.equals("InternalServerException") -> {
            throw InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload).apply {
                setAseErrorMetadata(this, wrappedResponse, errorDetails)
            }
        }
        errorCode.equals("ValidationException") -> {
            throw ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload).apply {
                setAseErrorMetadata(this, wrappedResponse, errorDetails)
            }
        }
        errorCode.equals("ResourceNotFoundException") -> {
            throw ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload).apply {
                setAseErrorMetadata(this, wrappedResponse, errorDetails)
            }
        }
        else -> {
            // Any code not listed above becomes a plain AuditManagerException carrying the
            // server's message.
            throw AuditManagerException(errorDetails.message).apply {
                setAseErrorMetadata(this, wrappedResponse, errorDetails)
            }
        }
    }
}

internal fun deserializeBatchDisassociateAssessmentReportEvidenceOperationBody(builder: BatchDisassociateAssessmentReportEvidenceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, and unknown keys are skipped.
        // For example, {"evidenceIds":["e1"],"extra":1} sets only evidenceIds. A repeated key
        // overwrites the earlier value.
        while (true) {
            when (findNextFieldIndex()) {
                ERRORS_DESCRIPTOR.index -> builder.errors = deserializer.deserializeAssessmentReportEvidenceErrorList()
                EVIDENCEIDS_DESCRIPTOR.index -> builder.evidenceIds = deserializer.deserializeListOfStrings()
                null -> break
                else -> skipValue()
            }
        }
    }
}

private fun JsonDeserializer.deserializeAssessmentReportEvidenceErrorList(): List<AssessmentReportEvidenceError> {
    val col0 = mutableListOf<AssessmentReportEvidenceError>()
    deserializeList(ERRORS_DESCRIPTOR) {
        while (hasNextElement()) {
            // A JSON null inside the array is rejected rather than skipped. So
            // "errors":[{...},null] fails the whole response with DeserializationException.
            val el0 = if (nextHasValue()) {
                deserializeAssessmentReportEvidenceErrorDocument(this@deserializeAssessmentReportEvidenceErrorList)
            } else throw DeserializationException("Invalid server response, missing required field from 'errors'.")
            col0.add(el0)
        }
    }
    return col0
}

/**
 * Reads evidenceIds under the same rule: every element must be a non-null string.
 */
private fun JsonDeserializer.deserializeListOfStrings(): List<String> {
    val col0 = mutableListOf<String>()
    deserializeList(EVIDENCEIDS_DESCRIPTOR) {
        while (hasNextElement()) {
            val el0 = if (nextHasValue()) {
                deserializeString()
            } else throw DeserializationException("Invalid server response, missing required field from 'evidenceIds'.")
            col0.add(el0)
        }
    }
    return col0
}

/**
 * These JSON names must match the wire keys exactly; OBJ_DESCRIPTOR links them to the indexes used by
 * findNextFieldIndex.
 */
private val ERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("errors"))

private val EVIDENCEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("evidenceIds"))

/**
 * This is declared after both field descriptors because top-level properties initialize in source
 * order.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ERRORS_DESCRIPTOR)
    field(EVIDENCEIDS_DESCRIPTOR)
}

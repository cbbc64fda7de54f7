/*
 * Turns the HTTP reply of the evidence-folders-by-assessment-control call into either a response
 * object or a thrown exception. The operation deserializer at the bottom checks the status first.
 * A non-success status goes to the error function, which never returns. A success status has its
 * optional body read field by field into a response builder. Both paths work on the same payload
 * bytes, which are passed in as a parameter.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.AssessmentEvidenceFolder
import aws.sdk.kotlin.services.auditmanager.model.AuditManagerException
import aws.sdk.kotlin.services.auditmanager.model.GetEvidenceFoldersByAssessmentControlResponse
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
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer

/**
 * Always ends by throwing, as its Nothing return type requires: a parse failure, a known error
 * code and any other code each lead to a throw. The payload may be null and is handed on unchanged
 * to every step.
 */
internal fun throwGetEvidenceFoldersByAssessmentControlError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Pairs the response with the bytes already read, so that the per-code deserializers and the
    // error metadata see the body through wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
       val wrappedCall = call.copy(response = wrappedResponse)

       // Find the error code for the response
       val errorDetails = try {
           // Error code and message come from the response headers and the JSON body together; an
           // exception here means neither could be read.
           RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
       } catch (ex: Exception) {
           // The parse failure becomes the cause, and metadata is attached with null details
           // because no code is known.
           val e = AuditManagerException("Failed to parse response as 'restJson1' error", ex)
            e.setAseErrorMetadata(wrappedCall.response, null)
           throw e
       }

       // Only these four codes get a dedicated exception type; each is built from the wrapped
       // call, given the parsed details, then thrown. A code such as "ThrottlingException", or a
       // null code, matches none and falls through to the generic exception below.
       when(errorDetails.code) {
           "AccessDeniedException" -> {
                val e = AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
                e.setAseErrorMetadata(wrappedResponse, errorDetails)
                throw e
           }
           "InternalServerException" -> {
                val e = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
                e.setAseErrorMetadata(wrappedResponse, errorDetails)
                throw e
           }
           "ValidationException" -> {
                val e = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
                e.setAseErrorMetadata(wrappedResponse, errorDetails)
                throw e
           }
           "ResourceNotFoundException" -> {
                val e = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
                e.setAseErrorMetadata(wrappedResponse, errorDetails)
                throw e
           }
           else -> { }
       }

       // The fallback for unmatched codes keeps only the server message, but still carries the
       // full error metadata.
       val e = AuditManagerException(errorDetails.message)
        e.setAseErrorMetadata(wrappedResponse, errorDetails)
       throw e
}

/**
 * Reads the top-level JSON object into the builder. Fields absent from the body leave their
 * builder properties untouched, and unrecognised keys are skipped, so an extra key in the reply
 * does not fail parsing.
 */
internal fun deserializeGetEvidenceFoldersByAssessmentControlOperationBody(builder: GetEvidenceFoldersByAssessmentControlResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val EVIDENCEFOLDERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("evidenceFolders"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVIDENCEFOLDERS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while(true) {
            // A null result means the object has closed, and that is the loop's only exit; results
            // matching neither descriptor index are discarded by skipValue.
            when (findNextFieldIndex()) {
                EVIDENCEFOLDERS_DESCRIPTOR.index -> builder.evidenceFolders =
                    deserializer.deserializeList(EVIDENCEFOLDERS_DESCRIPTOR) {
                        val col0 = mutableListOf<AssessmentEvidenceFolder>()
                        // A fresh list is built for each occurrence, so an empty JSON array yields
                        // an empty list rather than null. A null element, as in [{...}, null],
                        // throws DeserializationException instead of being dropped.
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeAssessmentEvidenceFolderDocument(deserializer)
                            } else throw DeserializationException("Invalid server response, missing required field from 'evidenceFolders'.")
                            col0.add(el0)
                        }
                        col0
                    }
                // Stored as given; the serializer sends this value back as the nextToken query
                // parameter.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
}

internal class GetEvidenceFoldersByAssessmentControlOperationDeserializer : HttpDeserializer.NonStreaming<GetEvidenceFoldersByAssessmentControlResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetEvidenceFoldersByAssessmentControlResponse {
        // The status check must come first: the error function never returns, so no builder is
        // made for a failed call.
        if (!call.response.status.isSuccess()) throwGetEvidenceFoldersByAssessmentControlError(context, call, payload)
        val builder = GetEvidenceFoldersByAssessmentControlResponse.Builder()
        // A null payload skips body parsing, leaving the builder as created; correctErrors still
        // runs before build.
        if (payload != null) deserializeGetEvidenceFoldersByAssessmentControlOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

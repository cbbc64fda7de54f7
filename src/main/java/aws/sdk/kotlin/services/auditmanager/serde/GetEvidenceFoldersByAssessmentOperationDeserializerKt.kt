/*
 * Holds the error and body readers that the evidence-folders-by-assessment operation deserializer
 * calls. The error function always throws: it picks one of four typed exceptions by the code
 * parsed from the headers and JSON body, and otherwise falls back to a generic
 * AuditManagerException. The body function fills the response builder with the folder list and the
 * paging token.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.AssessmentEvidenceFolder
import aws.sdk.kotlin.services.auditmanager.model.AuditManagerException
import aws.sdk.kotlin.services.auditmanager.model.GetEvidenceFoldersByAssessmentResponse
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
 * The payload may be null; it is wrapped into the response once, and that wrapped call is what
 * each typed deserializer reads.
 */
internal fun throwGetEvidenceFoldersByAssessmentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
       val wrappedCall = call.copy(response = wrappedResponse)

       // Find the error code for the response
       val errorDetails = try {
           // Any failure to read code and message, such as malformed JSON, ends here with the
           // parse error kept as the cause.
           RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
       } catch (ex: Exception) {
           val e = AuditManagerException("Failed to parse response as 'restJson1' error", ex)
            e.setAseErrorMetadata(wrappedCall.response, null)
           throw e
       }

       // Matching is exact on the code string; a code outside these four, or a missing one,
       // reaches the generic exception after the when.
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

       // Metadata is set with the parsed details here too, so an unmatched error still carries its
       // code and message.
       val e = AuditManagerException(errorDetails.message)
        e.setAseErrorMetadata(wrappedResponse, errorDetails)
       throw e
}

/**
 * Fields are read in whatever order they appear: a body {"nextToken":"t2","evidenceFolders":[]}
 * sets nextToken to "t2" and evidenceFolders to an empty list.
 */
internal fun deserializeGetEvidenceFoldersByAssessmentOperationBody(builder: GetEvidenceFoldersByAssessmentResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val EVIDENCEFOLDERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("evidenceFolders"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVIDENCEFOLDERS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while(true) {
            when (findNextFieldIndex()) {
                EVIDENCEFOLDERS_DESCRIPTOR.index -> builder.evidenceFolders =
                    deserializer.deserializeList(EVIDENCEFOLDERS_DESCRIPTOR) {
                        val col0 = mutableListOf<AssessmentEvidenceFolder>()
                        // Each element must hold a value; a null entry aborts the whole response
                        // with DeserializationException.
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeAssessmentEvidenceFolderDocument(deserializer)
                            } else throw DeserializationException("Invalid server response, missing required field from 'evidenceFolders'.")
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // Reaching the end of the object is the only way out of the loop; keys other than
                // the two described are skipped.
                null -> break
                else -> skipValue()
            }
        }
    }
}

/*
 * Turns the HTTP response of the list-control-insights-by-control-domain call into either a
 * response object or a thrown exception. The deserializer class checks the status first. A
 * non-success status goes to the error function, which parses the restJson1 error details and
 * throws an exception chosen by error code. A success status has its JSON body read field by field
 * into the response builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.AuditManagerException
import aws.sdk.kotlin.services.auditmanager.model.ControlInsightsMetadataByAssessmentItem
import aws.sdk.kotlin.services.auditmanager.model.ListAssessmentControlInsightsByControlDomainResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListAssessmentControlInsightsByControlDomainOperationDeserializer : HttpDeserializer.NonStreaming<ListAssessmentControlInsightsByControlDomainResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAssessmentControlInsightsByControlDomainResponse {
        // The error function returns Nothing, so a non-success status never reaches the builder
        // below.
        if (!call.response.status.isSuccess()) throwListAssessmentControlInsightsByControlDomainError(context, call, payload)
        val builder = ListAssessmentControlInsightsByControlDomainResponse.Builder()
        // With no payload the builder keeps every field unset; the body reader only runs when
        // there are bytes to parse.
        if (payload != null) deserializeListAssessmentControlInsightsByControlDomainOperationBody(builder, payload)
        // Runs after the body has been read, so it works on whatever fields the payload filled.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListAssessmentControlInsightsByControlDomainError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The body bytes were already read into payload, so the response is rewrapped with them; each
    // error deserializer and the attached metadata then read the same content through wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error details themselves cannot be parsed, a generic AuditManagerException is thrown
    // with the parse failure as its cause and null details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = AuditManagerException("Failed to parse response as 'restJson1' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }
    // Codes are matched as exact strings; each known code is rebuilt by its own deserializer from
    // the same payload and gets the wrapped response and parsed details attached before it is
    // thrown.
    when (errorDetails.code) {
        "AccessDeniedException" -> {
            val err = AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw(err)
        }
        "InternalServerException" -> {
            val err = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw(err)
        }
        "ResourceNotFoundException" -> {
            val err = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw(err)
        }
        "ValidationException" -> {
            val err = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw(err)
        }
        else -> {
            // Codes with no case above end here as the generic service exception, carrying only
            // the parsed message.
            val err = AuditManagerException(errorDetails.message)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw(err)
        }
    }
}

/**
 * Reads the success body as a JSON object with two known keys. For {"nextToken":"abc","other":1}
 * the loop sets nextToken to "abc", skips "other" and stops at the end of the object; a key that
 * is absent leaves its builder field untouched.
 */
internal fun deserializeListAssessmentControlInsightsByControlDomainOperationBody(builder: ListAssessmentControlInsightsByControlDomainResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val controlInsightsByAssessmentDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("controlInsightsByAssessment"))
    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val descriptor = SdkObjectDescriptor.build {
        field(controlInsightsByAssessmentDescriptor)
        field(nextTokenDescriptor)
    }
    deserializer.deserializeStruct(descriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                controlInsightsByAssessmentDescriptor.index -> {
                    // An empty array gives an empty list; otherwise each element is parsed by the
                    // item deserializer and kept in array order.
                    builder.controlInsightsByAssessment = deserializer.deserializeList(controlInsightsByAssessmentDescriptor) {
                        val col0 = mutableListOf<ControlInsightsMetadataByAssessmentItem>()
                        while (hasNextElement()) {
                            // A null element is rejected rather than stored, so an array such as
                            // [{...}, null] throws on its second element.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'controlInsightsByAssessment'.")
                            }
                            val el0 = deserializeControlInsightsMetadataByAssessmentItemDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                }
                nextTokenDescriptor.index -> builder.nextToken = deserializeString()
                // A null index marks the end of the object; a key not in the descriptor reaches
                // the else branch, and its value is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Handles the error and body decoding for ListControlInsightsByControlDomain and is called by
 * ListControlInsightsByControlDomainOperationDeserializer. The error path parses the restJson1
 * error code from the headers and payload. It then picks one of four typed exception deserializers
 * or a generic AuditManagerException, attaches metadata from a response that carries the payload,
 * and throws. The body path walks the top-level JSON object, fills controlInsightsMetadata and
 * nextToken on the builder, and skips any other field.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.AuditManagerException
import aws.sdk.kotlin.services.auditmanager.model.ListControlInsightsByControlDomainResponse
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
 * Never returns normally; the result type Nothing lets the caller's status check end there.
 */
internal fun throwListControlInsightsByControlDomainError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // wrappedCall is a copy of the call whose response holds the given payload, so each typed
    // deserializer reads from those same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        @Suppress("ktlint:standard:no-multi-spaces")
        val e = AuditManagerException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Matching is exact and case-sensitive; for example, a code of ThrottlingException matches
    // none of these branches and ends up as the generic exception carrying errorDetails.message.
    when (errorDetails.code) {
        "AccessDeniedException" -> {
            @Suppress("ktlint:standard:no-multi-spaces")
            val e = AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        "InternalServerException" -> {
            @Suppress("ktlint:standard:no-multi-spaces")
            val e = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        "ValidationException" -> {
            @Suppress("ktlint:standard:no-multi-spaces")
            val e = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        "ResourceNotFoundException" -> {
            @Suppress("ktlint:standard:no-multi-spaces")
            val e = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
    }
    // fallback to generic service exception
    val e = AuditManagerException(errorDetails.message)
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Works like the domain-insights body parser: descriptors are built locally, and their positions
 * in OBJ_DESCRIPTOR are the indexes that findNextFieldIndex reports.
 */
internal fun deserializeListControlInsightsByControlDomainOperationBody(builder: ListControlInsightsByControlDomainResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val controlInsightsMetadataDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("controlInsightsMetadata"))
    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val objDescriptorBuilder = SdkObjectDescriptor.Builder()
    objDescriptorBuilder.field(controlInsightsMetadataDescriptor)
    objDescriptorBuilder.field(nextTokenDescriptor)
    val OBJ_DESCRIPTOR = objDescriptorBuilder.build()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index marks the end of the object; any field name other than the two declared
            // lands in else, and its whole value is skipped, nested content included.
            when (findNextFieldIndex()) {
                // Trace: {"controlInsightsMetadata":[{…}],"nextToken":"t"} sets a one-item list
                // and nextToken "t"; a missing key leaves that builder property untouched.
                controlInsightsMetadataDescriptor.index -> builder.controlInsightsMetadata = buildList {
                    deserializer.deserializeList(controlInsightsMetadataDescriptor) {
                        while (hasNextElement()) {
                            // A null inside the array throws DeserializationException, so one bad
                            // element fails the whole response.
                            val el0 = if (nextHasValue()) {
                                deserializeControlInsightsMetadataItemDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'controlInsightsMetadata'.")
                            }
                            add(el0)
                        }
                    }
                }
                nextTokenDescriptor.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

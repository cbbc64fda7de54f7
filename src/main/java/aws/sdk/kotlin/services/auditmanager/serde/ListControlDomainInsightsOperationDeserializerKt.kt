/*
 * Decodes ListControlDomainInsights responses. The error function reads the restJson1 error code
 * and always throws, and the body function fills a response builder from the JSON payload. For
 * errors, the payload is parsed for a code first. Then either a matching per-error deserializer or
 * the generic AuditManagerException builds the exception, and error metadata from the wrapped
 * response is attached before the throw. For success, top-level fields are matched by name,
 * unknown ones are skipped, and each list element is handed to the element document deserializer.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.AuditManagerException
import aws.sdk.kotlin.services.auditmanager.model.ListControlDomainInsightsResponse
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
 * The return type is Nothing because every path ends in a throw, so callers can treat the call as
 * terminating.
 */
internal fun throwListControlDomainInsightsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the response so the per-error deserializers and the
    // metadata step work from the bytes passed in here.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body cannot be parsed as a restJson1 error, the parse failure is kept as the cause
    // and no error details are attached (null is passed instead).
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        @Suppress("ktlint:standard:no-multi-spaces")
        val e = AuditManagerException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Only these four codes get a typed exception; any other code, including a null one, matches
    // no branch and drops to the generic exception below with the parsed message.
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
 * The field descriptors are rebuilt on each call, and their positions in OBJ_DESCRIPTOR are the
 * indexes that findNextFieldIndex reports, so each when branch matches a field by that index.
 */
internal fun deserializeListControlDomainInsightsOperationBody(builder: ListControlDomainInsightsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val controlDomainInsightsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("controlDomainInsights"))
    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val objDescriptorBuilder = SdkObjectDescriptor.Builder()
    objDescriptorBuilder.field(controlDomainInsightsDescriptor)
    objDescriptorBuilder.field(nextTokenDescriptor)
    val OBJ_DESCRIPTOR = objDescriptorBuilder.build()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index marks the end of the object and ends the loop; any field not declared
            // in the descriptor lands in else and its value is skipped.
            when (findNextFieldIndex()) {
                // An empty JSON array gives an empty list, and an absent key leaves the builder
                // property unset; for example, an array of two objects gives a two-element list.
                controlDomainInsightsDescriptor.index -> builder.controlDomainInsights = buildList {
                    deserializer.deserializeList(controlDomainInsightsDescriptor) {
                        while (hasNextElement()) {
                            // A JSON null element is rejected rather than stored, so the resulting
                            // list never holds nulls.
                            val el0 = if (nextHasValue()) {
                                deserializeControlDomainInsightsDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'controlDomainInsights'.")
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

/*
 * Holds the two helpers behind the list-frameworks deserializer. One maps a failed restJson1
 * response to a typed AuditManagerException and throws it. The other reads a successful JSON body
 * into the response builder. The error path first parses the error code and message, then picks a
 * deserializer for that code. The body path walks the JSON object's fields, filling the framework
 * metadata list and the page token.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.AssessmentFrameworkMetadata
import aws.sdk.kotlin.services.auditmanager.model.AuditManagerException
import aws.sdk.kotlin.services.auditmanager.model.ListAssessmentFrameworksResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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

@Suppress("UNCHECKED_CAST")
internal fun throwListAssessmentFrameworksError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is wrapped with the payload that was already read and placed in a copied call,
    // and that copy is what the per-code deserializers receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw AuditManagerException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Known codes get their own exception types. Any other code becomes a plain
    // AuditManagerException carrying the parsed message.
    val ex: AuditManagerException = when (errorDetails.code) {
        "AccessDeniedException" ->
            AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" ->
            InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" ->
            ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AuditManagerException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so every exception thrown here, typed or
    // generic, carries the response and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

@Suppress("NAME_SHADOWING", "UNUSED_CHANGED_VALUE", "UNUSED_VARIABLE", "RedundantNullableReturnType", "USELESS_CAST")
internal fun deserializeListAssessmentFrameworksOperationBody(builder: ListAssessmentFrameworksResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are rebuilt on each call. The JSON names must match the keys in the body, and
    // each field's index is what findNextFieldIndex reports when that key is read.
    val FRAMEWORKMETADATALIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("frameworkMetadataList"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FRAMEWORKMETADATALIST_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields are handled in whatever order the JSON has them. Null marks the end of the
            // object, and unknown keys are skipped, so extra fields in the body do not stop
            // parsing.
            when (findNextFieldIndex()) {
                FRAMEWORKMETADATALIST_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<AssessmentFrameworkMetadata>()
                    deserializer.deserializeList(FRAMEWORKMETADATALIST_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null inside the list is rejected. For example, [{...}, null]
                            // throws DeserializationException instead of adding a null element.
                            val el0 = if (nextHasValue()) {
                                deserializeAssessmentFrameworkMetadataDocument(deserializer)
                            } else throw DeserializationException("Invalid server response, missing required field from 'frameworkMetadataList'.")
                            col0.add(el0)
                        }
                    }
                    // The list is assigned whole after reading, so an empty JSON array gives an
                    // empty list rather than null.
                    builder.frameworkMetadataList = col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

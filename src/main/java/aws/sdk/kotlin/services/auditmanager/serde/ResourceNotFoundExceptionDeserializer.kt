/*
 * Converts an error response body into a ResourceNotFoundException. deserialize creates the
 * builder and passes it, with the raw payload, to deserializeResourceNotFoundExceptionError, which
 * fills message, resourceId and resourceType from the matching JSON keys. After that returns,
 * deserialize finalizes the builder and builds the exception. The builder is shared state: the
 * helper mutates it in place and returns nothing.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ResourceNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceNotFoundException {
        val response = call.response

        val builder = ResourceNotFoundException.Builder()

        // With no payload the exception is still built, just with none of its three fields set
        // from the body.
        if (payload != null) {
            deserializeResourceNotFoundExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * This function does not return a value but writes into the caller's builder, so it has to run
 * before that builder is built.
 */
internal fun deserializeResourceNotFoundExceptionError(builder: ResourceNotFoundException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceId"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceType"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
        field(RESOURCEID_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each key is matched by descriptor index. A key that appears twice is read twice, and
            // the later value overwrites the earlier one on the builder.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                RESOURCEID_DESCRIPTOR.index -> builder.resourceId = deserializeString()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

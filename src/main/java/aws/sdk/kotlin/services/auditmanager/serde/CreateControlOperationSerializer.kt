/*
 * Builds the HTTP request for creating a control: a POST to the fixed path /controls whose body is
 * a JSON object of controlMappingSources, description and name.
 * serializeCreateControlOperationBody writes each field only when it is non-null, in descriptor
 * order. It writes every mapping source inside a JSON array through
 * serializeControlMappingSourceDocument.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.CreateControlRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class CreateControlOperationSerializer : HttpSerializer.NonStreaming<CreateControlRequest> {
    override fun serialize(context: ExecutionContext, input: CreateControlRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/controls"
        builder.body = HttpBody.fromBytes(serializeCreateControlOperationBody(context, input))
        // Content-Type is set to JSON only for a non-empty body and does not replace a header
        // already on the builder.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeCreateControlOperationBody(context: ExecutionContext, input: CreateControlRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONTROLMAPPINGSOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("controlMappingSources"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTROLMAPPINGSOURCES_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Here it is the non-null source list; an empty list still writes
        // "controlMappingSources":[] because only null is skipped.
        input.controlMappingSources?.let {
            listField(CONTROLMAPPINGSOURCES_DESCRIPTOR) {
                for (el0 in it) serializeSdkSerializable(el0.asSdkSerializable(::serializeControlMappingSourceDocument))
            }
        }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // With every field null, the body is an empty JSON object.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

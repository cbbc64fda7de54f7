/*
 * Turns an UpdateSettingsRequest into an HTTP PUT to /settings with a JSON body. The class sets
 * the method, path and header. It gets the body bytes from serializeUpdateSettingsOperationBody,
 * which declares descriptors for the seven JSON keys and writes each non-null property. Nested
 * structures and list items go to separate document serializers.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.UpdateSettingsRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class UpdateSettingsOperationSerializer : HttpSerializer.NonStreaming<UpdateSettingsRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url.path.encoded = "/settings"
        builder.body = HttpBody.fromBytes(serializeUpdateSettingsOperationBody(context, input))
        // Content-Type is added only when the body is not HttpBody.Empty, and setMissing keeps any
        // Content-Type already on the builder.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeUpdateSettingsOperationBody(context: ExecutionContext, input: UpdateSettingsRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a JSON key with its value kind, and they are rebuilt on every call.
    val DEFAULTASSESSMENTREPORTSDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("defaultAssessmentReportsDestination"))
    val DEFAULTEXPORTDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("defaultExportDestination"))
    val DEFAULTPROCESSOWNERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("defaultProcessOwners"))
    val DEREGISTRATIONPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deregistrationPolicy"))
    val EVIDENCEFINDERENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("evidenceFinderEnabled"))
    val KMSKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKey"))
    val SNSTOPIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("snsTopic"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEFAULTASSESSMENTREPORTSDESTINATION_DESCRIPTOR)
        field(DEFAULTEXPORTDESTINATION_DESCRIPTOR)
        field(DEFAULTPROCESSOWNERS_DESCRIPTOR)
        field(DEREGISTRATIONPOLICY_DESCRIPTOR)
        field(EVIDENCEFINDERENABLED_DESCRIPTOR)
        field(KMSKEY_DESCRIPTOR)
        field(SNSTOPIC_DESCRIPTOR)
    }

    // Properties are written in the order of the calls below. For example, a request with only
    // evidenceFinderEnabled = true and kmsKey = "k" produces
    // {"evidenceFinderEnabled":true,"kmsKey":"k"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Nested structures are written by their own document serializers, passed in as function
        // references.
        input.defaultAssessmentReportsDestination?.let { field(DEFAULTASSESSMENTREPORTSDESTINATION_DESCRIPTOR, it, ::serializeAssessmentReportsDestinationDocument) }
        input.defaultExportDestination?.let { field(DEFAULTEXPORTDESTINATION_DESCRIPTOR, it, ::serializeDefaultExportDestinationDocument) }
        // A null list is left out, but an empty list is still written as an empty array because
        // only null is checked.
        input.defaultProcessOwners?.let {
            listField(DEFAULTPROCESSOWNERS_DESCRIPTOR) {
                for (element0 in it) {
                    // Each role becomes a nested JSON object through serializeRoleDocument, in the
                    // list's order.
                    serializeSdkSerializable(asSdkSerializable(element0, ::serializeRoleDocument))
                }
            }
        }
        input.deregistrationPolicy?.let { field(DEREGISTRATIONPOLICY_DESCRIPTOR, it, ::serializeDeregistrationPolicyDocument) }
        input.evidenceFinderEnabled?.let { field(EVIDENCEFINDERENABLED_DESCRIPTOR, it) }
        input.kmsKey?.let { field(KMSKEY_DESCRIPTOR, it) }
        input.snsTopic?.let { field(SNSTOPIC_DESCRIPTOR, it) }
    }

    // The serializer is created inside this function, so each call returns only the JSON for this
    // request.
    return serializer.toByteArray()
}

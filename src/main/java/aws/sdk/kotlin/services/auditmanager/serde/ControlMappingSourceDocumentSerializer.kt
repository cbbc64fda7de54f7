/*
 * Writes a ControlMappingSource as one JSON object under the same eight key names and kinds that
 * deserializeControlMappingSourceDocument reads. Each property that is not null becomes a field,
 * and null properties produce no key at all. Enums are written as their value strings, and
 * sourceKeyword is handed to serializeSourceKeywordDocument as a nested object.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.ControlMappingSource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeControlMappingSourceDocument(serializer: Serializer, input: ControlMappingSource) {
    val SOURCEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceDescription"))
    val SOURCEFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("sourceFrequency"))
    val SOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceId"))
    val SOURCEKEYWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sourceKeyword"))
    val SOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceName"))
    val SOURCESETUPOPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("sourceSetUpOption"))
    val SOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("sourceType"))
    val TROUBLESHOOTINGTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("troubleshootingText"))

    // The descriptor lists fields alphabetically, but the order of keys in the output follows the
    // field calls inside serializeStruct.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SOURCEDESCRIPTION_DESCRIPTOR)
        field(SOURCEFREQUENCY_DESCRIPTOR)
        field(SOURCEID_DESCRIPTOR)
        field(SOURCEKEYWORD_DESCRIPTOR)
        field(SOURCENAME_DESCRIPTOR)
        field(SOURCESETUPOPTION_DESCRIPTOR)
        field(SOURCETYPE_DESCRIPTOR)
        field(TROUBLESHOOTINGTEXT_DESCRIPTOR)
    }

    // Every property is guarded by ?.let, so an input whose properties are all null serializes to
    // an empty object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Keys are written in the order of these calls, starting with sourceId, not in the order
        // of the descriptor.
        input.sourceId?.let { field(SOURCEID_DESCRIPTOR, it) }
        input.sourceName?.let { field(SOURCENAME_DESCRIPTOR, it) }
        input.sourceDescription?.let { field(SOURCEDESCRIPTION_DESCRIPTOR, it) }
        // The enum's value property is written as a plain string under an Enum-kind descriptor.
        input.sourceSetUpOption?.let { field(SOURCESETUPOPTION_DESCRIPTOR, it.value) }
        input.sourceType?.let { field(SOURCETYPE_DESCRIPTOR, it.value) }
        // The function reference lets the serializer write the nested keyword object in place,
        // inside this struct.
        input.sourceKeyword?.let { field(SOURCEKEYWORD_DESCRIPTOR, it, ::serializeSourceKeywordDocument) }
        input.sourceFrequency?.let { field(SOURCEFREQUENCY_DESCRIPTOR, it.value) }
        input.troubleshootingText?.let { field(TROUBLESHOOTINGTEXT_DESCRIPTOR, it) }
    }
}

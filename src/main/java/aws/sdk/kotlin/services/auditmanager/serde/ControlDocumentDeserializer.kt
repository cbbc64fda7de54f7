/*
 * Builds a Control from one JSON object by matching each key against six field descriptors and
 * filling the builder. Strings are copied as read. controlMappingSources is read as an array whose
 * elements go through deserializeControlMappingSourceDocument, and type is read as a string and
 * mapped with ControlType.fromValue. Unknown keys are skipped, so extra fields in the response do
 * not stop parsing.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.Control
import aws.sdk.kotlin.services.auditmanager.model.ControlMappingSource
import aws.sdk.kotlin.services.auditmanager.model.ControlType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeControlDocument(deserializer: Deserializer): Control {
    val builder = Control.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CONTROLMAPPINGSOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("controlMappingSources"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    // Registering each descriptor with field() gives it the index that findNextFieldIndex reports
    // for its key.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CONTROLMAPPINGSOURCES_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // A fresh list is built for each occurrence of the key; if the key repeats, the
                // last array replaces the earlier one, and an empty array gives an empty list.
                CONTROLMAPPINGSOURCES_DESCRIPTOR.index -> builder.controlMappingSources = deserializer.deserializeList(CONTROLMAPPINGSOURCES_DESCRIPTOR) {
                    val col0 = ArrayList<ControlMappingSource>()
                    while (hasNextElement()) col0.add(deserializeControlMappingSourceDocument(deserializer))
                    col0
                }
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The raw string is handed to ControlType.fromValue, so how an unrecognised value
                // is mapped is decided there, not in this reader.
                TYPE_DESCRIPTOR.index -> builder.type = ControlType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}

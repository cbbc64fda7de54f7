/*
 * Reads a Framework struct from the current deserializer position. It fills six scalar fields and
 * a list of control sets, and skips any unknown key. Each control set is read by
 * deserializeControlSetDocument on the same deserializer, so the nested reader consumes exactly
 * its element and leaves the position for the next one. Keys may arrive in any order, since
 * dispatch is by descriptor index rather than position.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFrameworkDocument(deserializer: Deserializer): Framework {
    val builder = Framework.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val COMPLIANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("complianceType"))
    val CONTROLSETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("controlSets"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    // Each registered descriptor gets its index here. Only registered descriptors can match in the
    // when branches below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(COMPLIANCETYPE_DESCRIPTOR)
        field(CONTROLSETS_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                COMPLIANCETYPE_DESCRIPTOR.index -> builder.complianceType = deserializeString()
                // The list is read through the outer deserializer, so the nested control-set
                // reader and the list iterator share one stream position.
                CONTROLSETS_DESCRIPTOR.index -> builder.controlSets = deserializer.deserializeList(CONTROLSETS_DESCRIPTOR) {
                    val col0 = mutableListOf<ControlSet>()
                    while (hasNextElement()) {
                        // A null element in controlSets is rejected with DeserializationException
                        // rather than skipped, so one null fails the whole Framework.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'controlSets'.")
                        // Each element is a full ControlSet struct, read by its own document
                        // deserializer.
                        col0.add(deserializeControlSetDocument(deserializer))
                    }
                    col0
                }
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The type string is converted through FrameworkType.fromValue.
                TYPE_DESCRIPTOR.index -> builder.type = FrameworkType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

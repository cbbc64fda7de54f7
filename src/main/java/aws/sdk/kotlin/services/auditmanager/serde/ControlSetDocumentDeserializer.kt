/*
 * Reads a ControlSet from one JSON object: id and name as strings, and controls as an array of
 * Control objects read with deserializeControlDocument. Each element of the controls array is
 * checked for JSON null before it is read.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeControlSetDocument(deserializer: Deserializer): ControlSet {
    val builder = ControlSet.Builder()
    val CONTROLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("controls"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTROLS_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONTROLS_DESCRIPTOR.index -> builder.controls = deserializer.deserializeList(CONTROLS_DESCRIPTOR) {
                    val col0 = mutableListOf<Control>()
                    while (hasNextElement()) {
                        // A null element such as [null] throws DeserializationException and fails
                        // the whole response rather than leaving a gap in the list; an empty array
                        // gives an empty list.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'controls'.")
                        col0.add(deserializeControlDocument(deserializer))
                    }
                    col0
                }
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads one JSON object into an AssessmentControlSet. Descriptors name the three known keys, and
 * deserializeStruct walks the object, setting the builder field for each match. status is mapped
 * through ControlSetStatus.fromValue, and controlIds is read as a list of strings.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAssessmentControlSetDocument(deserializer: Deserializer): AssessmentControlSet {
    val builder = AssessmentControlSet.Builder()
    val ID = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val STATUS = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val CONTROLIDS = SdkFieldDescriptor(SerialKind.List, JsonSerialName("controlIds"))
    val OBJ = SdkObjectDescriptor.build { field(ID); field(STATUS); field(CONTROLIDS) }
    deserializer.deserializeStruct(OBJ) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ID.index -> builder.id = deserializeString()
                STATUS.index -> builder.status = ControlSetStatus.fromValue(deserializeString())
                // The nested list is read from the same deserializer element by element until
                // hasNextElement is false. An empty JSON array yields an empty list, while an
                // absent key leaves the field null.
                CONTROLIDS.index -> builder.controlIds = deserializer.deserializeList(CONTROLIDS) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) col0.add(deserializeString())
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}

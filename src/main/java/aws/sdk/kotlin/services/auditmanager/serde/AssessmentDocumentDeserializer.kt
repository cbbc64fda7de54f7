/*
 * Reads one JSON object into an Assessment and hands nested values to sibling readers. Each
 * controlSets element goes to deserializeAssessmentControlSetDocument and metadata goes to
 * deserializeAssessmentMetadataDocument. All of them share the one deserializer, so the read
 * position moves forward through the nested objects in order.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAssessmentDocument(deserializer: Deserializer): Assessment {
    val builder = Assessment.Builder()
    val ARN = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val FRAMEWORKID = SdkFieldDescriptor(SerialKind.String, JsonSerialName("frameworkId"))
    val CONTROLSETS = SdkFieldDescriptor(SerialKind.List, JsonSerialName("controlSets"))
    val METADATA = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("metadata"))
    val OBJ = SdkObjectDescriptor.build { field(ARN); field(FRAMEWORKID); field(CONTROLSETS); field(METADATA) }
    deserializer.deserializeStruct(OBJ) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN.index -> builder.arn = deserializeString()
                FRAMEWORKID.index -> builder.frameworkId = deserializeString()
                // Each element is a whole object that the element reader consumes entirely, so the
                // loop resumes at the next element or at the end of the array.
                CONTROLSETS.index -> builder.controlSets = deserializer.deserializeList(CONTROLSETS) {
                    val col0 = mutableListOf<AssessmentControlSet>()
                    while (hasNextElement()) col0.add(deserializeAssessmentControlSetDocument(deserializer))
                    col0
                }
                METADATA.index -> builder.metadata = deserializeAssessmentMetadataDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}

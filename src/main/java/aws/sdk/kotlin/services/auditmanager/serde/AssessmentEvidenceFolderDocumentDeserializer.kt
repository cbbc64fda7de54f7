/*
 * Reads one JSON evidence-folder object of five string fields into an AssessmentEvidenceFolder.
 * Each pass asks for the next known field index and stores a string for each match. The value of
 * any key outside the descriptor is skipped, and the loop stops when no fields remain. Absent keys
 * leave their builder field null.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

fun deserializeAssessmentEvidenceFolderDocument(deserializer: Deserializer): AssessmentEvidenceFolder {
    val builder = AssessmentEvidenceFolder.Builder()
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val ASSESSMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assessmentId"))
    val CONTROLSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("controlSetId"))
    val CONTROLID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("controlId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(ASSESSMENTID_DESCRIPTOR)
        field(CONTROLSETID_DESCRIPTOR)
        field(CONTROLID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The unlabeled break in the null branch ends this while loop; Kotlin lets an unlabeled
        // break inside when target the enclosing loop.
        while (true) {
            when (findNextFieldIndex()) {
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                ASSESSMENTID_DESCRIPTOR.index -> builder.assessmentId = deserializeString()
                CONTROLSETID_DESCRIPTOR.index -> builder.controlSetId = deserializeString()
                CONTROLID_DESCRIPTOR.index -> builder.controlId = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}

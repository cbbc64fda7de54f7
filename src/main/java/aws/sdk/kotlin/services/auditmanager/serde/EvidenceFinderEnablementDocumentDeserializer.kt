/*
 * Reads an EvidenceFinderEnablement struct from the current deserializer position. Only the
 * "enablementStatus" enum is kept, and every other key is skipped.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEvidenceFinderEnablementDocument(deserializer: Deserializer): EvidenceFinderEnablement {
    val builder = EvidenceFinderEnablement.Builder()
    val ENABLEMENTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("enablementStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLEMENTSTATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The status string is mapped through EvidenceFinderEnablementStatus.fromValue.
                ENABLEMENTSTATUS_DESCRIPTOR.index -> builder.enablementStatus = EvidenceFinderEnablementStatus.fromValue(deserializeString())
                // Null from findNextFieldIndex means no keys remain, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

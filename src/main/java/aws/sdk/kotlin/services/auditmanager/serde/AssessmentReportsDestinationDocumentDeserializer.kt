/*
 * Reads a JSON object holding a single destination string into AssessmentReportsDestination and
 * skips any other key. It uses the same key name that
 * serializeAssessmentReportsDestinationDocument writes.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.AssessmentReportsDestination
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAssessmentReportsDestinationDocument(deserializer: Deserializer): AssessmentReportsDestination {
    val builder = AssessmentReportsDestination.Builder()
    val DESTINATION = SdkFieldDescriptor(SerialKind.String, JsonSerialName("destination"))
    val OBJ = SdkObjectDescriptor.build { field(DESTINATION) }
    deserializer.deserializeStruct(OBJ) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A repeated destination key overwrites the earlier value.
                DESTINATION.index -> builder.destination = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}

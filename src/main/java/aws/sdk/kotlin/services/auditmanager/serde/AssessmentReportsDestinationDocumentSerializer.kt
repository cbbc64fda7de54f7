/*
 * Writes an AssessmentReportsDestination as a JSON object into the caller's serializer, mirroring
 * the destination reader.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.AssessmentReportsDestination
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeAssessmentReportsDestinationDocument(serializer: Serializer, input: AssessmentReportsDestination) {
    val DESTINATION = SdkFieldDescriptor(SerialKind.String, JsonSerialName("destination"))
    val OBJ = SdkObjectDescriptor.build { field(DESTINATION) }
    serializer.serializeStruct(OBJ) {
        // A null destination omits the key, leaving an empty object.
        input.destination?.let { field(DESTINATION, it) }
    }
}

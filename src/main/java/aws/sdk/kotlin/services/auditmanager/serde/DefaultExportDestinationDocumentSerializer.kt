/*
 * Writes a DefaultExportDestination into a serializer the caller supplies, as a struct with one
 * string field, "destination". The caller picks the format and collects the output.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.DefaultExportDestination
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeDefaultExportDestinationDocument(serializer: Serializer, input: DefaultExportDestination) {
    val DESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("destination"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESTINATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When destination is null, the key is left out entirely rather than written as null.
        input.destination?.let { field(DESTINATION_DESCRIPTOR, it) }
    }
}

/*
 * Reads a DefaultExportDestination from one JSON object, keeping only the destination string and
 * skipping every other key until findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.DefaultExportDestination
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDefaultExportDestinationDocument(deserializer: Deserializer): DefaultExportDestination {
    val builder = DefaultExportDestination.Builder()
    val DESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("destination"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESTINATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A repeated destination key leaves the last value on the builder.
                DESTINATION_DESCRIPTOR.index -> builder.destination = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads a ControlInsightsMetadataByAssessmentItem from one JSON object, taking id, name and
 * controlSetName as strings and lastUpdated as seconds since the Unix epoch. Keys are matched to
 * the four descriptors registered in the inline object descriptor. Any other key is skipped, and
 * the loop ends when no field remains.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.ControlInsightsMetadataByAssessmentItem
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeControlInsightsMetadataByAssessmentItemDocument(deserializer: Deserializer): ControlInsightsMetadataByAssessmentItem {
    val builder = ControlInsightsMetadataByAssessmentItem.Builder()
    val ID = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val CONTROLSETNAME = SdkFieldDescriptor(SerialKind.String, JsonSerialName("controlSetName"))
    val LASTUPDATED = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdated"))
    deserializer.deserializeStruct(SdkObjectDescriptor.build {
        field(ID)
        field(NAME)
        field(CONTROLSETNAME)
        field(LASTUPDATED)
    }) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ID.index -> builder.id = deserializeString()
                NAME.index -> builder.name = deserializeString()
                // controlSetName is the field that sets this reader apart from the plain metadata
                // item reader in this package.
                CONTROLSETNAME.index -> builder.controlSetName = deserializeString()
                LASTUPDATED.index -> builder.lastUpdated = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A key absent from the JSON leaves its property unset on the builder.
    return builder.correctErrors().build()
}

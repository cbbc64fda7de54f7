/*
 * Reads one JSON object into a ControlMappingSource. It first declares eight known keys as field
 * descriptors and groups them into an object descriptor. It then pulls fields from the
 * deserializer one at a time and stores each value in a builder. Plain strings are stored as they
 * are. The three enum fields are read as strings and passed to their enum type's fromValue, and
 * sourceKeyword is read as a nested object by deserializeSourceKeywordDocument. Keys may arrive in
 * any order, and unknown keys are skipped.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.ControlMappingSource
import aws.sdk.kotlin.services.auditmanager.model.SourceFrequency
import aws.sdk.kotlin.services.auditmanager.model.SourceSetUpOption
import aws.sdk.kotlin.services.auditmanager.model.SourceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeControlMappingSourceDocument(deserializer: Deserializer): ControlMappingSource {
    val builder = ControlMappingSource.Builder()
    // These JSON names match the ones in serializeControlMappingSourceDocument; if a name changed
    // in only one file, that key would be skipped as unknown when read back.
    val SOURCEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceDescription"))
    val SOURCEFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("sourceFrequency"))
    val SOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceId"))
    val SOURCEKEYWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sourceKeyword"))
    val SOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceName"))
    val SOURCESETUPOPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("sourceSetUpOption"))
    val SOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("sourceType"))
    val TROUBLESHOOTINGTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("troubleshootingText"))

    // Registering each descriptor here gives it the index that the when below compares against
    // findNextFieldIndex.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SOURCEDESCRIPTION_DESCRIPTOR)
        field(SOURCEFREQUENCY_DESCRIPTOR)
        field(SOURCEID_DESCRIPTOR)
        field(SOURCEKEYWORD_DESCRIPTOR)
        field(SOURCENAME_DESCRIPTOR)
        field(SOURCESETUPOPTION_DESCRIPTOR)
        field(SOURCETYPE_DESCRIPTOR)
        field(TROUBLESHOOTINGTEXT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A null index means the object has no more keys and ends the loop; any index not
            // listed below has its value skipped so that reading continues at the next key.
            when (findNextFieldIndex()) {
                SOURCEDESCRIPTION_DESCRIPTOR.index -> builder.sourceDescription = deserializeString()
                // The enum arrives as JSON text and is converted only after the string is read, so
                // the enum's fromValue decides how that text becomes a SourceFrequency.
                SOURCEFREQUENCY_DESCRIPTOR.index -> builder.sourceFrequency = deserializeString().let { SourceFrequency.fromValue(it) }
                SOURCEID_DESCRIPTOR.index -> builder.sourceId = deserializeString()
                // The nested object is read with the same deserializer, starting from its current
                // position inside this struct.
                SOURCEKEYWORD_DESCRIPTOR.index -> builder.sourceKeyword = deserializeSourceKeywordDocument(deserializer)
                SOURCENAME_DESCRIPTOR.index -> builder.sourceName = deserializeString()
                SOURCESETUPOPTION_DESCRIPTOR.index -> builder.sourceSetUpOption = deserializeString().let { SourceSetUpOption.fromValue(it) }
                SOURCETYPE_DESCRIPTOR.index -> builder.sourceType = deserializeString().let { SourceType.fromValue(it) }
                TROUBLESHOOTINGTEXT_DESCRIPTOR.index -> builder.troubleshootingText = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // The builder runs correctErrors only after every key has been consumed, and then builds the
    // result; keys missing from the JSON leave those properties at the builder's defaults.
    return builder.apply { correctErrors() }.build()
}

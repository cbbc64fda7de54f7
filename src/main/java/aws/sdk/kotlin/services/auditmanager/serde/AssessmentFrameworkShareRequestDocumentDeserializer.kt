/*
 * Reads one JSON object into an AssessmentFrameworkShareRequest by mapping each known key to a
 * property on a builder. Field descriptors name the JSON keys and their kinds and are registered
 * in one object descriptor. The struct reader then yields field indices one at a time, and a when
 * dispatches each index to a typed read. Once the object is exhausted, the builder is passed
 * through correctErrors and then built, so keys that never appeared leave their properties at the
 * builder's defaults.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.AssessmentFrameworkShareRequest
import aws.sdk.kotlin.services.auditmanager.model.ShareRequestStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The deserializer must be positioned at the start of the JSON object. Each call rebuilds its
 * descriptors locally, so no state is shared between calls.
 */
internal fun deserializeAssessmentFrameworkShareRequestDocument(deserializer: Deserializer): AssessmentFrameworkShareRequest {
    val builder = AssessmentFrameworkShareRequest.Builder()
    // The serial kind of each descriptor matches the read used for it below: String keys use
    // deserializeString, Timestamp keys use deserializeInstant, Integer keys use deserializeInt
    // and the Enum key uses a string read.
    val COMMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("comment"))
    val COMPLIANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("complianceType"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val CUSTOMCONTROLSCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("customControlsCount"))
    val DESTINATIONACCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("destinationAccount"))
    val DESTINATIONREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("destinationRegion"))
    val EXPIRATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("expirationTime"))
    val FRAMEWORKDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("frameworkDescription"))
    val FRAMEWORKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("frameworkId"))
    val FRAMEWORKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("frameworkName"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val LASTUPDATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdated"))
    val SOURCEACCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceAccount"))
    val STANDARDCONTROLSCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("standardControlsCount"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    // The index values the when branches compare against belong to these descriptors once they are
    // registered here, so every descriptor used below must also be listed in this block.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMMENT_DESCRIPTOR)
        field(COMPLIANCETYPE_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(CUSTOMCONTROLSCOUNT_DESCRIPTOR)
        field(DESTINATIONACCOUNT_DESCRIPTOR)
        field(DESTINATIONREGION_DESCRIPTOR)
        field(EXPIRATIONTIME_DESCRIPTOR)
        field(FRAMEWORKDESCRIPTION_DESCRIPTOR)
        field(FRAMEWORKID_DESCRIPTOR)
        field(FRAMEWORKNAME_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(LASTUPDATED_DESCRIPTOR)
        field(SOURCEACCOUNT_DESCRIPTOR)
        field(STANDARDCONTROLSCOUNT_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // If a key occurs twice in the object, the later value overwrites the earlier one on
            // the builder.
            when (findNextFieldIndex()) {
                COMMENT_DESCRIPTOR.index -> builder.comment = deserializeString()
                COMPLIANCETYPE_DESCRIPTOR.index -> builder.complianceType = deserializeString()
                // All three timestamp keys are read as numeric epoch seconds, not as date strings.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CUSTOMCONTROLSCOUNT_DESCRIPTOR.index -> builder.customControlsCount = deserializeInt()
                DESTINATIONACCOUNT_DESCRIPTOR.index -> builder.destinationAccount = deserializeString()
                DESTINATIONREGION_DESCRIPTOR.index -> builder.destinationRegion = deserializeString()
                EXPIRATIONTIME_DESCRIPTOR.index -> builder.expirationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                FRAMEWORKDESCRIPTION_DESCRIPTOR.index -> builder.frameworkDescription = deserializeString()
                FRAMEWORKID_DESCRIPTOR.index -> builder.frameworkId = deserializeString()
                FRAMEWORKNAME_DESCRIPTOR.index -> builder.frameworkName = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                LASTUPDATED_DESCRIPTOR.index -> builder.lastUpdated = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                SOURCEACCOUNT_DESCRIPTOR.index -> builder.sourceAccount = deserializeString()
                STANDARDCONTROLSCOUNT_DESCRIPTOR.index -> builder.standardControlsCount = deserializeInt()
                // The raw string is converted through ShareRequestStatus.fromValue, so the status
                // value is typed rather than left as text.
                STATUS_DESCRIPTOR.index -> builder.status = ShareRequestStatus.fromValue(deserializeString())
                // A null index marks the end of the object and is the only exit from the loop. Any
                // key not registered above is skipped with skipValue, so extra keys do not cause
                // an error.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build, so any adjustments it makes to the builder apply to the
    // returned object.
    builder.correctErrors()
    return builder.build()
}

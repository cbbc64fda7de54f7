/*
 * Reads one JSON assessment-metadata object into AssessmentMetadata. Scalar keys become strings,
 * the two timestamps are parsed as epoch seconds, and status goes through
 * AssessmentStatus.fromValue. Nested values go to other readers: the report destination and scope
 * objects to their own functions, and each element of delegations and roles to a per-element
 * reader. All readers share the one deserializer, so each must consume exactly its own value for
 * the loop to find the next key.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeAssessmentMetadataDocument(deserializer: Deserializer): AssessmentMetadata {
    val builder = AssessmentMetadata.Builder()
    val ASSESSMENTREPORTSDESTINATION = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("assessmentReportsDestination"))
    val COMPLIANCETYPE = SdkFieldDescriptor(SerialKind.String, JsonSerialName("complianceType"))
    val CREATIONTIME = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val DELEGATIONS = SdkFieldDescriptor(SerialKind.List, JsonSerialName("delegations"))
    val DESCRIPTION = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ID = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val LASTUPDATED = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdated"))
    val NAME = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val ROLES = SdkFieldDescriptor(SerialKind.List, JsonSerialName("roles"))
    val SCOPE = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("scope"))
    val STATUS = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ = SdkObjectDescriptor.build { field(ASSESSMENTREPORTSDESTINATION); field(COMPLIANCETYPE); field(CREATIONTIME); field(DELEGATIONS); field(DESCRIPTION); field(ID); field(LASTUPDATED); field(NAME); field(ROLES); field(SCOPE); field(STATUS) }
    deserializer.deserializeStruct(OBJ) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ASSESSMENTREPORTSDESTINATION.index -> builder.assessmentReportsDestination = deserializeAssessmentReportsDestinationDocument(deserializer)
                COMPLIANCETYPE.index -> builder.complianceType = deserializeString()
                // The timestamp is a count of seconds since the Unix epoch; for example, a value
                // of 90 is read as the instant ninety seconds past the epoch.
                CREATIONTIME.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Delegations and roles follow the same list pattern: an empty JSON array gives an
                // empty list, and a missing key leaves the field null.
                DELEGATIONS.index -> builder.delegations = deserializer.deserializeList(DELEGATIONS) {
                    val col0 = mutableListOf<Delegation>()
                    while (hasNextElement()) col0.add(deserializeDelegationDocument(deserializer))
                    col0
                }
                DESCRIPTION.index -> builder.description = deserializeString()
                ID.index -> builder.id = deserializeString()
                LASTUPDATED.index -> builder.lastUpdated = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME.index -> builder.name = deserializeString()
                ROLES.index -> builder.roles = deserializer.deserializeList(ROLES) {
                    val col0 = mutableListOf<Role>()
                    while (hasNextElement()) col0.add(deserializeRoleDocument(deserializer))
                    col0
                }
                SCOPE.index -> builder.scope = deserializeScopeDocument(deserializer)
                // Status holds whatever enum value fromValue returns for the raw string read here.
                STATUS.index -> builder.status = AssessmentStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}

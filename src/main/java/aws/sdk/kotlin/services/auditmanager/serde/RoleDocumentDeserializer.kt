/*
 * Reads one JSON object into a Role, matching roleArn and roleType by name and skipping any other
 * member. Absent members stay unset.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRoleDocument(deserializer: Deserializer): Role {
    val builder = Role.Builder()
    val ROLEARN = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val ROLETYPE = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("roleType"))
    val OBJ = SdkObjectDescriptor.build { field(ROLEARN); field(ROLETYPE) }
    deserializer.deserializeStruct(OBJ) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ROLEARN.index -> builder.roleArn = deserializeString()
                // roleType arrives as a string, and RoleType.fromValue maps it to the enum.
                // serializeRoleDocument writes the same string back through value.
                ROLETYPE.index -> builder.roleType = RoleType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}

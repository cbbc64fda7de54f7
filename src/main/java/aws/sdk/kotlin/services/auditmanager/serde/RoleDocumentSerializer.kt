/*
 * Writes a Role as a JSON object using the same two member names that deserializeRoleDocument
 * reads. A null roleArn or roleType is left out rather than written as null, and roleType is
 * written as its value string.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.Role
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeRoleDocument(serializer: Serializer, input: Role) {
    val ROLEARN = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val ROLETYPE = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("roleType"))
    val OBJ = SdkObjectDescriptor.build { field(ROLEARN); field(ROLETYPE) }
    serializer.serializeStruct(OBJ) {
        input.roleArn?.let { field(ROLEARN, it) }
        input.roleType?.let { field(ROLETYPE, it.value) }
    }
}

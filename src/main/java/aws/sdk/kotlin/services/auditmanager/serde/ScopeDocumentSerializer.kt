/*
 * Writes a Scope as a JSON object with accountIds and serviceNames arrays, the same names
 * deserializeScopeDocument reads.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.Scope
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeScopeDocument(serializer: Serializer, input: Scope) {
    val ACCOUNTIDS = SdkFieldDescriptor(SerialKind.List, JsonSerialName("accountIds"))
    val SERVICENAMES = SdkFieldDescriptor(SerialKind.List, JsonSerialName("serviceNames"))
    val OBJ = SdkObjectDescriptor.build { field(ACCOUNTIDS); field(SERVICENAMES) }
    serializer.serializeStruct(OBJ) {
        // A null list omits its member entirely, while an empty list is written as []. Elements
        // keep their list order.
        input.accountIds?.let { listField(ACCOUNTIDS) { for (el0 in it) serializeString(el0) } }
        input.serviceNames?.let { listField(SERVICENAMES) { for (el0 in it) serializeString(el0) } }
    }
}

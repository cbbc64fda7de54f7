/*
 * Writes a DeregistrationPolicy into a caller-owned serializer as a struct with one key,
 * "deleteResources".
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.DeregistrationPolicy
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeDeregistrationPolicyDocument(serializer: Serializer, input: DeregistrationPolicy) {
    val DELETERESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("deleteResources"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELETERESOURCES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written as its value string. A null enum leaves the key out.
        input.deleteResources?.let { field(DELETERESOURCES_DESCRIPTOR, it.value) }
    }
}

/*
 * Reads a DeregistrationPolicy struct from the current deserializer position, keeping only the
 * "deleteResources" enum. Every other key is skipped.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDeregistrationPolicyDocument(deserializer: Deserializer): DeregistrationPolicy {
    val builder = DeregistrationPolicy.Builder()
    val DELETERESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("deleteResources"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELETERESOURCES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The string value goes through DeleteResources.fromValue to become the enum.
                DELETERESOURCES_DESCRIPTOR.index -> builder.deleteResources = DeleteResources.fromValue(deserializeString())
                // Null means the object's keys are exhausted, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads a Delegation struct from a deserializer already positioned at it. Only the "id" string is
 * kept, and every other key is skipped.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.Delegation
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDelegationDocument(deserializer: Deserializer): Delegation {
    val builder = Delegation.Builder()
    val ID = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val OBJ = SdkObjectDescriptor.build { field(ID) }
    deserializer.deserializeStruct(OBJ) {
        loop@ while (true) {
            // findNextFieldIndex yields the index of a declared descriptor. It yields some other
            // value for an unknown key, so skipValue moves past that value and keeps the reader
            // aligned.
            when (findNextFieldIndex()) {
                ID.index -> builder.id = deserializeString()
                // Null means the struct has no more fields. This is the only exit from the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}

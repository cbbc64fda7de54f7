/*
 * Reads one JSON object into a Scope holding two string lists, account ids and service names, each
 * in the order given. Other members are skipped.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.Scope
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeScopeDocument(deserializer: Deserializer): Scope {
    val builder = Scope.Builder()
    val ACCOUNTIDS = SdkFieldDescriptor(SerialKind.List, JsonSerialName("accountIds"))
    val SERVICENAMES = SdkFieldDescriptor(SerialKind.List, JsonSerialName("serviceNames"))
    val OBJ = SdkObjectDescriptor.build { field(ACCOUNTIDS); field(SERVICENAMES) }
    deserializer.deserializeStruct(OBJ) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Both lists are read the same way: an empty array gives an empty list, while a
                // missing member leaves the field unset. So {"accountIds":["111"]} sets accountIds
                // to [111] and leaves serviceNames unset.
                ACCOUNTIDS.index -> builder.accountIds = deserializer.deserializeList(ACCOUNTIDS) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) col0.add(deserializeString())
                    col0
                }
                SERVICENAMES.index -> builder.serviceNames = deserializer.deserializeList(SERVICENAMES) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) col0.add(deserializeString())
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}

/*
 * Reads a JSON object into a Url model, filling hyperlinkName and link from their matching string
 * keys and ignoring any other keys.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.Url
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeUrlDocument(deserializer: Deserializer): Url {
    val builder = Url.Builder()
    val HYPERLINKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hyperlinkName"))
    val LINK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("link"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HYPERLINKNAME_DESCRIPTOR)
        field(LINK_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the object has no more fields, which ends the
        // labelled loop, and unknown keys are passed over with skipValue.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                HYPERLINKNAME_DESCRIPTOR.index -> builder.hyperlinkName = deserializeString()
                LINK_DESCRIPTOR.index -> builder.link = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after every field has been read, so it acts on the final builder state just
    // before build.
    builder.correctErrors()
    return builder.build()
}

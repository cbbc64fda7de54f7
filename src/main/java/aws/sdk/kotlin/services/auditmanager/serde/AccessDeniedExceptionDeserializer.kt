/*
 * Turns an access-denied error reply into an AccessDeniedException by reading the message field of
 * the JSON body. It also supplies deserializeErrorMessage, a helper that pulls only that field
 * from an error payload.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.AccessDeniedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class AccessDeniedExceptionDeserializer : HttpDeserializer.NonStreaming<AccessDeniedException> {
    // A null payload skips parsing and leaves message null; correctErrors still runs before build.
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AccessDeniedException =
        AccessDeniedException.Builder().apply { message = payload?.let(::deserializeErrorMessage) }.correctErrors().build()
}

internal fun deserializeErrorMessage(payload: ByteArray): String? {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    var message: String? = null
    deserializer.deserializeStruct(SdkObjectDescriptor.build { field(MESSAGE) }) {
        // Reads fields until the object ends; unknown keys are skipped, and if "message" repeats,
        // the last value wins.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE.index -> message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return message
}

/*
 * Builds a ThrottlingException from an error reply, reading only the message from the payload. The
 * context and call are not used, and with no payload the message is null.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.ThrottlingException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ThrottlingExceptionDeserializer : HttpDeserializer.NonStreaming<ThrottlingException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ThrottlingException =
        ThrottlingException.Builder().apply { message = payload?.let(::deserializeErrorMessage) }.correctErrors().build()
}

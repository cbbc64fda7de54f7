/*
 * Builds an InternalServerException from an error reply, taking only the message from the payload.
 * The call and context go unused, and a null payload gives a null message.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.InternalServerException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InternalServerExceptionDeserializer : HttpDeserializer.NonStreaming<InternalServerException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalServerException =
        InternalServerException.Builder().apply { message = payload?.let(::deserializeErrorMessage) }.correctErrors().build()
}

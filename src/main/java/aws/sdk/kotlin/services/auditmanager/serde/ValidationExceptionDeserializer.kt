/*
 * Builds a ValidationException from an error reply by reading only its message through
 * deserializeErrorMessage; a null payload leaves the message null.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.ValidationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ValidationExceptionDeserializer : HttpDeserializer.NonStreaming<ValidationException> {
    /**
     * The context and the call are not read; only the payload bytes matter.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ValidationException =
        ValidationException.Builder().apply { message = payload?.let(::deserializeErrorMessage) }.correctErrors().build()
}

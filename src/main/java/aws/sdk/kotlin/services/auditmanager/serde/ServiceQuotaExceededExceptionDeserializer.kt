/*
 * Turns an HTTP error response into a ServiceQuotaExceededException, filling the builder from the
 * body when one is present and then building it.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.ServiceQuotaExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ServiceQuotaExceededExceptionDeserializer : HttpDeserializer.NonStreaming<ServiceQuotaExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceQuotaExceededException {
        val response = call.response
        val builder = ServiceQuotaExceededException.Builder()
        // With no payload the exception is still built, just with no fields read from the body.
        if (payload != null) {
            deserializeServiceQuotaExceededExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

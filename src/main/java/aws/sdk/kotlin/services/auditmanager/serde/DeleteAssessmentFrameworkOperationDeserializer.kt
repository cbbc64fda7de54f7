/*
 * Turns the HTTP reply to a framework delete into an empty DeleteAssessmentFrameworkResponse, and
 * never reads the body on success. A non-success status goes to the error mapper, which always
 * throws.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteAssessmentFrameworkOperationDeserializer : HttpDeserializer.NonStreaming<DeleteAssessmentFrameworkResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteAssessmentFrameworkResponse {
        // The error function returns Nothing, so the builder lines below run only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwDeleteAssessmentFrameworkError(context, call, payload)
        val builder = DeleteAssessmentFrameworkResponse.Builder()
        // No member is filled from the reply, so correctErrors and build run on a fresh builder.
        builder.correctErrors()
        return builder.build()
    }
}

// Same error codes as GetAssessmentFramework.
internal fun throwDeleteAssessmentFrameworkError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwGetAssessmentFrameworkError(context, call, payload)

/*
 * Turns the HTTP reply to a framework-share delete into an empty
 * DeleteAssessmentFrameworkShareResponse, ignoring any body. A non-success status goes to the
 * shared error mapper, which always throws.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteAssessmentFrameworkShareOperationDeserializer : HttpDeserializer.NonStreaming<DeleteAssessmentFrameworkShareResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteAssessmentFrameworkShareResponse {
        // Because the error function returns Nothing, a failing status never reaches the builder.
        if (!call.response.status.isSuccess()) throwDeleteAssessmentFrameworkShareError(context, call, payload)
        val builder = DeleteAssessmentFrameworkShareResponse.Builder()
        // Nothing from the payload or headers is copied into the response.
        builder.correctErrors()
        return builder.build()
    }
}

// Same error codes as GetAssessmentFramework.
internal fun throwDeleteAssessmentFrameworkShareError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwGetAssessmentFrameworkError(context, call, payload)

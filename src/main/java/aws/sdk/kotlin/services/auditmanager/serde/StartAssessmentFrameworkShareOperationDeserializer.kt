/*
 * Turns an HTTP reply to the framework-share call into a StartAssessmentFrameworkShareResponse: a
 * failed status is handed to the error thrower, and a success body is parsed into a builder.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.StartAssessmentFrameworkShareResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartAssessmentFrameworkShareOperationDeserializer : HttpDeserializer.NonStreaming<StartAssessmentFrameworkShareResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartAssessmentFrameworkShareResponse {
        val response = call.response
        // The thrower returns Nothing, so the lines below run only for a success status.
        if (!response.status.isSuccess()) throwStartAssessmentFrameworkShareError(context, call, payload)
        val builder = StartAssessmentFrameworkShareResponse.Builder()
        // A null payload leaves the builder empty.
        if (payload != null) deserializeStartAssessmentFrameworkShareOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

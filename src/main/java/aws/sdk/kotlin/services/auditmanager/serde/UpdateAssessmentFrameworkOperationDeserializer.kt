/*
 * Turns the HTTP result of an assessment-framework update into an
 * UpdateAssessmentFrameworkResponse. A non-success status is handed to
 * throwUpdateAssessmentFrameworkError. Otherwise the JSON body, if any, fills a builder, which is
 * then corrected and built.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.UpdateAssessmentFrameworkResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateAssessmentFrameworkOperationDeserializer : HttpDeserializer.NonStreaming<UpdateAssessmentFrameworkResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateAssessmentFrameworkResponse {
        val response = call.response
        // throwUpdateAssessmentFrameworkError returns Nothing, so a failed status never reaches
        // the builder below.
        if (!response.status.isSuccess()) throwUpdateAssessmentFrameworkError(context, call, payload)

        val builder = UpdateAssessmentFrameworkResponse.Builder()
        if (payload != null) {
            deserializeUpdateAssessmentFrameworkOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

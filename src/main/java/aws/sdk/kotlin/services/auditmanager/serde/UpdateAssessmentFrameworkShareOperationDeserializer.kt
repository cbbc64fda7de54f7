package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.UpdateAssessmentFrameworkShareResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateAssessmentFrameworkShareOperationDeserializer : HttpDeserializer.NonStreaming<UpdateAssessmentFrameworkShareResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateAssessmentFrameworkShareResponse {
        val response = call.response
        // Any non-success status ends here with an exception, since
        // throwUpdateAssessmentFrameworkShareError returns Nothing.
        if (!response.status.isSuccess()) throwUpdateAssessmentFrameworkShareError(context, call, payload)

        val builder = UpdateAssessmentFrameworkShareResponse.Builder()
        // Without a payload the builder stays empty, but correctErrors and build still run.
        if (payload != null) {
            deserializeUpdateAssessmentFrameworkShareOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.ValidateAssessmentReportIntegrityResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ValidateAssessmentReportIntegrityOperationDeserializer : HttpDeserializer.NonStreaming<ValidateAssessmentReportIntegrityResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ValidateAssessmentReportIntegrityResponse {
        val response = call.response
        // Non-success statuses take the error path before any body parsing.
        if (!response.status.isSuccess()) {
            throwValidateAssessmentReportIntegrityError(context, call, payload)
        }

        val builder = ValidateAssessmentReportIntegrityResponse.Builder()
        // With no payload the builder stays untouched, but correctErrors and build still run.
        if (payload != null) {
            deserializeValidateAssessmentReportIntegrityOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}

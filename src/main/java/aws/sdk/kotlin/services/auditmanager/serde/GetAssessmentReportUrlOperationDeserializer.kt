/*
 * Maps the response of the report-URL call to a GetAssessmentReportUrlResponse. Non-success
 * statuses are passed to throwGetAssessmentReportUrlError, which never returns, and success bodies
 * are parsed into a builder through deserializeGetAssessmentReportUrlOperationBody.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.GetAssessmentReportUrlResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetAssessmentReportUrlOperationDeserializer : HttpDeserializer.NonStreaming<GetAssessmentReportUrlResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAssessmentReportUrlResponse {
        val response = call.response
        // Any status outside the success range ends here with a thrown exception, so no builder is
        // created for it.
        if (!response.status.isSuccess()) {
            throwGetAssessmentReportUrlError(context, call, payload)
        }

        val builder = GetAssessmentReportUrlResponse.Builder()
        // A success response without a payload yields a response whose preSignedUrl was not set by
        // this method.
        if (payload != null) {
            deserializeGetAssessmentReportUrlOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

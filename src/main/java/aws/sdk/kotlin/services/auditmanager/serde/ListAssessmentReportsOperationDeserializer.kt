/*
 * Converts the HTTP response of the list-reports call into a ListAssessmentReportsResponse. It
 * throws on a failure status, parses the body when one is present, and then builds.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.ListAssessmentReportsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListAssessmentReportsOperationDeserializer : HttpDeserializer.NonStreaming<ListAssessmentReportsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAssessmentReportsResponse {
        // throwListAssessmentReportsError returns Nothing, so the lines below run only for success
        // statuses.
        if (!call.response.status.isSuccess())
            throwListAssessmentReportsError(context, call, payload)

        val builder = ListAssessmentReportsResponse.Builder()
        // With a null payload, parsing is skipped and the response is built with its fields unset.
        if (payload != null) {
            deserializeListAssessmentReportsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Builds the HTTP DELETE request for one report of an assessment, nesting the report id under its
 * assessment id in the path.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.DeleteAssessmentReportRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteAssessmentReportOperationSerializer : HttpSerializer.NonStreaming<DeleteAssessmentReportRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteAssessmentReportRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.DELETE
            url {
                // Both ids are checked before any segment is added, so a null in either one fails
                // with IllegalArgumentException.
                requireNotNull(input.assessmentId) { "assessmentId is bound to the URI and must not be null" }
                requireNotNull(input.assessmentReportId) { "assessmentReportId is bound to the URI and must not be null" }
                path.encodedSegments {
                    add(PercentEncoding.Path.encode("assessments"))
                    add(PercentEncoding.SmithyLabel.encode(input.assessmentId))
                    add(PercentEncoding.Path.encode("reports"))
                    // The segment order gives the path /assessments/a1/reports/r9 for assessmentId
                    // a1 and assessmentReportId r9. The fixed words use path encoding and the ids
                    // use label encoding.
                    add(PercentEncoding.SmithyLabel.encode(input.assessmentReportId))
                }
            }
        }
}

/*
 * Builds the GET request for the evidence-folders-by-assessment-control call, putting three
 * required identifiers in the path and two optional values in the query string. For example,
 * assessmentId "a1", controlSetId "cs" and controlId "c9" with maxResults 25 produce
 * /assessments/a1/evidenceFolders-by-assessment-control/cs/c9?maxResults=25.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.GetEvidenceFoldersByAssessmentControlRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetEvidenceFoldersByAssessmentControlOperationSerializer : HttpSerializer.NonStreaming<GetEvidenceFoldersByAssessmentControlRequest> {
    override fun serialize(context: ExecutionContext, input: GetEvidenceFoldersByAssessmentControlRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
           // These checks fail with a named message before any path segment is added, which is
           // also why the later !! never fires.
           if(input.assessmentId == null) throw IllegalArgumentException("assessmentId is bound to the URI and must not be null")
           if(input.controlSetId == null) throw IllegalArgumentException("controlSetId is bound to the URI and must not be null")
           if(input.controlId == null) throw IllegalArgumentException("controlId is bound to the URI and must not be null")
           // Each label value is encoded as exactly one segment, in the fixed order assessment,
           // control set, control.
           path.encodedSegments {
                add(PercentEncoding.Path.encode("assessments"))
                add(PercentEncoding.SmithyLabel.encode(input.assessmentId!!))
                add(PercentEncoding.Path.encode("evidenceFolders-by-assessment-control"))
                add(PercentEncoding.SmithyLabel.encode(input.controlSetId!!))
                add(PercentEncoding.SmithyLabel.encode(input.controlId!!))
           }
           // A null maxResults or nextToken is left out entirely rather than sent empty.
           parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                if (input.maxResults != null) {
                    add("maxResults", input.maxResults.toString())
                }
                if (input.nextToken != null) {
                    add("nextToken", input.nextToken!!)
                }
           }
        }
        return builder
    }
}

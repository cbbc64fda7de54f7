/*
 * Builds the HTTP request that associates an evidence folder with an assessment report. It is a
 * PUT to assessments/{assessmentId}/associateToAssessmentReport with a JSON body carrying
 * evidenceFolderId. serialize checks the path id and sets the path, body and content type. It
 * delegates the body to serializeAssociateAssessmentReportEvidenceFolderOperationBody.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.*
import aws.smithy.kotlin.runtime.http.request.*
import aws.smithy.kotlin.runtime.operation.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*
import aws.smithy.kotlin.runtime.text.encoding.*

internal class AssociateAssessmentReportEvidenceFolderOperationSerializer : HttpSerializer.NonStreaming<AssociateAssessmentReportEvidenceFolderRequest> {
    override fun serialize(context: ExecutionContext, input: AssociateAssessmentReportEvidenceFolderRequest): HttpRequestBuilder {
        // The id is required for the path; when it is null, require throws
        // IllegalArgumentException with this message before any request is built.
        require(input.assessmentId != null) { "assessmentId is bound to the URI and must not be null" }
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        // The fixed segments use path encoding and the id uses label encoding, so a '/' in the id
        // is escaped and stays inside one segment. For example, the id a/b gives
        // assessments/a%2Fb/associateToAssessmentReport.
        builder.url.path.encodedSegments { add(PercentEncoding.Path.encode("assessments")); add(PercentEncoding.SmithyLabel.encode(input.assessmentId)); add(PercentEncoding.Path.encode("associateToAssessmentReport")) }
        builder.body = HttpBody.fromBytes(serializeAssociateAssessmentReportEvidenceFolderOperationBody(context, input))
        // setMissing leaves any Content-Type already on the builder in place.
        builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeAssociateAssessmentReportEvidenceFolderOperationBody(context: ExecutionContext, input: AssociateAssessmentReportEvidenceFolderRequest): ByteArray {
    val serializer = JsonSerializer()
    val EVIDENCEFOLDERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("evidenceFolderId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVIDENCEFOLDERID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.evidenceFolderId?.let { field(EVIDENCEFOLDERID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

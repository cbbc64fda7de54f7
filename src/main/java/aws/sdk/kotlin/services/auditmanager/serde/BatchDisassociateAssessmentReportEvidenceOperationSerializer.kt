/*
 * Builds the PUT request to /assessments/{assessmentId}/batchDisassociateFromAssessmentReport with
 * a JSON body. Unlike the file-level descriptors used for the other bodies, the field descriptors
 * here are created inside the body function, so every call builds them anew.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.BatchDisassociateAssessmentReportEvidenceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

/**
 * Serializer for BatchDisassociateAssessmentReportEvidence operation
 */
public class BatchDisassociateAssessmentReportEvidenceOperationSerializer :
    HttpSerializer.NonStreaming<BatchDisassociateAssessmentReportEvidenceRequest> {
    override fun serialize(context: ExecutionContext, input: BatchDisassociateAssessmentReportEvidenceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        // The id fills a path segment, so null is rejected. The throw also lets assessmentId be
        // used as non-null in the encode call below.
        if (input.assessmentId == null) {
            throw kotlin.IllegalArgumentException("assessmentId is bound to the URI and must not be null")
        }
        builder.url.path.encodedSegments { add(PercentEncoding.Path.encode("assessments")); add(PercentEncoding.SmithyLabel.encode(input.assessmentId)); add(PercentEncoding.Path.encode("batchDisassociateFromAssessmentReport")) }
        builder.body = HttpBody.fromBytes(serializeBatchDisassociateAssessmentReportEvidenceOperationBody(context, input))
        // Content-Type is set only for a non-empty body, and only when no Content-Type header is
        // already present.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeBatchDisassociateAssessmentReportEvidenceOperationBody(context: ExecutionContext, input: BatchDisassociateAssessmentReportEvidenceRequest): ByteArray {
    val serializer = JsonSerializer()
    val EVIDENCEFOLDERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("evidenceFolderId"))
    val EVIDENCEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("evidenceIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVIDENCEFOLDERID_DESCRIPTOR)
        field(EVIDENCEIDS_DESCRIPTOR)
    }
    // Null fields are omitted. Folder id "f1" with evidenceIds ["e1","e2"] gives
    // {"evidenceFolderId":"f1","evidenceIds":["e1","e2"]}. A null folder id gives just
    // {"evidenceIds":["e1","e2"]}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.evidenceFolderId?.let { field(EVIDENCEFOLDERID_DESCRIPTOR, it) }
        input.evidenceIds?.let { ids -> listField(EVIDENCEIDS_DESCRIPTOR) { for (el0 in ids) serializeString(el0) } }
    }
    return serializer.toByteArray()
}

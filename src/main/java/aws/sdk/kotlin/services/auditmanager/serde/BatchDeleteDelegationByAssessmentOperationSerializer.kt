/*
 * Builds the HTTP request that deletes delegations from an assessment: a PUT to
 * /assessments/{assessmentId}/delegations. The JSON body comes from
 * serializeBatchDeleteDelegationByAssessmentOperationBody. The assessment id must pass its null
 * check before the path is built, and the body is set before the content type is chosen.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.BatchDeleteDelegationByAssessmentRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Serializer for BatchDeleteDelegationByAssessment operation
 */
public class BatchDeleteDelegationByAssessmentOperationSerializer :
    HttpSerializer.NonStreaming<BatchDeleteDelegationByAssessmentRequest> {
    override fun serialize(context: ExecutionContext, input: BatchDeleteDelegationByAssessmentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        // The id fills a path segment, so a null value cannot form the URL. The throw also
        // smart-casts assessmentId to non-null for the encode call below.
        if (input.assessmentId == null) {
            throw kotlin.IllegalArgumentException("assessmentId is bound to the URI and must not be null")
        }
        // Only the id uses the SmithyLabel scheme, while the fixed segments use Path. For example,
        // id "abc" gives /assessments/abc/delegations.
        builder.url.path.encodedSegments { add(PercentEncoding.Path.encode("assessments")); add(PercentEncoding.SmithyLabel.encode(input.assessmentId)); add(PercentEncoding.Path.encode("delegations")) }
        builder.body = HttpBody.fromBytes(serializeBatchDeleteDelegationByAssessmentOperationBody(context, input))
        // Content-Type is added only for a non-empty body, and setMissing keeps any value that is
        // already present.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

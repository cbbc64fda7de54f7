/*
 * Builds the HTTP POST for creating an assessment report, putting assessmentId into the URI path
 * and name and description into a JSON body. The id check runs first, so a missing id fails before
 * any request or body is made.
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

internal class CreateAssessmentReportOperationSerializer : HttpSerializer.NonStreaming<CreateAssessmentReportRequest> {
    override fun serialize(context: ExecutionContext, input: CreateAssessmentReportRequest): HttpRequestBuilder {
        // A null assessmentId makes require throw IllegalArgumentException.
        require(input.assessmentId != null) { "assessmentId is bound to the URI and must not be null" }
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The id is encoded as one label segment between two fixed segments; an id of abc gives
        // the path /assessments/abc/reports.
        builder.url.path.encodedSegments { add(PercentEncoding.Path.encode("assessments")); add(PercentEncoding.SmithyLabel.encode(input.assessmentId)); add(PercentEncoding.Path.encode("reports")) }
        builder.body = HttpBody.fromBytes(serializeCreateAssessmentReportOperationBody(context, input))
        // The JSON content type is set whatever the body holds, unless a Content-Type header is
        // already present.
        builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeCreateAssessmentReportOperationBody(context: ExecutionContext, input: CreateAssessmentReportRequest): ByteArray {
    val serializer = JsonSerializer()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

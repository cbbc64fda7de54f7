/*
 * Builds the HTTP request that asks the service to check a stored assessment report's integrity: a
 * POST to a fixed path with a JSON body. serialize hands the body to
 * serializeValidateAssessmentReportIntegrityOperationBody and only then sets the content type.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.*
import aws.smithy.kotlin.runtime.http.request.*
import aws.smithy.kotlin.runtime.operation.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class ValidateAssessmentReportIntegrityOperationSerializer : HttpSerializer.NonStreaming<ValidateAssessmentReportIntegrityRequest> {
    override fun serialize(context: ExecutionContext, input: ValidateAssessmentReportIntegrityRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed because the report path travels in the body, not in the URL.
        builder.url.path.encoded = "/assessmentReports/integrity"
        builder.body = HttpBody.fromBytes(serializeValidateAssessmentReportIntegrityOperationBody(context, input))
        // setMissing keeps any Content-Type already on the builder and adds application/json only
        // when none is present.
        builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeValidateAssessmentReportIntegrityOperationBody(context: ExecutionContext, input: ValidateAssessmentReportIntegrityRequest): ByteArray {
    val serializer = JsonSerializer()
    val S3RELATIVEPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("s3RelativePath"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3RELATIVEPATH_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null s3RelativePath is left out, which gives an empty object. A path such as
        // /reports-bucket/a1/r2.zip becomes {"s3RelativePath":"/reports-bucket/a1/r2.zip"}.
        input.s3RelativePath?.let { field(S3RELATIVEPATH_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

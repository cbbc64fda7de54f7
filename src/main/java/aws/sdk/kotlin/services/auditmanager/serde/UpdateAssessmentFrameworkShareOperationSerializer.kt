/*
 * Builds the UpdateAssessmentFrameworkShare request: a PUT to
 * /assessmentFrameworkShareRequests/{requestId} with a JSON body holding the action and
 * requestType enums. serialize checks the id and sets the path, then fetches the body bytes from
 * serializeUpdateAssessmentFrameworkShareOperationBody.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.UpdateAssessmentFrameworkShareRequest
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateAssessmentFrameworkShareOperationSerializer : HttpSerializer.NonStreaming<UpdateAssessmentFrameworkShareRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateAssessmentFrameworkShareRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        // requireNotNull returns the non-null id for use below. When the id is null it throws
        // IllegalArgumentException with this message, before any body is built.
        val requestId = requireNotNull(input.requestId) { "requestId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("assessmentFrameworkShareRequests"))
            add(PercentEncoding.SmithyLabel.encode(requestId))
        }
        builder.body = HttpBody.fromBytes(serializeUpdateAssessmentFrameworkShareOperationBody(context, input))
        // The JSON header is added only for a non-Empty body, and it never replaces a Content-Type
        // already present.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeUpdateAssessmentFrameworkShareOperationBody(context: ExecutionContext, input: UpdateAssessmentFrameworkShareRequest): ByteArray {
    val serializer = JsonSerializer()
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("action"))
    val REQUESTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("requestType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(REQUESTTYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each enum is written as its value string and a null one is omitted, so with both null
        // the body is an object with no members.
        input.action?.let { field(ACTION_DESCRIPTOR, it.value) }
        input.requestType?.let { field(REQUESTTYPE_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}

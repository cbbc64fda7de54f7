/*
 * Builds the HTTP request for creating an assessment framework: a POST to the fixed path
 * /assessmentFrameworks with a JSON body. serializeCreateAssessmentFrameworkOperationBody produces
 * the body. It writes complianceType, controlSets, description and name in that order and leaves
 * out any that are null. Each control set is written by
 * serializeCreateAssessmentFrameworkControlSetDocument.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.CreateAssessmentFrameworkRequest
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class CreateAssessmentFrameworkOperationSerializer : HttpSerializer.NonStreaming<CreateAssessmentFrameworkRequest> {
    override fun serialize(context: ExecutionContext, input: CreateAssessmentFrameworkRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/assessmentFrameworks"
        builder.body = HttpBody.fromBytes(serializeCreateAssessmentFrameworkOperationBody(context, input))
        // The JSON content type is added only for a non-empty body, and only when no Content-Type
        // header is already set.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeCreateAssessmentFrameworkOperationBody(context: ExecutionContext, input: CreateAssessmentFrameworkRequest): ByteArray {
    val serializer = JsonSerializer()
    val COMPLIANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("complianceType"))
    val CONTROLSETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("controlSets"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPLIANCETYPE_DESCRIPTOR)
        field(CONTROLSETS_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Skipping nulls means the key is absent from the JSON rather than written as null; for
        // example, a request with only name set serializes to {"name":"..."}.
        input.complianceType?.let { field(COMPLIANCETYPE_DESCRIPTOR, it) }
        input.controlSets?.let { sets ->
            listField(CONTROLSETS_DESCRIPTOR) {
                for (el0 in sets) serializeSdkSerializable(el0.asSdkSerializable(::serializeCreateAssessmentFrameworkControlSetDocument))
            }
        }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

/*
 * Builds the HTTP request for creating an assessment: a POST to the fixed path /assessments with a
 * JSON body. serialize sets the method and path, then takes its body bytes from
 * serializeCreateAssessmentOperationBody. That function writes each non-null request member under
 * its JSON name and hands nested structures and list elements to their document serializers.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.CreateAssessmentRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class CreateAssessmentOperationSerializer : HttpSerializer.NonStreaming<CreateAssessmentRequest> {
    override fun serialize(context: ExecutionContext, input: CreateAssessmentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url { path.encoded = "/assessments" }
        val payload = serializeCreateAssessmentOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body, and setMissing keeps any value already
        // set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Only non-null members are written, so unset members are left out rather than written as JSON
 * null. For example, a request with only name and frameworkId set produces a body with just those
 * two keys.
 */
internal fun serializeCreateAssessmentOperationBody(context: ExecutionContext, input: CreateAssessmentRequest): ByteArray {
    val serializer = JsonSerializer()
    val ASSESSMENTREPORTSDESTINATION = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("assessmentReportsDestination"))
    val DESCRIPTION = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val FRAMEWORKID = SdkFieldDescriptor(SerialKind.String, JsonSerialName("frameworkId"))
    val NAME = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val ROLES = SdkFieldDescriptor(SerialKind.List, JsonSerialName("roles"))
    val SCOPE = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("scope"))
    // This descriptor registers the six fields the request object may contain.
    val OBJ = SdkObjectDescriptor.build { field(ASSESSMENTREPORTSDESTINATION); field(DESCRIPTION); field(FRAMEWORKID); field(NAME); field(ROLES); field(SCOPE) }
    serializer.serializeStruct(OBJ) {
        // The nested destination structure is written by
        // serializeAssessmentReportsDestinationDocument.
        input.assessmentReportsDestination?.let { field(ASSESSMENTREPORTSDESTINATION, it, ::serializeAssessmentReportsDestinationDocument) }
        input.description?.let { field(DESCRIPTION, it) }
        input.frameworkId?.let { field(FRAMEWORKID, it) }
        input.name?.let { field(NAME, it) }
        // Roles are written as a JSON array, with each element passed through
        // serializeRoleDocument. A non-null empty list still produces an empty array.
        input.roles?.let { listField(ROLES) { for (el0 in it) serializeSdkSerializable(asSdkSerializable(el0, ::serializeRoleDocument)) } }
        // Scope is a nested structure written by serializeScopeDocument.
        input.scope?.let { field(SCOPE, it, ::serializeScopeDocument) }
    }
    return serializer.toByteArray()
}

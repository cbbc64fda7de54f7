/*
 * Builds a POST to /account/deregisterOrganizationAdminAccount whose JSON body carries
 * adminAccountId. The body function builds the JSON object, and the serializer wraps those bytes
 * as the request body. The body function then sets a JSON content type when needed.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.DeregisterOrganizationAdminAccountRequest
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

class DeregisterOrganizationAdminAccountOperationSerializer : HttpSerializer.NonStreaming<DeregisterOrganizationAdminAccountRequest> {
    override fun serialize(context: ExecutionContext, input: DeregisterOrganizationAdminAccountRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/account/deregisterOrganizationAdminAccount"
        // The body bytes come from the function below, which uses a fresh JsonSerializer on each
        // call.
        builder.body = HttpBody.fromBytes(serializeDeregisterOrganizationAdminAccountOperationBody(context, input))
        // Content-Type is added only when the body is not Empty. setMissing also leaves any
        // Content-Type that is already present unchanged.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeDeregisterOrganizationAdminAccountOperationBody(context: ExecutionContext, input: DeregisterOrganizationAdminAccountRequest): ByteArray {
    val serializer = JsonSerializer()
    val ADMINACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("adminAccountId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADMINACCOUNTID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null adminAccountId leaves the key out, so the body becomes an empty JSON object.
        input.adminAccountId?.let { field(ADMINACCOUNTID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

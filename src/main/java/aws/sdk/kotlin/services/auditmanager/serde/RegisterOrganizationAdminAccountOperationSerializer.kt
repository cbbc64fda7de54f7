/*
 * Builds the HTTP request for registering an organization admin account. serialize sets a POST
 * method and a fixed path, then takes the JSON body from
 * serializeRegisterOrganizationAdminAccountOperationBody and attaches those bytes as the request
 * body. The body function is self-contained: it describes the single adminAccountId field and
 * writes the input against that description.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.RegisterOrganizationAdminAccountRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class RegisterOrganizationAdminAccountOperationSerializer : HttpSerializer.NonStreaming<RegisterOrganizationAdminAccountRequest> {
    override fun serialize(context: ExecutionContext, input: RegisterOrganizationAdminAccountRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is given in already-encoded form and is the same for every call, because no
            // value from the input goes into the URL.
            path.encoded = "/account/registerOrganizationAdminAccount"
        }

        val payload = serializeRegisterOrganizationAdminAccountOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type that is already present, so the JSON type is only a
        // default and only applies when there is a body.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeRegisterOrganizationAdminAccountOperationBody(context: ExecutionContext, input: RegisterOrganizationAdminAccountRequest): ByteArray {
    val serializer = JsonSerializer()

    val ADMINACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("adminAccountId"))

    // serializeStruct writes fields against this object descriptor, so every field written below
    // must be registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADMINACCOUNTID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null adminAccountId is left out of the JSON rather than written as null, so an input
        // without it produces an object with no members.
        input.adminAccountId?.let { field(ADMINACCOUNTID_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}

/*
 * Builds the HTTP request for RegisterAccount as a POST to a fixed path, whose body is the JSON
 * produced by serializeRegisterAccountOperationBody.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.RegisterAccountRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RegisterAccountOperationSerializer : HttpSerializer.NonStreaming<RegisterAccountRequest> {
    override fun serialize(context: ExecutionContext, input: RegisterAccountRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url.path.encoded = "/account/registerAccount"
        builder.body = HttpBody.fromBytes(serializeRegisterAccountOperationBody(context, input))
        // Content-Type is added only for a non-empty body, and setMissing leaves any Content-Type
        // already on the headers in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

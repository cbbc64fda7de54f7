/*
 * Builds the PUT request for UpdateControl, placing controlId in the path and a JSON body in the
 * payload. The body is produced by reusing the CreateControl body serializer on a
 * CreateControlRequest copied from the update input.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.CreateControlRequest
import aws.sdk.kotlin.services.auditmanager.model.UpdateControlRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateControlOperationSerializer : HttpSerializer.NonStreaming<UpdateControlRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateControlRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT

        builder.url {
            // A null controlId throws IllegalArgumentException before the path is built; controlId
            // is not copied into the request used for the body.
            require(input.controlId != null) { "controlId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("controls"))
                // For controlId "c1" the path is controls/c1.
                add(PercentEncoding.SmithyLabel.encode(input.controlId))
            }
        }

        val serializedBody = serializeUpdateControlOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedBody)
        // The JSON Content-Type is added only for a non-empty body and only if no Content-Type was
        // set before.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

// The body has CreateControl's fields: name, description, controlMappingSources.
internal fun serializeUpdateControlOperationBody(context: ExecutionContext, input: UpdateControlRequest): ByteArray =
    serializeCreateControlOperationBody(context, CreateControlRequest { name = input.name; description = input.description; controlMappingSources = input.controlMappingSources })

/*
 * Holds the two parsing halves used by the GetInsights deserializer: one maps an error response to
 * a typed exception and throws it, the other reads the success body's "insights" object into the
 * response builder.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.AuditManagerException
import aws.sdk.kotlin.services.auditmanager.model.GetInsightsResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwGetInsightsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries the payload bytes, so the per-code exception deserializers and the
    // metadata read the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that is not a readable restJson1 error becomes a generic exception with the parse
        // failure as cause and no error details.
        throw AuditManagerException("Failed to parse response as 'restJson1' error", ex)
            .apply { setAseErrorMetadata(wrappedCall.response, null) }
    }

    // Only two codes get typed exceptions; any other code, such as "ValidationException", falls to
    // the base exception carrying the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AuditManagerException(errorDetails.message)
    }
    // Runs after every branch above, so each thrown exception carries the response and the parsed
    // details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
internal fun deserializeGetInsightsOperationBody(builder: GetInsightsResponse.Builder, payload: ByteArray) {
    val reader = JsonDeserializer(payload)

    val INSIGHTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("insights"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSIGHTS_DESCRIPTOR)
    }
    reader.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                INSIGHTS_DESCRIPTOR.index -> builder.insights = deserializeInsightsDocument(reader)

                // Null means the object has ended; unknown keys are skipped instead of failing the
                // parse.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

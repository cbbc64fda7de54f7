/*
 * Parses GetServicesInScope responses in one place: the deserializer class checks the status, the
 * error function turns failures into thrown exceptions, and the body function reads the
 * "serviceMetadata" list into the builder. Control goes to the error function for non-success
 * statuses, and otherwise through body parsing, correctErrors and build, in that order.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.GetServicesInScopeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.auditmanager.model.*
import aws.smithy.kotlin.runtime.awsprotocol.*
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class GetServicesInScopeOperationDeserializer : HttpDeserializer.NonStreaming<GetServicesInScopeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetServicesInScopeResponse {
        val response = call.response
        // Never returns on this path, so the builder is made only for success statuses.
        if (!response.status.isSuccess()) throwGetServicesInScopeError(context, call, payload)

        val builder = GetServicesInScopeResponse.Builder()

        if (payload != null) {
            deserializeGetServicesInScopeOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}

internal fun throwGetServicesInScopeError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // Same outcome as apply elsewhere: the generic exception gets the response but null
        // details before it is thrown.
        throw AuditManagerException("Failed to parse response as 'restJson1' error", ex).also { it.setAseErrorMetadata(wrappedCall.response, null) }
    }
    // Three codes are typed here; "ResourceNotFoundException", which other operations map, falls
    // to the base exception with the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AuditManagerException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetServicesInScopeOperationBody(builder: GetServicesInScopeResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SERVICEMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("serviceMetadata"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVICEMETADATA_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Reads the list with the outer deserializer; a new list is built each time the
                // key appears, so if the key is repeated, the last list wins.
                SERVICEMETADATA_DESCRIPTOR.index -> builder.serviceMetadata = deserializer.deserializeList(SERVICEMETADATA_DESCRIPTOR) {
                    val col0 = mutableListOf<ServiceMetadata>()
                    while (hasNextElement()) {
                        // Null elements are skipped rather than stored, so [a, null, b] yields a
                        // two-item list; each present element is parsed as a ServiceMetadata
                        // object.
                        if (nextHasValue()) col0.add(deserializeServiceMetadataDocument(deserializer)) else skipValue()
                    }
                    col0
                }
                // The end of the object stops the loop; unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Provides the error and body parsing used by the GetOrganizationAdminAccount deserializer. Errors
 * are parsed for a restJson1 code and mapped to one of four typed exceptions or a generic one,
 * which is always thrown with metadata attached. Success bodies are read field by field into the
 * builder.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.AuditManagerException
import aws.sdk.kotlin.services.auditmanager.model.GetOrganizationAdminAccountResponse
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

internal fun throwGetOrganizationAdminAccountError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The wrapped call hands the payload bytes to each exception deserializer, so they parse the
    // same body the code was read from.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A parse failure still throws, but with no error details; only the response is attached.
        throw AuditManagerException("Failed to parse response as 'restJson1' error", ex)
            .apply { setAseErrorMetadata(wrappedCall.response, null) }
    }

    // Matching uses the exact code string. For example, "ResourceNotFoundException" gets its typed
    // exception, while an unlisted code gets the base exception with the server's message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AuditManagerException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
internal fun deserializeGetOrganizationAdminAccountOperationBody(builder: GetOrganizationAdminAccountResponse.Builder, payload: ByteArray) {
    val reader = JsonDeserializer(payload)

    // Descriptors are rebuilt on every call; both fields are strings matched by their JSON key.
    val ADMINACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("adminAccountId"))
    val ORGANIZATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("organizationId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADMINACCOUNTID_DESCRIPTOR)
        field(ORGANIZATIONID_DESCRIPTOR)
    }
    reader.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // For {"adminAccountId":"x","extra":1} this sets adminAccountId to "x", skips extra,
            // and leaves organizationId unset.
            when (findNextFieldIndex()) {
                ADMINACCOUNTID_DESCRIPTOR.index -> builder.adminAccountId = deserializeString()
                ORGANIZATIONID_DESCRIPTOR.index -> builder.organizationId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

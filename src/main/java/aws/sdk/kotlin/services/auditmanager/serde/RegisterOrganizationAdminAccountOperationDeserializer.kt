/*
 * Turns the HTTP response of RegisterOrganizationAdminAccount into either a
 * RegisterOrganizationAdminAccountResponse or a thrown AuditManagerException. A non-success status
 * is routed to the throwing function. That function parses the restJson1 error details, picks an
 * exception deserializer by error code, and attaches error metadata before throwing. A success
 * status parses the JSON body for adminAccountId and organizationId. Both helper functions are
 * internal, so other code in the module can call them directly.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.AuditManagerException
import aws.sdk.kotlin.services.auditmanager.model.RegisterOrganizationAdminAccountResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class RegisterOrganizationAdminAccountOperationDeserializer : HttpDeserializer.NonStreaming<RegisterOrganizationAdminAccountResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RegisterOrganizationAdminAccountResponse {
        // The throw function returns Nothing, so control reaches the builder only on a success
        // status.
        if (!call.response.status.isSuccess()) {
            throwRegisterOrganizationAdminAccountError(context, call, payload)
        }
        val builder = RegisterOrganizationAdminAccountResponse.Builder()
        // With a null payload, both fields stay unset before correctErrors and build.
        payload?.let { deserializeRegisterOrganizationAdminAccountOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwRegisterOrganizationAdminAccountError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails = try {
        // Error details are read from the original response headers and the raw payload, not from
        // the wrapped response.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A parse failure is rethrown as a generic exception whose cause is the parse error, with
        // metadata set from the wrapped response and null details.
        throw AuditManagerException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Each listed code gets its own exception deserializer. Any other code yields a plain
    // AuditManagerException with the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AuditManagerException(errorDetails.message)
    }

    // Metadata is attached after the exception is selected, so every exception thrown here carries
    // the wrapped response and the parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeRegisterOrganizationAdminAccountOperationBody(builder: RegisterOrganizationAdminAccountResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val ADMINACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("adminAccountId"))
    val ORGANIZATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("organizationId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADMINACCOUNTID_DESCRIPTOR)
        field(ORGANIZATIONID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys other than the two registered ones are skipped, and a null index ends the loop.
            when (findNextFieldIndex()) {
                ADMINACCOUNTID_DESCRIPTOR.index -> builder.adminAccountId = deserializeString()
                ORGANIZATIONID_DESCRIPTOR.index -> builder.organizationId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Turns the HTTP result of the ValidateAssessmentReportIntegrity call into a response model or a
 * thrown exception. Failed statuses go to throwValidateAssessmentReportIntegrityError, which
 * parses the restJson1 error code and message and chooses an exception deserializer. Successful
 * bodies are read into a builder by deserializeValidateAssessmentReportIntegrityOperationBody.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.ValidateAssessmentReportIntegrityResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.auditmanager.model.AuditManagerException
import aws.smithy.kotlin.runtime.awsprotocol.*
import aws.smithy.kotlin.runtime.awsprotocol.json.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

class ValidateAssessmentReportIntegrityOperationDeserializer : HttpDeserializer.NonStreaming<ValidateAssessmentReportIntegrityResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ValidateAssessmentReportIntegrityResponse {
        val response = call.response
        // The throw helper returns Nothing, so the code after this check runs only for successful
        // statuses.
        if (!response.status.isSuccess()) {
            throwValidateAssessmentReportIntegrityError(context, call, payload)
        }

        val builder = ValidateAssessmentReportIntegrityResponse.Builder()
        // With no payload the builder stays empty, and a response with unset fields is still
        // returned.
        if (payload != null) {
            deserializeValidateAssessmentReportIntegrityOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}

internal fun throwValidateAssessmentReportIntegrityError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes already read, so the per-error
    // deserializers and the metadata see the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw AuditManagerException("Failed to parse response as 'restJson1' error", ex).also { it.setAseErrorMetadata(wrappedCall.response, null) }
    }
    // Only these three codes get a specific exception, and any other code becomes a generic
    // AuditManagerException with the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AuditManagerException(errorDetails.message)
    }
    // The wrapped response and the parsed details are attached in every branch before the throw.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeValidateAssessmentReportIntegrityOperationBody(builder: ValidateAssessmentReportIntegrityResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SIGNATUREVALID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("signatureValid"))
    val VALIDATIONERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("validationErrors"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SIGNATUREVALID_DESCRIPTOR)
        field(VALIDATIONERRORS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                SIGNATUREVALID_DESCRIPTOR.index -> builder.signatureValid = deserializeBoolean()
                // For {"signatureValid":false,"validationErrors":["a","b"]} this sets
                // signatureValid to false and validationErrors to ["a","b"]. An empty array gives
                // an empty list, while a missing key leaves the property unset.
                VALIDATIONERRORS_DESCRIPTOR.index -> builder.validationErrors = deserializer.deserializeList(VALIDATIONERRORS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) col0.add(deserializeString())
                    col0
                }
                // A null index means the object has ended.
                null -> break
                else -> skipValue()
            }
        }
    }
}

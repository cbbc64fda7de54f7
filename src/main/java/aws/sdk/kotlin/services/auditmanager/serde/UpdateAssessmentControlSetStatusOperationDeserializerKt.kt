/*
 * Turns the HTTP response of the operation that updates an assessment control set's status into
 * either a response object or a thrown exception. The deserializer checks the status code first
 * and, on failure, hands off to the throw function. That function parses the restJson1 error code
 * and sends each known code to its own exception deserializer, attaching error metadata. On
 * success the JSON body is read field by field into a response builder, which is then built.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.AuditManagerException
import aws.sdk.kotlin.services.auditmanager.model.UpdateAssessmentControlSetStatusResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

internal class UpdateAssessmentControlSetStatusOperationDeserializer : HttpDeserializer.NonStreaming<UpdateAssessmentControlSetStatusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateAssessmentControlSetStatusResponse {
        // The throw function returns Nothing, so the lines below run only for a success status.
        if (!call.response.status.isSuccess()) throwUpdateAssessmentControlSetStatusError(context, call, payload)
        val builder = UpdateAssessmentControlSetStatusResponse.Builder()
        // A null payload leaves the builder untouched, so the response is built with no
        // controlSet.
        if (payload != null) deserializeUpdateAssessmentControlSetStatusOperationBody(builder, payload)
        return builder.correctErrors().build()
    }
}

internal fun throwUpdateAssessmentControlSetStatusError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes were already read, so they are attached to a copy of the call; the
    // per-error deserializers and the error metadata then read the body from that copy.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body itself cannot be parsed, a generic AuditManagerException is thrown with
    // the parse failure as its cause and null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw AuditManagerException("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // The parsed code picks the exception type; for example "ValidationException" is decoded by
    // ValidationExceptionDeserializer, and every branch sets metadata before throwing.
    when (errorDetails.code) {
        "AccessDeniedException" -> {
            val err = AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
        "InternalServerException" -> {
            val err = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
        "ValidationException" -> {
            val err = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
        "ResourceNotFoundException" -> {
            val err = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
        else -> {
            // Unknown or missing error code: fall back to the generic service exception
            throw AuditManagerException(errorDetails.message).also {
                it.setAseErrorMetadata(wrappedResponse, errorDetails)
            }
        }
    }
}

internal fun deserializeUpdateAssessmentControlSetStatusOperationBody(builder: UpdateAssessmentControlSetStatusResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val CONTROLSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("controlSet"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
        field(CONTROLSET_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    	while (true) {
    		// findNextFieldIndex returns null at the end of the object; unknown keys are skipped,
    		// so a body like {"controlSet":{...},"extra":1} sets controlSet and ignores extra.
    		when(findNextFieldIndex()) {
    			CONTROLSET_DESCRIPTOR.index -> builder.controlSet = deserializeAssessmentControlSetDocument(deserializer)
    			null -> break
    			else -> skipValue()
    		}
    	}
    }
}

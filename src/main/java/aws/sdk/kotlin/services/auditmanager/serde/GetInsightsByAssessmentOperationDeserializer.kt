/*
 * Reads the HTTP reply of GetInsightsByAssessment. A success status has its JSON body parsed into
 * the response builder, and any other status becomes a thrown exception. The error path parses the
 * restJson1 error code from the headers and payload, picks a matching exception deserializer by
 * that code, and attaches the parsed error details before throwing.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.AuditManagerException
import aws.sdk.kotlin.services.auditmanager.model.GetInsightsByAssessmentResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class GetInsightsByAssessmentOperationDeserializer : HttpDeserializer.NonStreaming<GetInsightsByAssessmentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetInsightsByAssessmentResponse {
        // The throw function returns Nothing, so on a non-success status the builder below is
        // never created.
        if (!call.response.status.isSuccess()) throwGetInsightsByAssessmentError(context, call, payload)
        val builder = GetInsightsByAssessmentResponse.Builder()
        // A null payload leaves every response field unset, and correctErrors still runs before
        // build.
        if (payload != null) deserializeGetInsightsByAssessmentOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetInsightsByAssessmentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read into bytes, so the response is rewrapped around them. That
    // copy is what the per-code deserializers and the error metadata receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself can't be parsed, the parse failure is kept as the cause and the
        // metadata gets no error details.
        throw AuditManagerException("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AuditManagerException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetInsightsByAssessmentOperationBody(builder: GetInsightsByAssessmentResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val INSIGHTS = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("insights"))
    deserializer.deserializeStruct(SdkObjectDescriptor.build { field(INSIGHTS) }) {
        // Fields may come in any order. Unknown names are skipped, a repeated insights field
        // overwrites the earlier one, and the loop ends when no field remains.
        loop@while (true) {
            when (findNextFieldIndex()) {
                INSIGHTS.index -> builder.insights = deserializeInsightsByAssessmentDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Turns the HTTP response of the batch delegation delete into a
 * BatchDeleteDelegationByAssessmentResponse. A non-success status goes straight to the error
 * thrower, which never returns. Otherwise a present payload is parsed as a JSON object whose
 * errors array is read element by element with the error document reader from this package.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class BatchDeleteDelegationByAssessmentOperationDeserializer : HttpDeserializer.NonStreaming<BatchDeleteDelegationByAssessmentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchDeleteDelegationByAssessmentResponse {
        // throwBatchDeleteDelegationByAssessmentError returns Nothing, so no builder is made for a
        // failed call.
        if (!call.response.status.isSuccess()) throwBatchDeleteDelegationByAssessmentError(context, call, payload)
        val builder = BatchDeleteDelegationByAssessmentResponse.Builder()
        // A null payload leaves errors unset rather than empty.
        if (payload != null) deserializeBatchDeleteDelegationByAssessmentOperationBody(builder, payload)
        return builder.correctErrors().build()
    }
}

// Maps the same error codes as GetAssessment.
internal fun throwBatchDeleteDelegationByAssessmentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing = throwGetAssessmentError(context, call, payload)

internal fun deserializeBatchDeleteDelegationByAssessmentOperationBody(builder: BatchDeleteDelegationByAssessmentResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ERRORS = SdkFieldDescriptor(SerialKind.List, JsonSerialName("errors"))
    val OBJ = SdkObjectDescriptor.build { field(ERRORS) }
    deserializer.deserializeStruct(OBJ) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ERRORS.index -> builder.errors = deserializer.deserializeList(ERRORS) {
                    val col0 = mutableListOf<BatchDeleteDelegationByAssessmentError>()
                    // Each element is read with the outer deserializer, one error object per array
                    // entry; an empty array gives an empty list, not null.
                    while (hasNextElement()) col0.add(deserializeBatchDeleteDelegationByAssessmentErrorDocument(deserializer))
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Turns the request's delegationIds into the JSON body for the delete-delegation call, using
 * file-private descriptors that name the single wire key. A null list leaves the key out, while an
 * empty list is written as an empty array.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.BatchDeleteDelegationByAssessmentRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBatchDeleteDelegationByAssessmentOperationBody(context: ExecutionContext, input: BatchDeleteDelegationByAssessmentRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // For delegationIds ["d1","d2"] the body is {"delegationIds":["d1","d2"]}.
        input.delegationIds?.let { input0 -> listField(DELEGATIONIDS_DESCRIPTOR) { for (el0 in input0) {
        serializeString(el0)
    } } }
    }

    return serializer.toByteArray()
}

private val DELEGATIONIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("delegationIds"))

/**
 * This is declared after DELEGATIONIDS_DESCRIPTOR because top-level properties initialize in
 * source order. If the two were swapped, the builder would receive an uninitialized field.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(DELEGATIONIDS_DESCRIPTOR)
}

/*
 * Reads one JSON object from the given deserializer into a BatchDeleteDelegationByAssessmentError,
 * taking delegationId, errorCode and errorMessage as strings. The loop asks for the next known
 * field index and assigns the matching builder property. It skips any other key and stops when the
 * object has no more fields, then corrects and builds the result.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.BatchDeleteDelegationByAssessmentError
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBatchDeleteDelegationByAssessmentErrorDocument(deserializer: Deserializer): BatchDeleteDelegationByAssessmentError {
    val builder = BatchDeleteDelegationByAssessmentError.Builder()
    val DELEGATIONID = SdkFieldDescriptor(SerialKind.String, JsonSerialName("delegationId"))
    val ERRORCODE = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorCode"))
    val ERRORMESSAGE = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorMessage"))
    val OBJ = SdkObjectDescriptor.build { field(DELEGATIONID); field(ERRORCODE); field(ERRORMESSAGE) }
    deserializer.deserializeStruct(OBJ) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DELEGATIONID.index -> builder.delegationId = deserializeString()
                ERRORCODE.index -> builder.errorCode = deserializeString()
                ERRORMESSAGE.index -> builder.errorMessage = deserializeString()
                // findNextFieldIndex returns null at the end of the object; a key that appears
                // twice overwrites the earlier value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}

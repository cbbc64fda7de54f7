/*
 * Encodes the framework-share request body as a JSON object holding comment, destinationAccount
 * and destinationRegion; frameworkId is left out because the request serializer puts it in the URL
 * path.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.StartAssessmentFrameworkShareRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeStartAssessmentFrameworkShareOperationBody(context: ExecutionContext, input: StartAssessmentFrameworkShareRequest): ByteArray {
    val serializer = JsonSerializer()
    val COMMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("comment"))
    val DESTINATIONACCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("destinationAccount"))
    val DESTINATIONREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("destinationRegion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMMENT_DESCRIPTOR)
        field(DESTINATIONACCOUNT_DESCRIPTOR)
        field(DESTINATIONREGION_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // Null fields are omitted rather than written as null: with only destinationAccount
            // "a" and destinationRegion "b" set, the output is
            // {"destinationAccount":"a","destinationRegion":"b"}, and with all three null it is
            // {}.
            input.comment?.let { field(COMMENT_DESCRIPTOR, it) }
            input.destinationAccount?.let { field(DESTINATIONACCOUNT_DESCRIPTOR, it) }
            input.destinationRegion?.let { field(DESTINATIONREGION_DESCRIPTOR, it) }
        }
        .endStruct()
    return serializer.toByteArray()
}

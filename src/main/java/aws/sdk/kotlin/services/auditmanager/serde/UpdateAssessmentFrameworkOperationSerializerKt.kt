/*
 * Writes the update request's body as a JSON object of complianceType, controlSets, description
 * and name. frameworkId is not written here because UpdateAssessmentFrameworkOperationSerializer
 * places it in the path.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.UpdateAssessmentFrameworkRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeUpdateAssessmentFrameworkOperationBody(context: ExecutionContext, input: UpdateAssessmentFrameworkRequest): ByteArray {
    val serializer = JsonSerializer()
    val COMPLIANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("complianceType"))
    val CONTROLSETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("controlSets"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPLIANCETYPE_DESCRIPTOR)
        field(CONTROLSETS_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out of the object entirely; for example, with only name set to X,
        // the result is {"name":"X"}.
        input.complianceType?.let { field(COMPLIANCETYPE_DESCRIPTOR, it) }
        // A non-null list is always written, so an empty one becomes an empty array. Each control
        // set goes through serializeUpdateAssessmentFrameworkControlSetDocument.
        input.controlSets?.let {
            listField(CONTROLSETS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeUpdateAssessmentFrameworkControlSetDocument))
                }
            }
        }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    // The bytes are taken only after serializeStruct has closed the object.
    return serializer.toByteArray()
}

/*
 * Writes a CreateAssessmentFrameworkControlSet as a JSON object with a controls array and a name
 * string, each written only when non-null.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.CreateAssessmentFrameworkControlSet
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeCreateAssessmentFrameworkControlSetDocument(serializer: Serializer, input: CreateAssessmentFrameworkControlSet) {
    val CONTROLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("controls"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTROLS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.controls?.let { controls ->
            listField(CONTROLS_DESCRIPTOR) {
                // Each control is wrapped with asSdkSerializable so the list writer calls
                // serializeCreateAssessmentFrameworkControlDocument for it, giving entries of the
                // form {"id":...}; an empty list still writes an empty array.
                for (el0 in controls) serializeSdkSerializable(el0.asSdkSerializable(::serializeCreateAssessmentFrameworkControlDocument))
            }
        }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
}

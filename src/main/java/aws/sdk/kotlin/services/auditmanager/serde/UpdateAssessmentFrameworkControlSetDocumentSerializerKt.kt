/*
 * Writes one framework control set as a nested JSON object into a serializer supplied by the
 * caller. Each control in the list is written by the create-framework-control document serializer,
 * so both shapes share that code.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.UpdateAssessmentFrameworkControlSet
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateAssessmentFrameworkControlSetDocument(serializer: Serializer, input: UpdateAssessmentFrameworkControlSet) {
    val CONTROLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("controls"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    	field(CONTROLS_DESCRIPTOR)
    	field(ID_DESCRIPTOR)
    	field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The id is optional and is omitted when null.
        input.id?.let { field(ID_DESCRIPTOR, it) }
        // The name is written without a null check, unlike the id.
        field(NAME_DESCRIPTOR, input.name)
        // Each element becomes one array entry, so an empty controls list produces an empty array.
        listField(CONTROLS_DESCRIPTOR) {
        	for(el in input.controls) {
        		serializeSdkSerializable(asSdkSerializable(el, ::serializeCreateAssessmentFrameworkControlDocument))
        	}
        }
    }
}

/*
 * Writes a CreateAssessmentFrameworkControl as a JSON object holding only its id; when id is null
 * the field is left out and the object is empty.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.CreateAssessmentFrameworkControl
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeCreateAssessmentFrameworkControlDocument(serializer: Serializer, input: CreateAssessmentFrameworkControl) {
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.id?.let { field(ID_DESCRIPTOR, it) }
    }
}

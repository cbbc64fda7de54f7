/*
 * Reads a JSON object into a Settings value. Scalar fields are read in place, while nested objects
 * and the list of process owners are handed to other document readers that continue on the same
 * deserializer. The loop visits fields in whatever order the input gives, sets the matching
 * builder property, skips unknown keys, and stops when the reader reports no next field. The
 * builder is finished only after the loop, so fields absent from the input are left as the builder
 * had them.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.Role
import aws.sdk.kotlin.services.auditmanager.model.Settings
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSettingsDocument(deserializer: Deserializer): Settings {
    val builder = Settings.Builder()
    val DEFAULTASSESSMENTREPORTSDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("defaultAssessmentReportsDestination"))
    val DEFAULTEXPORTDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("defaultExportDestination"))
    val DEFAULTPROCESSOWNERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("defaultProcessOwners"))
    val DEREGISTRATIONPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deregistrationPolicy"))
    val EVIDENCEFINDERENABLEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("evidenceFinderEnablement"))
    val ISAWSORGENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isAwsOrgEnabled"))
    val KMSKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKey"))
    val SNSTOPIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("snsTopic"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEFAULTASSESSMENTREPORTSDESTINATION_DESCRIPTOR)
        field(DEFAULTEXPORTDESTINATION_DESCRIPTOR)
        field(DEFAULTPROCESSOWNERS_DESCRIPTOR)
        field(DEREGISTRATIONPOLICY_DESCRIPTOR)
        field(EVIDENCEFINDERENABLEMENT_DESCRIPTOR)
        field(ISAWSORGENABLED_DESCRIPTOR)
        field(KMSKEY_DESCRIPTOR)
        field(SNSTOPIC_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested readers take the outer deserializer, not the struct scope, so each
                // one consumes its object from the current stream position and returns before the
                // loop asks for the next field.
                DEFAULTASSESSMENTREPORTSDESTINATION_DESCRIPTOR.index -> builder.defaultAssessmentReportsDestination = deserializeAssessmentReportsDestinationDocument(deserializer)
                DEFAULTEXPORTDESTINATION_DESCRIPTOR.index -> builder.defaultExportDestination = deserializeDefaultExportDestinationDocument(deserializer)
                // Each element of the array is read as a Role. An explicit null element is
                // rejected, so an input like [{...}, null] throws DeserializationException on the
                // second element instead of yielding a list with a gap.
                DEFAULTPROCESSOWNERS_DESCRIPTOR.index -> builder.defaultProcessOwners =
                    deserializer.deserializeList(DEFAULTPROCESSOWNERS_DESCRIPTOR) {
                        val col0 = mutableListOf<Role>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'defaultProcessOwners'.")
                            }
                            val el0 = deserializeRoleDocument(deserializer)
                            col0.add(el0)
                        }
                        // An empty array yields an empty list, since the while loop never runs.
                        col0
                    }
                DEREGISTRATIONPOLICY_DESCRIPTOR.index -> builder.deregistrationPolicy = deserializeDeregistrationPolicyDocument(deserializer)
                EVIDENCEFINDERENABLEMENT_DESCRIPTOR.index -> builder.evidenceFinderEnablement = deserializeEvidenceFinderEnablementDocument(deserializer)
                // The JSON key isAwsOrgEnabled maps to the builder property awsOrgEnabled, so the
                // two names differ.
                ISAWSORGENABLED_DESCRIPTOR.index -> builder.awsOrgEnabled = deserializeBoolean()
                KMSKEY_DESCRIPTOR.index -> builder.kmsKey = deserializeString()
                SNSTOPIC_DESCRIPTOR.index -> builder.snsTopic = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}

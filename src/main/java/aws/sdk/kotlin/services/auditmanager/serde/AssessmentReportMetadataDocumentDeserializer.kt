/*
 * Reads one JSON report-metadata object into AssessmentReportMetadata. It matches the assessment
 * report reader except that it recognises no description key, so a description in the payload
 * falls to skipValue and is dropped.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

fun deserializeAssessmentReportMetadataDocument(deserializer: Deserializer): AssessmentReportMetadata {
    val builder = AssessmentReportMetadata.Builder()
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val ASSESSMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assessmentId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(ASSESSMENTID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                ASSESSMENTID_DESCRIPTOR.index -> builder.assessmentId = deserializeString()
                // Uses the same AssessmentReportStatus conversion as the full report, so both
                // types hold the same status value for a given string.
                STATUS_DESCRIPTOR.index -> builder.status = AssessmentReportStatus.fromValue(deserializeString())
                null -> break
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}

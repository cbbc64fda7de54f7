/*
 * Reads one JSON object describing an evidence error into AssessmentReportEvidenceError.
 * evidenceId, errorCode and errorMessage are taken as strings and any other key is skipped. A
 * missing key leaves its builder field null.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

fun deserializeAssessmentReportEvidenceErrorDocument(deserializer: Deserializer): AssessmentReportEvidenceError {
    val builder = AssessmentReportEvidenceError.Builder()
    val EVIDENCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("evidenceId"))
    val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorCode"))
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorMessage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVIDENCEID_DESCRIPTOR)
        field(ERRORCODE_DESCRIPTOR)
        field(ERRORMESSAGE_DESCRIPTOR)
    }
    // Each pass dispatches on the returned index, so the keys may come in any order.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                EVIDENCEID_DESCRIPTOR.index -> builder.evidenceId = deserializeString()
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = deserializeString()
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
    // correctErrors precedes build, as in the other readers.
    return builder.correctErrors().build()
}

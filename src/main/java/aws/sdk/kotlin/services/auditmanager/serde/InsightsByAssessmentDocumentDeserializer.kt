/*
 * Reads one nested JSON object into an InsightsByAssessment. The GetInsightsByAssessment body
 * reader calls it with its own deserializer at the insights member.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.InsightsByAssessment
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeInsightsByAssessmentDocument(deserializer: Deserializer): InsightsByAssessment {
    val builder = InsightsByAssessment.Builder()
    val TOTALASSESSMENTCONTROLSCOUNT = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalAssessmentControlsCount"))
    val LASTUPDATED = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdated"))
    deserializer.deserializeStruct(SdkObjectDescriptor.build {
        field(TOTALASSESSMENTCONTROLSCOUNT)
        field(LASTUPDATED)
    }) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                TOTALASSESSMENTCONTROLSCOUNT.index -> builder.totalAssessmentControlsCount = deserializeInt()
                // lastUpdated is a number of seconds since the Unix epoch, so 60 reads as one
                // minute past it.
                LASTUPDATED.index -> builder.lastUpdated = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Absent fields stay unset, and unknown ones are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}

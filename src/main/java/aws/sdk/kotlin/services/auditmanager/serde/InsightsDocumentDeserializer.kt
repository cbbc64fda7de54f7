/*
 * Reads one JSON object into an Insights value holding two integer counts and an epoch-seconds
 * timestamp. Members are matched by JSON name in whatever order they arrive.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.Insights
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeInsightsDocument(deserializer: Deserializer): Insights {
    val builder = Insights.Builder()
    val ACTIVEASSESSMENTSCOUNT = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("activeAssessmentsCount"))
    val TOTALASSESSMENTCONTROLSCOUNT = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalAssessmentControlsCount"))
    val LASTUPDATED = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdated"))
    deserializer.deserializeStruct(SdkObjectDescriptor.build {
        field(ACTIVEASSESSMENTSCOUNT)
        field(TOTALASSESSMENTCONTROLSCOUNT)
        field(LASTUPDATED)
    }) {
        loop@while (true) {
            // Each recognised name assigns its builder field, so a name seen twice keeps the later
            // value. A name not among the three descriptors is skipped along with its whole value.
            when (findNextFieldIndex()) {
                ACTIVEASSESSMENTSCOUNT.index -> builder.activeAssessmentsCount = deserializeInt()
                TOTALASSESSMENTCONTROLSCOUNT.index -> builder.totalAssessmentControlsCount = deserializeInt()
                LASTUPDATED.index -> builder.lastUpdated = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A missing member leaves its field unset when correctErrors and build run.
    return builder.correctErrors().build()
}

/*
 * Maps report states to and from their wire strings. SdkUnknown keeps any string the named states
 * do not cover, so it can still be read back through value.
 */
package aws.sdk.kotlin.services.auditmanager.model

public sealed class AssessmentReportStatus {
    public abstract val value: String

    public object Complete : AssessmentReportStatus() {
        override val value: String = "COMPLETE"
        override fun toString(): String = "Complete"
    }

    public object InProgress : AssessmentReportStatus() {
        override val value: String = "IN_PROGRESS"
        override fun toString(): String = "InProgress"
    }

    public object Failed : AssessmentReportStatus() {
        override val value: String = "FAILED"
        override fun toString(): String = "Failed"
    }

    public data class SdkUnknown(override val value: String) : AssessmentReportStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "complete" yields SdkUnknown("complete"), not
         * Complete.
         */
        public fun fromValue(value: String): AssessmentReportStatus = when (value) {
            "COMPLETE" -> Complete
            "IN_PROGRESS" -> InProgress
            "FAILED" -> Failed
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the three named states; SdkUnknown is never included.
         */
        public fun values(): List<AssessmentReportStatus> = listOf(Complete, InProgress, Failed)
    }
}

/*
 * Typed form of a DAILY, WEEKLY or MONTHLY frequency string: fromValue picks the matching
 * singleton, value returns the wire text, and unmatched strings are kept verbatim in SdkUnknown.
 */
package aws.sdk.kotlin.services.auditmanager.model

sealed class SourceFrequency {
    abstract val value: String

    object Daily : SourceFrequency() {
        override val value: String = "DAILY"
        override fun toString(): String = "Daily"
    }

    object Weekly : SourceFrequency() {
        override val value: String = "WEEKLY"
        override fun toString(): String = "Weekly"
    }

    object Monthly : SourceFrequency() {
        override val value: String = "MONTHLY"
        override fun toString(): String = "Monthly"
    }

    data class SdkUnknown(override val value: String) : SourceFrequency() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Exact, case-sensitive match: "WEEKLY" gives Weekly, while "Weekly", the toString output
         * of that object, gives SdkUnknown("Weekly"), so parse value rather than toString output.
         */
        fun fromValue(value: String): SourceFrequency = when (value) {
            "DAILY" -> Daily
            "WEEKLY" -> Weekly
            "MONTHLY" -> Monthly
            else -> SdkUnknown(value)
        }

        fun values(): List<SourceFrequency> = listOf(Daily, Weekly, Monthly)
    }
}

/*
 * Closed set of evidence finder enablement states mapped to and from upper-case strings, with
 * SdkUnknown holding any other string.
 */
package aws.sdk.kotlin.services.auditmanager.model

sealed class EvidenceFinderEnablementStatus {
    abstract val value: String

    object Enabled : EvidenceFinderEnablementStatus() {
        override val value: String = "ENABLED"
        override fun toString(): String = "Enabled"
    }

    object Disabled : EvidenceFinderEnablementStatus() {
        override val value: String = "DISABLED"
        override fun toString(): String = "Disabled"
    }

    data class SdkUnknown(override val value: String) : EvidenceFinderEnablementStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Exact match only: "ENABLED" maps to Enabled, while "Enabled" falls through to
         * SdkUnknown("Enabled").
         */
        fun fromValue(value: String): EvidenceFinderEnablementStatus = when (value) {
            "ENABLED" -> Enabled
            "DISABLED" -> Disabled
            else -> SdkUnknown(value)
        }

        /**
         * Returns just the two known states, never an SdkUnknown.
         */
        fun values(): List<EvidenceFinderEnablementStatus> = listOf(Enabled, Disabled)
    }
}

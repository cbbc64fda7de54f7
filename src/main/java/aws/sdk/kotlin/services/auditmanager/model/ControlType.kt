/*
 * Maps control type strings to Custom or Standard, whose value and toString are the same string,
 * and keeps any other string in SdkUnknown.
 */
package aws.sdk.kotlin.services.auditmanager.model

sealed class ControlType {
    abstract val value: String

    object Custom : ControlType() {
        override val value: String = "Custom"
        override fun toString(): String = "Custom"
    }

    object Standard : ControlType() {
        override val value: String = "Standard"
        override fun toString(): String = "Standard"
    }

    data class SdkUnknown(override val value: String) : ControlType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, so "custom" becomes SdkUnknown("custom").
         */
        fun fromValue(value: String): ControlType = when (value) {
            "Custom" -> Custom
            "Standard" -> Standard
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the two named types and excludes SdkUnknown.
         */
        fun values(): List<ControlType> = listOf(Custom, Standard)
    }
}

/*
 * Typed wrapper for source type strings: fromValue maps the three known strings to singletons and
 * keeps any other string in SdkUnknown, and value returns the wire text.
 */
package aws.sdk.kotlin.services.auditmanager.model

sealed class SourceType {
    abstract val value: String

    object CommonControl : SourceType() {
        override val value: String = "Common_Control"
        override fun toString(): String = "CommonControl"
    }

    object CoreControl : SourceType() {
        override val value: String = "Core_Control"
        override fun toString(): String = "CoreControl"
    }

    object Manual : SourceType() {
        override val value: String = "MANUAL"
        override fun toString(): String = "Manual"
    }

    data class SdkUnknown(override val value: String) : SourceType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Casing differs between cases and is matched exactly: "MANUAL" and "Common_Control" are
         * recognized, while "Manual" or "COMMON_CONTROL" fall through to SdkUnknown.
         */
        fun fromValue(value: String): SourceType = when (value) {
            "Common_Control" -> CommonControl
            "Core_Control" -> CoreControl
            "MANUAL" -> Manual
            else -> SdkUnknown(value)
        }

        fun values(): List<SourceType> = listOf(CommonControl, CoreControl, Manual)
    }
}

/*
 * Closed set of delete-resource choices mapped to and from their string values, with SdkUnknown
 * keeping any string outside the two known ones.
 */
package aws.sdk.kotlin.services.auditmanager.model

sealed class DeleteResources {
    abstract val value: String

    object All : DeleteResources() {
        override val value: String = "ALL"
        override fun toString(): String = "All"
    }

    object Default : DeleteResources() {
        override val value: String = "DEFAULT"
        override fun toString(): String = "Default"
    }

    data class SdkUnknown(override val value: String) : DeleteResources() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive: "ALL" gives All, while "all" gives
         * SdkUnknown("all").
         */
        fun fromValue(value: String): DeleteResources = when (value) {
            "ALL" -> All
            "DEFAULT" -> Default
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the two known choices; SdkUnknown values never appear.
         */
        fun values(): List<DeleteResources> = listOf(All, Default)
    }
}

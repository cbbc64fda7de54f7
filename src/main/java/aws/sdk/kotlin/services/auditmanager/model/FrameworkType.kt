/*
 * Closed set of framework kinds, Custom and Standard, whose wire values match their names, with
 * SdkUnknown holding any other string.
 */
package aws.sdk.kotlin.services.auditmanager.model

sealed class FrameworkType {
    abstract val value: String

    object Custom : FrameworkType() { override val value: String = "Custom"; override fun toString(): String = "Custom" }
    object Standard : FrameworkType() { override val value: String = "Standard"; override fun toString(): String = "Standard" }
    data class SdkUnknown(override val value: String) : FrameworkType() { override fun toString(): String = "SdkUnknown($value)" }

    companion object {
        /**
         * Case-sensitive: "Custom" gives Custom, but "custom" gives SdkUnknown("custom").
         */
        fun fromValue(value: String): FrameworkType = when (value) {
            "Custom" -> Custom
            "Standard" -> Standard
            else -> SdkUnknown(value)
        }

        /**
         * Only the two known kinds.
         */
        fun values(): List<FrameworkType> = listOf(Custom, Standard)
    }
}

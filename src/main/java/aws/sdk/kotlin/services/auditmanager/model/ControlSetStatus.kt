/*
 * Maps control set state strings to three named objects, with SdkUnknown holding any other string
 * so its value is preserved.
 */
package aws.sdk.kotlin.services.auditmanager.model

sealed class ControlSetStatus {
    abstract val value: String

    object Active : ControlSetStatus() { override val value = "ACTIVE"; override fun toString() = "Active" }
    object UnderReview : ControlSetStatus() { override val value = "UNDER_REVIEW"; override fun toString() = "UnderReview" }
    object Reviewed : ControlSetStatus() { override val value = "REVIEWED"; override fun toString() = "Reviewed" }
    data class SdkUnknown(override val value: String) : ControlSetStatus() { override fun toString() = "SdkUnknown($value)" }

    companion object {
        /**
         * Searches values() in order, so "ACTIVE" gives Active while "active" gives
         * SdkUnknown("active").
         */
        fun fromValue(value: String): ControlSetStatus = values().find { it.value == value } ?: SdkUnknown(value)
        /**
         * Lists only the three named states; SdkUnknown never appears here.
         */
        fun values(): List<ControlSetStatus> = listOf(Active, UnderReview, Reviewed)
    }
}

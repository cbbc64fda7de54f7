/*
 * Maps assessment state strings to the Active and Inactive objects and falls back to SdkUnknown
 * for any other string.
 */
package aws.sdk.kotlin.services.auditmanager.model

sealed class AssessmentStatus {
    abstract val value: String

    object Active : AssessmentStatus() { override val value = "ACTIVE"; override fun toString() = "Active" }
    object Inactive : AssessmentStatus() { override val value = "INACTIVE"; override fun toString() = "Inactive" }
    data class SdkUnknown(override val value: String) : AssessmentStatus() { override fun toString() = "SdkUnknown($value)" }

    companion object {
        /**
         * Searches values() in order, so a case missing from that list is never matched and
         * becomes SdkUnknown.
         */
        fun fromValue(value: String): AssessmentStatus = values().find { it.value == value } ?: SdkUnknown(value)
        fun values(): List<AssessmentStatus> = listOf(Active, Inactive)
    }
}

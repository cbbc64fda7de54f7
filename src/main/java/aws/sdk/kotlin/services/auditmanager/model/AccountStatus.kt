/*
 * Closed set of account status values, each object pairing a wire string with a display name, plus
 * SdkUnknown for strings outside that set.
 */
package aws.sdk.kotlin.services.auditmanager.model

sealed class AccountStatus {
    abstract val value: String

    object Active : AccountStatus() {
        override val value: String = "ACTIVE"
        override fun toString(): String = "Active"
    }

    object Inactive : AccountStatus() {
        override val value: String = "INACTIVE"
        override fun toString(): String = "Inactive"
    }

    object PendingActivation : AccountStatus() {
        override val value: String = "PENDING_ACTIVATION"
        override fun toString(): String = "PendingActivation"
    }

    data class SdkUnknown(override val value: String) : AccountStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive: "INACTIVE" gives Inactive, while "inactive" gives
         * SdkUnknown("inactive").
         */
        fun fromValue(value: String): AccountStatus = when (value) {
            "ACTIVE" -> Active
            "INACTIVE" -> Inactive
            "PENDING_ACTIVATION" -> PendingActivation
            else -> SdkUnknown(value)
        }

        /**
         * SdkUnknown is left out, so only the three known objects are listed.
         */
        fun values(): List<AccountStatus> = listOf(Active, Inactive, PendingActivation)
    }
}

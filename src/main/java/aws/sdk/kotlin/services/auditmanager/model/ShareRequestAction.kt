/*
 * Closed set of share-request actions with an escape hatch: fromValue turns a wire string into one
 * of three singletons, or into an SdkUnknown holding the raw text, and value gives the string
 * back.
 */
package aws.sdk.kotlin.services.auditmanager.model

sealed class ShareRequestAction {
    abstract val value: String

    object Accept : ShareRequestAction() { override val value: String = "ACCEPT"; override fun toString(): String = "Accept" }
    object Decline : ShareRequestAction() { override val value: String = "DECLINE"; override fun toString(): String = "Decline" }
    object Revoke : ShareRequestAction() { override val value: String = "REVOKE"; override fun toString(): String = "Revoke" }
    data class SdkUnknown(override val value: String) : ShareRequestAction() { override fun toString(): String = "SdkUnknown($value)" }

    companion object {
        /**
         * Matching is exact: "DECLINE" maps to Decline, but "decline" becomes
         * SdkUnknown("decline").
         */
        fun fromValue(value: String): ShareRequestAction = when (value) {
            "ACCEPT" -> Accept
            "DECLINE" -> Decline
            "REVOKE" -> Revoke
            else -> SdkUnknown(value)
        }

        fun values(): List<ShareRequestAction> = listOf(Accept, Decline, Revoke)
    }
}

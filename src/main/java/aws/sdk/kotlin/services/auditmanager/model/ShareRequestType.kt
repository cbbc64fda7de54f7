/*
 * Converts between the RECEIVED and SENT strings and typed singletons; fromValue wraps any other
 * string in SdkUnknown rather than failing.
 */
package aws.sdk.kotlin.services.auditmanager.model

sealed class ShareRequestType {
    abstract val value: String

    object Received : ShareRequestType() { override val value: String = "RECEIVED"; override fun toString(): String = "Received" }
    object Sent : ShareRequestType() { override val value: String = "SENT"; override fun toString(): String = "Sent" }
    data class SdkUnknown(override val value: String) : ShareRequestType() { override fun toString(): String = "SdkUnknown($value)" }

    companion object {
        fun fromValue(value: String): ShareRequestType = when (value) {
            "RECEIVED" -> Received
            "SENT" -> Sent
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the known cases, so iterating it can never yield an SdkUnknown or an
         * unrecognized type.
         */
        fun values(): List<ShareRequestType> = listOf(Received, Sent)
    }
}

/*
 * fromValue maps share-request status wire strings to four singletons and keeps any other string
 * in SdkUnknown, so value returns exactly the text that was parsed.
 */
package aws.sdk.kotlin.services.auditmanager.model

sealed class ShareRequestStatus {
    abstract val value: String

    object Active : ShareRequestStatus() { override val value: String = "ACTIVE"; override fun toString(): String = "Active" }
    object Declined : ShareRequestStatus() { override val value: String = "DECLINED"; override fun toString(): String = "Declined" }
    object Revoked : ShareRequestStatus() { override val value: String = "REVOKED"; override fun toString(): String = "Revoked" }
    object Shared : ShareRequestStatus() { override val value: String = "SHARED"; override fun toString(): String = "Shared" }
    /**
     * Because this is a data class, two SdkUnknown instances holding the same string are equal; an
     * SdkUnknown("ACTIVE") built directly is not equal to Active.
     */
    data class SdkUnknown(override val value: String) : ShareRequestStatus() { override fun toString(): String = "SdkUnknown($value)" }

    companion object {
        fun fromValue(value: String): ShareRequestStatus = when (value) {
            "ACTIVE" -> Active
            "DECLINED" -> Declined
            "REVOKED" -> Revoked
            "SHARED" -> Shared
            else -> SdkUnknown(value)
        }

        fun values(): List<ShareRequestStatus> = listOf(Active, Declined, Revoked, Shared)
    }
}

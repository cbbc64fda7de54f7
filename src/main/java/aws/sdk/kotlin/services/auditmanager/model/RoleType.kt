/*
 * Maps role type strings to typed singletons and keeps any other string in an SdkUnknown, so
 * unrecognized values still round-trip.
 */
package aws.sdk.kotlin.services.auditmanager.model

sealed class RoleType {
    abstract val value: String

    object ProcessOwner : RoleType() { override val value = "PROCESS_OWNER"; override fun toString() = "ProcessOwner" }
    object ResourceOwner : RoleType() { override val value = "RESOURCE_OWNER"; override fun toString() = "ResourceOwner" }
    data class SdkUnknown(override val value: String) : RoleType() { override fun toString() = "SdkUnknown($value)" }

    companion object {
        /**
         * Searches values() in order with an exact, case-sensitive match: "PROCESS_OWNER" yields
         * ProcessOwner, and "process_owner" yields SdkUnknown("process_owner").
         */
        fun fromValue(value: String): RoleType = values().find { it.value == value } ?: SdkUnknown(value)
        fun values(): List<RoleType> = listOf(ProcessOwner, ResourceOwner)
    }
}

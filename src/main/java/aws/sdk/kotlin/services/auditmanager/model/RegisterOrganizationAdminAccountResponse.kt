/*
 * Holds an optional adminAccountId and an optional organizationId as an immutable value. A Builder
 * filled through invoke or copy produces the object via build(), and copy keeps every field its
 * block does not reassign.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class RegisterOrganizationAdminAccountResponse private constructor(builder: Builder) {
    val adminAccountId: String? = builder.adminAccountId
    val organizationId: String? = builder.organizationId

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): RegisterOrganizationAdminAccountResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "RegisterOrganizationAdminAccountResponse(adminAccountId=$adminAccountId,organizationId=$organizationId)"

    /**
     * Example: adminAccountId = "a" with a null organizationId hashes as 31 * (31 +
     * "a".hashCode()) + 0.
     */
    override fun hashCode(): Int = listOf(adminAccountId, organizationId).hashCode()

    /**
     * Both strings must match, so swapping the two values yields an unequal object.
     */
    override fun equals(other: Any?): Boolean = other is RegisterOrganizationAdminAccountResponse && adminAccountId == other.adminAccountId && organizationId == other.organizationId

    inline fun copy(block: Builder.() -> Unit = {}): RegisterOrganizationAdminAccountResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var adminAccountId: String? = null
        var organizationId: String? = null

        // Both fields are copied, and a missing line here would reset that field to null on copy.
        @PublishedApi
        internal constructor(x: RegisterOrganizationAdminAccountResponse) : this() {
            adminAccountId = x.adminAccountId
            organizationId = x.organizationId
        }

        @PublishedApi
        internal fun build(): RegisterOrganizationAdminAccountResponse = RegisterOrganizationAdminAccountResponse(this)

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder = this
    }
}

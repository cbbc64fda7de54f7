/*
 * Holds two optional identifier strings, adminAccountId and organizationId, built through Builder
 * and frozen into read-only properties. copy starts a new Builder from their current values.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetOrganizationAdminAccountResponse private constructor(builder: Builder) {
    val adminAccountId: String? = builder.adminAccountId
    val organizationId: String? = builder.organizationId

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): GetOrganizationAdminAccountResponse = Builder().apply(block).build()
    }

    /**
     * No space follows the comma; with nothing set the output is
     * GetOrganizationAdminAccountResponse(adminAccountId=null,organizationId=null).
     */
    override fun toString(): String = "GetOrganizationAdminAccountResponse(adminAccountId=$adminAccountId,organizationId=$organizationId)"

    /**
     * Both strings feed List.hashCode in order, so swapping the two values between fields changes
     * the hash even though each string is unchanged.
     */
    override fun hashCode(): Int = listOf(adminAccountId, organizationId).hashCode()

    override fun equals(other: Any?): Boolean = other is GetOrganizationAdminAccountResponse && adminAccountId == other.adminAccountId && organizationId == other.organizationId

    inline fun copy(block: Builder.() -> Unit = {}): GetOrganizationAdminAccountResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var adminAccountId: String? = null
        var organizationId: String? = null

        // Copies both ids into the builder, so copy keeps any field its block does not set.
        @PublishedApi
        internal constructor(x: GetOrganizationAdminAccountResponse) : this() {
            adminAccountId = x.adminAccountId
            organizationId = x.organizationId
        }

        @PublishedApi
        internal fun build(): GetOrganizationAdminAccountResponse = GetOrganizationAdminAccountResponse(this)

        internal fun correctErrors(): Builder = this
    }
}

/*
 * Request naming an organization admin account by id, with invoke building from a block and copy
 * rebuilding from an existing request. build performs no checks, so the id may remain null.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeregisterOrganizationAdminAccountRequest private constructor(builder: Builder) {
    val adminAccountId: String? = builder.adminAccountId

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): DeregisterOrganizationAdminAccountRequest = Builder().apply(block).build()
    }

    override fun toString(): String = "DeregisterOrganizationAdminAccountRequest(adminAccountId=$adminAccountId)"

    /**
     * The hash is the id's hash, or 0 when the id is null, in line with equals comparing the ids.
     */
    override fun hashCode(): Int = adminAccountId?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean = other is DeregisterOrganizationAdminAccountRequest && adminAccountId == other.adminAccountId

    inline fun copy(block: Builder.() -> Unit = {}): DeregisterOrganizationAdminAccountRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var adminAccountId: String? = null

        // Seeds the builder with this request's id for copy.
        @PublishedApi
        internal constructor(x: DeregisterOrganizationAdminAccountRequest) : this() {
            adminAccountId = x.adminAccountId
        }

        @PublishedApi
        internal fun build(): DeregisterOrganizationAdminAccountRequest = DeregisterOrganizationAdminAccountRequest(this)

        internal fun correctErrors(): Builder = this
    }
}

/*
 * Holds one optional adminAccountId as an immutable object. The invoke and copy blocks configure a
 * Builder, and build() passes that Builder to the private constructor.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class RegisterOrganizationAdminAccountRequest private constructor(builder: Builder) {
    val adminAccountId: String? = builder.adminAccountId

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): RegisterOrganizationAdminAccountRequest = Builder().apply(block).build()
    }

    override fun toString(): String = "RegisterOrganizationAdminAccountRequest(adminAccountId=$adminAccountId)"

    /**
     * Single-field hash: a null adminAccountId hashes to 0, and otherwise the string's hash is
     * used.
     */
    override fun hashCode(): Int = adminAccountId?.hashCode() ?: 0

    /**
     * Two requests are equal exactly when their adminAccountId strings are equal or both are null.
     */
    override fun equals(other: Any?): Boolean = other is RegisterOrganizationAdminAccountRequest && adminAccountId == other.adminAccountId

    inline fun copy(block: Builder.() -> Unit = {}): RegisterOrganizationAdminAccountRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var adminAccountId: String? = null

        @PublishedApi
        internal constructor(x: RegisterOrganizationAdminAccountRequest) : this() {
            // Carries the one field over so copy starts from this object's value.
            adminAccountId = x.adminAccountId
        }

        @PublishedApi
        internal fun build(): RegisterOrganizationAdminAccountRequest = RegisterOrganizationAdminAccountRequest(this)

        internal fun correctErrors(): Builder = this
    }
}

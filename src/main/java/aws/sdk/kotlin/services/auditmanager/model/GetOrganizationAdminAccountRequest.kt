/*
 * A request with no fields. Equality is only a type check and the hash is the class's hash, so any
 * two instances are interchangeable.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetOrganizationAdminAccountRequest private constructor(builder: Builder) {
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean = other is GetOrganizationAdminAccountRequest

    override fun toString(): String = "GetOrganizationAdminAccountRequest()"

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): GetOrganizationAdminAccountRequest = Builder().apply(block).build()
    }

    /**
     * Has no copy constructor and no copy function, since there is no state to carry over.
     */
    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal fun build(): GetOrganizationAdminAccountRequest = GetOrganizationAdminAccountRequest(this)

        internal fun correctErrors(): Builder = this
    }
}

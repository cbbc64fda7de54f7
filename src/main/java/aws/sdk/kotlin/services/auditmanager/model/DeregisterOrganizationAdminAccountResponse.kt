/*
 * Represents a result with no fields. Its Builder, reachable from the companion invoke, is the
 * only route to the private constructor, and that constructor discards the builder it receives.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeregisterOrganizationAdminAccountResponse private constructor(builder: Builder) {

    /**
     * Uses the class object's hash so that all instances, which equals treats as equal, also hash
     * the same.
     */
    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only a non-null instance of exactly this class gets past this check, so the cast after
        // it cannot throw.
        if (other == null || this::class != other::class) return false

        other as DeregisterOrganizationAdminAccountResponse

        return true
    }

    override fun toString(): kotlin.String = buildString {
        append("DeregisterOrganizationAdminAccountResponse(")
        append(")")
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeregisterOrganizationAdminAccountResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {

        @PublishedApi
        internal constructor(x: DeregisterOrganizationAdminAccountResponse) : this()

        /**
         * Returns an immutable instance of [DeregisterOrganizationAdminAccountResponse].
         */
        @PublishedApi
        internal fun build(): DeregisterOrganizationAdminAccountResponse =
            DeregisterOrganizationAdminAccountResponse(this)
        internal fun correctErrors(): Builder = apply {
        }
        
    }
}

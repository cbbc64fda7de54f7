/*
 * Holds one optional AccountStatus as an immutable value. It is built from a Builder set up by the
 * invoke or copy block.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class RegisterAccountResponse private constructor(builder: Builder) {
    val status: AccountStatus? = builder.status

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): RegisterAccountResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "RegisterAccountResponse(status=$status)"

    /**
     * A null status hashes to 0; any other status uses its own hashCode.
     */
    override fun hashCode(): Int = status?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean = other is RegisterAccountResponse && status == other.status

    inline fun copy(block: Builder.() -> Unit = {}): RegisterAccountResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        // Left null unless the builder's caller sets it.
        var status: AccountStatus? = null

        @PublishedApi
        internal constructor(x: RegisterAccountResponse) : this() {
            status = x.status
        }

        @PublishedApi
        internal fun build(): RegisterAccountResponse = RegisterAccountResponse(this)

        // Returns this builder unchanged.
        internal fun correctErrors(): Builder = this
    }
}

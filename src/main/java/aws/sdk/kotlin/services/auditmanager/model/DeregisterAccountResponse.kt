/*
 * Response holding one nullable AccountStatus, created through invoke or rebuilt through copy.
 * Equality compares only that status.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeregisterAccountResponse private constructor(builder: Builder) {
    val status: AccountStatus? = builder.status

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): DeregisterAccountResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "DeregisterAccountResponse(status=$status)"

    /**
     * A null status hashes to 0; otherwise the status's own hash is used.
     */
    override fun hashCode(): Int = status?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean = other is DeregisterAccountResponse && status == other.status

    inline fun copy(block: Builder.() -> Unit = {}): DeregisterAccountResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var status: AccountStatus? = null

        // Copy constructor that carries the status over, so copy starts from the current value.
        @PublishedApi
        internal constructor(x: DeregisterAccountResponse) : this() {
            status = x.status
        }

        @PublishedApi
        internal fun build(): DeregisterAccountResponse = DeregisterAccountResponse(this)

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder = this
    }
}

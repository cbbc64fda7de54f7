/*
 * Models a request that carries no parameters. It is created by the companion invoke running a DSL
 * block on a Builder, and every instance equals, hashes and prints like any other.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeregisterAccountRequest private constructor(builder: Builder) {

    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeregisterAccountRequest

        return true
    }

    override fun toString(): kotlin.String = buildString {
        // Output is just the class name and (), with no values to mask or list.
        append("DeregisterAccountRequest(")
        append(")")
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeregisterAccountRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {

        @PublishedApi
        internal constructor(x: DeregisterAccountRequest) : this()

        /**
         * Returns an immutable instance of [DeregisterAccountRequest].
         */
        @PublishedApi
        internal fun build(): DeregisterAccountRequest =
            DeregisterAccountRequest(this)
        /**
         * No field exists to default or repair, so this returns the builder as is, which lets
         * calls chain.
         */
        internal fun correctErrors(): Builder = apply {
        }
        
    }
}

/*
 * Models a property-free result, so any two instances are equal, share a hash code and print the
 * same text. Construction goes through the companion invoke and the Builder's build.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteControlResponse private constructor(builder: Builder) {

    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteControlResponse

        return true
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteControlResponse(")
        append(")")
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteControlResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {

        /**
         * Takes an existing instance but copies nothing, as there is no state, so the result is
         * equivalent to a new Builder.
         */
        @PublishedApi
        internal constructor(x: DeleteControlResponse) : this()

        /**
         * Returns an immutable instance of [DeleteControlResponse].
         */
        @PublishedApi
        internal fun build(): DeleteControlResponse =
            DeleteControlResponse(this)
        internal fun correctErrors(): Builder = apply {
        }
        
    }
}

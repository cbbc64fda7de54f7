/*
 * Holds an empty result whose identity is its class alone: equals and hashCode ignore everything
 * but the runtime class, and toString prints the name followed by empty parentheses.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteAssessmentFrameworkShareResponse private constructor(builder: Builder) {

    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteAssessmentFrameworkShareResponse

        return true
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteAssessmentFrameworkShareResponse(")
        append(")")
    }

    public companion object {
        /**
         * Creates a Builder, runs the caller's block on it, then builds. With no properties to
         * set, an empty block gives an instance equal to any other.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteAssessmentFrameworkShareResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {

        /**
         * Takes an existing instance but copies nothing from x, since there is no state to carry
         * over.
         */
        @PublishedApi
        internal constructor(x: DeleteAssessmentFrameworkShareResponse) : this()

        /**
         * Returns an immutable instance of [DeleteAssessmentFrameworkShareResponse].
         */
        @PublishedApi
        internal fun build(): DeleteAssessmentFrameworkShareResponse =
            DeleteAssessmentFrameworkShareResponse(this)
        internal fun correctErrors(): Builder = apply {
        }
        
    }
}

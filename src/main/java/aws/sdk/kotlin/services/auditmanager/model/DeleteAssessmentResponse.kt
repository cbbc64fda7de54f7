/*
 * Defines a stateless result type. The companion invoke feeds a block to a new Builder and calls
 * build, which hands the builder to the private constructor, and the constructor reads nothing
 * from it.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteAssessmentResponse private constructor(builder: Builder) {

    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Rejects null and any other runtime class. Every remaining instance is equal because
        // there are no fields to compare.
        if (other == null || this::class != other::class) return false

        other as DeleteAssessmentResponse

        return true
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteAssessmentResponse(")
        // Closes the empty field list, so the output is the bare class name followed by ().
        append(")")
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteAssessmentResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {

        @PublishedApi
        internal constructor(x: DeleteAssessmentResponse) : this()

        /**
         * Returns an immutable instance of [DeleteAssessmentResponse].
         */
        @PublishedApi
        internal fun build(): DeleteAssessmentResponse =
            DeleteAssessmentResponse(this)
        internal fun correctErrors(): Builder = apply {
        }
        
    }
}

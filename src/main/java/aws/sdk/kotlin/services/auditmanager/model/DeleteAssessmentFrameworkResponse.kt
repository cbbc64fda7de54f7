/*
 * Represents a result with no properties. Builder is the only way to create one, and it is reached
 * from the companion invoke, which applies a configuration block and then builds.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteAssessmentFrameworkResponse private constructor(builder: Builder) {

    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires an exact class match. Since the class is final and holds no state, any two
        // non-null instances of it pass, equals returns true for them, and the cast below cannot
        // fail.
        if (other == null || this::class != other::class) return false

        other as DeleteAssessmentFrameworkResponse

        return true
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteAssessmentFrameworkResponse(")
        append(")")
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteAssessmentFrameworkResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {

        @PublishedApi
        internal constructor(x: DeleteAssessmentFrameworkResponse) : this()

        /**
         * Returns an immutable instance of [DeleteAssessmentFrameworkResponse].
         */
        @PublishedApi
        internal fun build(): DeleteAssessmentFrameworkResponse =
            DeleteAssessmentFrameworkResponse(this)
        internal fun correctErrors(): Builder = apply {
        }
        
    }
}

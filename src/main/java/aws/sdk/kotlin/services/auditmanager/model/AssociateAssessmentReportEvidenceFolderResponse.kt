/*
 * Models an operation result that carries no fields, so every instance is interchangeable:
 * equality, hashing and text depend only on the class. Callers create it through the companion
 * invoke, which runs a DSL block on a fresh Builder and then calls build, the only path to the
 * private constructor.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AssociateAssessmentReportEvidenceFolderResponse private constructor(builder: Builder) {

    /**
     * Hashes the class object rather than any state, so all instances share one hash code, which
     * matches equals.
     */
    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AssociateAssessmentReportEvidenceFolderResponse

        return true
    }

    override fun toString(): kotlin.String = buildString {
        append("AssociateAssessmentReportEvidenceFolderResponse(")
        append(")")
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AssociateAssessmentReportEvidenceFolderResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {

        @PublishedApi
        internal constructor(x: AssociateAssessmentReportEvidenceFolderResponse) : this()

        /**
         * Returns an immutable instance of [AssociateAssessmentReportEvidenceFolderResponse].
         */
        @PublishedApi
        internal fun build(): AssociateAssessmentReportEvidenceFolderResponse =
            AssociateAssessmentReportEvidenceFolderResponse(this)
        internal fun correctErrors(): Builder = apply {
        }
        
    }
}

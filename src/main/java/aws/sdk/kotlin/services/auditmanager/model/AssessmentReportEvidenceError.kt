/*
 * Holds an evidence ID with an error code and message as an immutable value, built through a DSL
 * block on a mutable Builder. Both invoke and copy fill a Builder and call build, which passes it
 * to the private constructor. Each property is read from the builder once, so later builder edits
 * do not reach the built object.
 */
package aws.sdk.kotlin.services.auditmanager.model

class AssessmentReportEvidenceError private constructor(builder: Builder) {
    val evidenceId: String? = builder.evidenceId
    val errorCode: String? = builder.errorCode
    val errorMessage: String? = builder.errorMessage

    companion object {
        /**
         * Runs the block on a fresh Builder, so any field the block skips stays null.
         */
        inline operator fun invoke(block: Builder.() -> Unit): AssessmentReportEvidenceError = Builder().apply(block).build()
    }

    override fun toString(): String = "AssessmentReportEvidenceError(evidenceId=$evidenceId, errorCode=$errorCode, errorMessage=$errorMessage)"

    /**
     * Three nulls hash to 29791 (1 → 31 → 961 → 29791), because List hashing starts at 1 and
     * multiplies by 31 per element.
     */
    override fun hashCode(): Int = listOf(evidenceId, errorCode, errorMessage).hashCode()

    override fun equals(other: Any?): Boolean = other is AssessmentReportEvidenceError && evidenceId == other.evidenceId && errorCode == other.errorCode && errorMessage == other.errorMessage

    inline fun copy(block: Builder.() -> Unit = {}): AssessmentReportEvidenceError = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder @PublishedApi internal constructor() {
        var evidenceId: String? = null
        var errorCode: String? = null
        var errorMessage: String? = null

        @PublishedApi internal constructor(x: AssessmentReportEvidenceError) : this() { evidenceId = x.evidenceId; errorCode = x.errorCode; errorMessage = x.errorMessage }

        @PublishedApi internal fun build(): AssessmentReportEvidenceError = AssessmentReportEvidenceError(this)

        internal fun correctErrors(): Builder = this
    }
}

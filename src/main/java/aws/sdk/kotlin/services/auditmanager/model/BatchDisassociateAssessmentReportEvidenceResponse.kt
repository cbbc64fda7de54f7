/*
 * Pairs a list of per-evidence errors with a list of evidence IDs in an immutable response, built
 * from a DSL block on its Builder. The private constructor reads both lists once, so reassigning a
 * builder field after build does not affect the result.
 */
package aws.sdk.kotlin.services.auditmanager.model

class BatchDisassociateAssessmentReportEvidenceResponse private constructor(builder: Builder) {
    val errors: List<AssessmentReportEvidenceError>? = builder.errors
    val evidenceIds: List<String>? = builder.evidenceIds

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): BatchDisassociateAssessmentReportEvidenceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "BatchDisassociateAssessmentReportEvidenceResponse(errors=$errors, evidenceIds=$evidenceIds)"

    /**
     * Two null lists hash to 961 (1 → 31 → 961), and because the hash depends on order, swapping
     * the two lists generally changes it.
     */
    override fun hashCode(): Int = listOf(errors, evidenceIds).hashCode()

    override fun equals(other: Any?): Boolean = other is BatchDisassociateAssessmentReportEvidenceResponse && errors == other.errors && evidenceIds == other.evidenceIds

    inline fun copy(block: Builder.() -> Unit = {}): BatchDisassociateAssessmentReportEvidenceResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder @PublishedApi internal constructor() {
        var errors: List<AssessmentReportEvidenceError>? = null
        var evidenceIds: List<String>? = null

        // Prefills both lists for copy.
        @PublishedApi internal constructor(x: BatchDisassociateAssessmentReportEvidenceResponse) : this() { errors = x.errors; evidenceIds = x.evidenceIds }

        @PublishedApi internal fun build(): BatchDisassociateAssessmentReportEvidenceResponse = BatchDisassociateAssessmentReportEvidenceResponse(this)

        internal fun correctErrors(): Builder = this
    }
}

/*
 * Names an assessment, an evidence folder and the evidence IDs to detach in an immutable request,
 * built through a DSL block on its Builder. invoke starts from an empty Builder and copy from one
 * prefilled with this instance. Both call build, which passes the builder to the private
 * constructor.
 */
package aws.sdk.kotlin.services.auditmanager.model

class BatchDisassociateAssessmentReportEvidenceRequest private constructor(builder: Builder) {
    val assessmentId: String? = builder.assessmentId
    val evidenceFolderId: String? = builder.evidenceFolderId
    /**
     * Takes the builder's list reference as is; no copy is made here.
     */
    val evidenceIds: List<String>? = builder.evidenceIds

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): BatchDisassociateAssessmentReportEvidenceRequest = Builder().apply(block).build()
    }

    override fun toString(): String = "BatchDisassociateAssessmentReportEvidenceRequest(assessmentId=$assessmentId, evidenceFolderId=$evidenceFolderId, evidenceIds=$evidenceIds)"

    /**
     * With every field null the hash is 29791 (1 → 31 → 961 → 29791).
     */
    override fun hashCode(): Int = listOf(assessmentId, evidenceFolderId, evidenceIds).hashCode()

    override fun equals(other: Any?): Boolean = other is BatchDisassociateAssessmentReportEvidenceRequest && assessmentId == other.assessmentId && evidenceFolderId == other.evidenceFolderId && evidenceIds == other.evidenceIds

    inline fun copy(block: Builder.() -> Unit = {}): BatchDisassociateAssessmentReportEvidenceRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder @PublishedApi internal constructor() {
        var assessmentId: String? = null
        var evidenceFolderId: String? = null
        var evidenceIds: List<String>? = null

        // Copies all three fields, so copy changes only what its block assigns.
        @PublishedApi internal constructor(x: BatchDisassociateAssessmentReportEvidenceRequest) : this() { assessmentId = x.assessmentId; evidenceFolderId = x.evidenceFolderId; evidenceIds = x.evidenceIds }

        @PublishedApi internal fun build(): BatchDisassociateAssessmentReportEvidenceRequest = BatchDisassociateAssessmentReportEvidenceRequest(this)

        internal fun correctErrors(): Builder = this
    }
}

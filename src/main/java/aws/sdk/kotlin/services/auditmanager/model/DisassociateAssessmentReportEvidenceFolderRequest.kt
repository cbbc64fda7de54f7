/*
 * Request naming an assessment and an evidence folder by id, both nullable. invoke runs a block on
 * a fresh Builder and builds. copy runs a block on a Builder seeded with this request's ids and
 * builds a new request, leaving this one unchanged.
 */
package aws.sdk.kotlin.services.auditmanager.model

class DisassociateAssessmentReportEvidenceFolderRequest private constructor(builder: Builder) {
    val assessmentId: String? = builder.assessmentId
    val evidenceFolderId: String? = builder.evidenceFolderId

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): DisassociateAssessmentReportEvidenceFolderRequest = Builder().apply(block).build()
    }

    override fun toString(): String = "DisassociateAssessmentReportEvidenceFolderRequest(assessmentId=$assessmentId, evidenceFolderId=$evidenceFolderId)"

    /**
     * Hashes the two ids in order, each null contributing 0, consistent with equals comparing the
     * same pair.
     */
    override fun hashCode(): Int = listOf(assessmentId, evidenceFolderId).hashCode()

    override fun equals(other: Any?): Boolean = other is DisassociateAssessmentReportEvidenceFolderRequest && assessmentId == other.assessmentId && evidenceFolderId == other.evidenceFolderId

    inline fun copy(block: Builder.() -> Unit = {}): DisassociateAssessmentReportEvidenceFolderRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder @PublishedApi internal constructor() {
        var assessmentId: String? = null
        var evidenceFolderId: String? = null

        // Carries both ids over; a block passed to copy then overrides whichever ids it assigns.
        @PublishedApi internal constructor(x: DisassociateAssessmentReportEvidenceFolderRequest) : this() { assessmentId = x.assessmentId; evidenceFolderId = x.evidenceFolderId }

        @PublishedApi internal fun build(): DisassociateAssessmentReportEvidenceFolderRequest = DisassociateAssessmentReportEvidenceFolderRequest(this)

        internal fun correctErrors(): Builder = this
    }
}

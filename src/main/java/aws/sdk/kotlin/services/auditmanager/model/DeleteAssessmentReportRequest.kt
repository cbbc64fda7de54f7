/*
 * Request naming an assessment and one of its reports by id. The companion invoke builds a new
 * request from a block. copy starts a Builder from this request's ids, so only reassigned ids
 * change.
 */
package aws.sdk.kotlin.services.auditmanager.model

class DeleteAssessmentReportRequest private constructor(builder: Builder) {
    val assessmentId: String? = builder.assessmentId
    val assessmentReportId: String? = builder.assessmentReportId

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): DeleteAssessmentReportRequest = Builder().apply(block).build()
    }

    override fun toString(): String = "DeleteAssessmentReportRequest(assessmentId=$assessmentId, assessmentReportId=$assessmentReportId)"

    /**
     * Order matters for the hash: swapping the two id values gives a different list and usually a
     * different hash, and equals also treats the two requests as unequal.
     */
    override fun hashCode(): Int = listOf(assessmentId, assessmentReportId).hashCode()

    override fun equals(other: Any?): Boolean = other is DeleteAssessmentReportRequest && assessmentId == other.assessmentId && assessmentReportId == other.assessmentReportId

    inline fun copy(block: Builder.() -> Unit = {}): DeleteAssessmentReportRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder @PublishedApi internal constructor() {
        var assessmentId: String? = null
        var assessmentReportId: String? = null

        @PublishedApi internal constructor(x: DeleteAssessmentReportRequest) : this() { assessmentId = x.assessmentId; assessmentReportId = x.assessmentReportId }

        @PublishedApi internal fun build(): DeleteAssessmentReportRequest = DeleteAssessmentReportRequest(this)

        // Returns the same builder.
        internal fun correctErrors(): Builder = this
    }
}

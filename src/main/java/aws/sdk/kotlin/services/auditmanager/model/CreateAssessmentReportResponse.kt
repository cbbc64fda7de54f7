/*
 * Response holding one nullable AssessmentReport, created through the companion invoke or by copy
 * from an existing response.
 */
package aws.sdk.kotlin.services.auditmanager.model

class CreateAssessmentReportResponse private constructor(builder: Builder) {
    val assessmentReport: AssessmentReport? = builder.assessmentReport

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): CreateAssessmentReportResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "CreateAssessmentReportResponse(assessmentReport=$assessmentReport)"

    /**
     * A null report hashes to 0; otherwise the report's own hashCode is used, consistent with
     * equals comparing the report with ==.
     */
    override fun hashCode(): Int = assessmentReport?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean = other is CreateAssessmentReportResponse && assessmentReport == other.assessmentReport

    inline fun copy(block: Builder.() -> Unit = {}): CreateAssessmentReportResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder @PublishedApi internal constructor() {
        var assessmentReport: AssessmentReport? = null

        // Carries over the report reference so copy starts from the current value.
        @PublishedApi internal constructor(x: CreateAssessmentReportResponse) : this() { assessmentReport = x.assessmentReport }

        @PublishedApi internal fun build(): CreateAssessmentReportResponse = CreateAssessmentReportResponse(this)

        internal fun correctErrors(): Builder = this
    }
}

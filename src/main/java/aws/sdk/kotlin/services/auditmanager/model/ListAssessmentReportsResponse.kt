/*
 * Holds one page of AssessmentReportMetadata entries with the token for the next page. It is built
 * through Builder and compared by both fields.
 */
package aws.sdk.kotlin.services.auditmanager.model

class ListAssessmentReportsResponse private constructor(builder: Builder) {
    val assessmentReports: List<AssessmentReportMetadata>? = builder.assessmentReports
    val nextToken: String? = builder.nextToken

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): ListAssessmentReportsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "ListAssessmentReportsResponse(assessmentReports=$assessmentReports, nextToken=$nextToken)"

    override fun hashCode(): Int = listOf(assessmentReports, nextToken).hashCode()

    /**
     * Lists compare element by element in order, so the same reports in a different order make two
     * unequal responses.
     */
    override fun equals(other: Any?): Boolean = other is ListAssessmentReportsResponse && assessmentReports == other.assessmentReports && nextToken == other.nextToken

    inline fun copy(block: Builder.() -> Unit = {}): ListAssessmentReportsResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder @PublishedApi internal constructor() {
        // Null when unset; build hands this reference to the response without a copy.
        var assessmentReports: List<AssessmentReportMetadata>? = null
        var nextToken: String? = null

        // Seeds both fields from an existing response, for use by copy.
        @PublishedApi internal constructor(x: ListAssessmentReportsResponse) : this() { assessmentReports = x.assessmentReports; nextToken = x.nextToken }

        @PublishedApi internal fun build(): ListAssessmentReportsResponse = ListAssessmentReportsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}

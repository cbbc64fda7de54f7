package aws.sdk.kotlin.services.auditmanager.model

/**
 *
 * @param assessmentId The unique identifier for the assessment.
 * @param assessmentReportId The unique identifier for the assessment report.
 */
class GetAssessmentReportUrlRequest private constructor(builder: Builder) {
    /**
     * The unique identifier for the assessment.
     */
    val assessmentId: String? = builder.assessmentId

    /**
     * The unique identifier for the assessment report.
     */
    val assessmentReportId: String? = builder.assessmentReportId

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAssessmentReportUrlRequest(")
        append("assessmentId=$assessmentId,")
        append("assessmentReportId=$assessmentReportId")
        append(")")
    }

    /**
     * The order of the ids matters, so swapping them usually changes the hash. For ids "a" and "b"
     * (hashes 97 and 98) the result is 31*97+98 = 3105. Two nulls give 0, and Int overflow wraps
     * silently.
     */
    override fun hashCode(): Int {
        var result = assessmentId.hashCode()
        result = 31 * result + (assessmentReportId.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class. After that, both ids must match, and null matches
        // only null.
        if (other == null || this::class != other::class) return false

        other as GetAssessmentReportUrlRequest

        if (assessmentId != other.assessmentId) return false
        if (assessmentReportId != other.assessmentReportId) return false

        return true
    }

    /**
     * Copies both ids first and then applies block, so only the fields the block sets change.
     */
    inline fun copy(block: Builder.() -> Unit = {}): GetAssessmentReportUrlRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        /**
         * The unique identifier for the assessment.
         */
        var assessmentId: String? = null

        /**
         * The unique identifier for the assessment report.
         */
        var assessmentReportId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetAssessmentReportUrlRequest) : this() {
            this.assessmentId = x.assessmentId
            this.assessmentReportId = x.assessmentReportId
        }

        @PublishedApi
        internal fun build(): GetAssessmentReportUrlRequest = GetAssessmentReportUrlRequest(this)

        // Returns the builder unchanged. Neither id is checked or defaulted, so both can still be
        // null after build().
        internal fun correctErrors(): Builder = this
    }
}

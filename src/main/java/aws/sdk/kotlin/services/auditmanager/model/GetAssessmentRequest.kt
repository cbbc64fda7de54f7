/*
 * Wraps one optional assessment identifier for a request, created only through the nested Builder.
 * The companion invoke fills a new Builder from a DSL block and builds it. copy seeds the Builder
 * from an existing request first, so the block overrides just what it sets. build runs no checks,
 * so a null assessmentId is passed through unchanged.
 */
package aws.sdk.kotlin.services.auditmanager.model

/**
 *
 * @param assessmentId The unique identifier for the assessment.
 */
class GetAssessmentRequest private constructor(builder: Builder) {
    /**
     * The unique identifier for the assessment.
     */
    val assessmentId: String? = builder.assessmentId

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAssessmentRequest(")
        append("assessmentId=$assessmentId")
        append(")")
    }

    override fun hashCode(): Int = assessmentId.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime classes must match before the cast below, so comparing against any other
        // type returns false instead of throwing.
        if (other == null || this::class != other::class) return false

        other as GetAssessmentRequest

        if (assessmentId != other.assessmentId) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): GetAssessmentRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        /**
         * The unique identifier for the assessment.
         */
        var assessmentId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetAssessmentRequest) : this() {
            this.assessmentId = x.assessmentId
        }

        @PublishedApi
        internal fun build(): GetAssessmentRequest = GetAssessmentRequest(this)

        internal fun correctErrors(): Builder = this
    }
}

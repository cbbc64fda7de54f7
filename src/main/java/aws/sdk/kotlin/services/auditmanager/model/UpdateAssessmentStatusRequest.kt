package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request value carrying an assessment id and a target status, created through the companion DSL
 * invoke or through copy. copy starts a Builder from the current values and applies the block's
 * overrides. Both fields may stay null here; nothing in this class requires either to be set.
 */
class UpdateAssessmentStatusRequest private constructor(builder: Builder) {
    val assessmentId: String? = builder.assessmentId
    val status: AssessmentStatus? = builder.status
    companion object { inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build() }
    override fun toString() = "UpdateAssessmentStatusRequest(assessmentId=$assessmentId, status=$status)"
    /**
     * Hashes a two-element list, so the result depends on both fields in order and stays
     * consistent with equals comparing the same pair.
     */
    override fun hashCode() = listOf(assessmentId, status).hashCode()
    override fun equals(other: Any?) = other is UpdateAssessmentStatusRequest && assessmentId == other.assessmentId && status == other.status
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl class Builder @PublishedApi internal constructor() {
        var assessmentId: String? = null
        var status: AssessmentStatus? = null
        @PublishedApi internal constructor(x: UpdateAssessmentStatusRequest) : this() { assessmentId = x.assessmentId; status = x.status }
        @PublishedApi internal fun build() = UpdateAssessmentStatusRequest(this)
        internal fun correctErrors() = this
    }
}

/*
 * Input for changing a control set's status within an assessment: two identifiers, a
 * ControlSetStatus and a comment, all optional. They are gathered in a Builder and frozen by
 * build() without validation.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class UpdateAssessmentControlSetStatusRequest private constructor(builder: Builder) {
    val assessmentId: String? = builder.assessmentId
    val controlSetId: String? = builder.controlSetId
    val status: ControlSetStatus? = builder.status
    val comment: String? = builder.comment
    companion object { inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build() }
    override fun toString() = "UpdateAssessmentControlSetStatusRequest(assessmentId=$assessmentId, controlSetId=$controlSetId, status=$status, comment=$comment)"
    override fun hashCode() = listOf(assessmentId, controlSetId, status, comment).hashCode()
    /**
     * Equality requires all four fields to match, so two requests that differ only in comment are
     * not equal.
     */
    override fun equals(other: Any?) = other is UpdateAssessmentControlSetStatusRequest && assessmentId == other.assessmentId && controlSetId == other.controlSetId && status == other.status && comment == other.comment
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl class Builder @PublishedApi internal constructor() {
        var assessmentId: String? = null
        var controlSetId: String? = null
        var status: ControlSetStatus? = null
        var comment: String? = null
        // Used by copy: each field is carried over, so copy { comment = "x" } changes only the
        // comment.
        @PublishedApi internal constructor(x: UpdateAssessmentControlSetStatusRequest) : this() { assessmentId = x.assessmentId; controlSetId = x.controlSetId; status = x.status; comment = x.comment }
        @PublishedApi internal fun build() = UpdateAssessmentControlSetStatusRequest(this)
        internal fun correctErrors() = this
    }
}

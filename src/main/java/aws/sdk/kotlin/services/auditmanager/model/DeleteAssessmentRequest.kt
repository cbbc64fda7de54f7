/*
 * Request naming one assessment by id; invoke builds it from a block and copy rebuilds it with
 * changes.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteAssessmentRequest private constructor(builder: Builder) {
    val assessmentId: String? = builder.assessmentId
    companion object { inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build() }
    override fun toString() = "DeleteAssessmentRequest(assessmentId=$assessmentId)"
    /**
     * A null id hashes to 0, matching equals, which treats two null ids as equal.
     */
    override fun hashCode() = assessmentId?.hashCode() ?: 0
    override fun equals(other: Any?) = other is DeleteAssessmentRequest && assessmentId == other.assessmentId
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl class Builder @PublishedApi internal constructor() {
        var assessmentId: String? = null
        // Used by copy to start from this request's id.
        @PublishedApi internal constructor(x: DeleteAssessmentRequest) : this() { assessmentId = x.assessmentId }
        @PublishedApi internal fun build() = DeleteAssessmentRequest(this)
        internal fun correctErrors() = this
    }
}

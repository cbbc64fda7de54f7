/*
 * Names an assessment and the delegation IDs to delete in an immutable request. It is built
 * through a DSL block on its Builder, and the private constructor reads the values into vals.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class BatchDeleteDelegationByAssessmentRequest private constructor(builder: Builder) {
    val assessmentId: String? = builder.assessmentId
    /**
     * Keeps the builder's list reference as is; null and an empty list remain distinct values.
     */
    val delegationIds: List<String>? = builder.delegationIds
    companion object { inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build() }
    override fun toString() = "BatchDeleteDelegationByAssessmentRequest(assessmentId=$assessmentId, delegationIds=$delegationIds)"
    override fun hashCode() = listOf(assessmentId, delegationIds).hashCode()
    /**
     * List equality compares elements in order, so ["a","b"] and ["b","a"] are not equal.
     */
    override fun equals(other: Any?) = other is BatchDeleteDelegationByAssessmentRequest && assessmentId == other.assessmentId && delegationIds == other.delegationIds
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl class Builder @PublishedApi internal constructor() {
        var assessmentId: String? = null
        var delegationIds: List<String>? = null
        @PublishedApi internal constructor(x: BatchDeleteDelegationByAssessmentRequest) : this() { assessmentId = x.assessmentId; delegationIds = x.delegationIds }
        @PublishedApi internal fun build() = BatchDeleteDelegationByAssessmentRequest(this)
        internal fun correctErrors() = this
    }
}

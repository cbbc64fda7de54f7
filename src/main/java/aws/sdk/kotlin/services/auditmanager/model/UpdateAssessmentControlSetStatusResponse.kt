/*
 * Response wrapping the updated AssessmentControlSet, which may be null; it is built and copied
 * through the Builder DSL.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class UpdateAssessmentControlSetStatusResponse private constructor(builder: Builder) {
    val controlSet: AssessmentControlSet? = builder.controlSet
    companion object { inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build() }
    override fun toString() = "UpdateAssessmentControlSetStatusResponse(controlSet=$controlSet)"
    /**
     * A missing control set hashes to 0, consistent with equals treating two null control sets as
     * equal.
     */
    override fun hashCode() = controlSet?.hashCode() ?: 0
    override fun equals(other: Any?) = other is UpdateAssessmentControlSetStatusResponse && controlSet == other.controlSet
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl class Builder @PublishedApi internal constructor() {
        var controlSet: AssessmentControlSet? = null
        // Seeds the builder for copy with the current control set.
        @PublishedApi internal constructor(x: UpdateAssessmentControlSetStatusResponse) : this() { controlSet = x.controlSet }
        @PublishedApi internal fun build() = UpdateAssessmentControlSetStatusResponse(this)
        internal fun correctErrors() = this
    }
}

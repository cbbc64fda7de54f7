/*
 * Response wrapping one nullable Assessment; invoke builds it from a block and copy rebuilds it
 * with optional changes.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class CreateAssessmentResponse private constructor(builder: Builder) {
    val assessment: Assessment? = builder.assessment
    companion object { inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build() }
    override fun toString() = "CreateAssessmentResponse(assessment=$assessment)"
    /**
     * Returns 0 for a missing assessment, so two empty responses share a hash and compare equal.
     */
    override fun hashCode() = assessment?.hashCode() ?: 0
    override fun equals(other: Any?) = other is CreateAssessmentResponse && assessment == other.assessment
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl class Builder @PublishedApi internal constructor() {
        var assessment: Assessment? = null
        // Seeds the builder with the existing assessment, so copy without a block returns an equal
        // response.
        @PublishedApi internal constructor(x: CreateAssessmentResponse) : this() { assessment = x.assessment }
        @PublishedApi internal fun build() = CreateAssessmentResponse(this)
        internal fun correctErrors() = this
    }
}

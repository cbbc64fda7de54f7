/*
 * Immutable response holding one possibly-null share request, built only through a Builder. The
 * companion invoke runs the caller's block on a fresh Builder and then builds. copy seeds a
 * Builder from this instance, so the block overrides only what it sets. Equality, hashing and
 * toString all depend on the single field.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class UpdateAssessmentFrameworkShareResponse private constructor(builder: Builder) {
    val assessmentFrameworkShareRequest: AssessmentFrameworkShareRequest? = builder.assessmentFrameworkShareRequest

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = "UpdateAssessmentFrameworkShareResponse(assessmentFrameworkShareRequest=$assessmentFrameworkShareRequest)"
    /**
     * Kotlin's hashCode on a nullable value gives 0 for null, so two responses without a share
     * request hash alike, as equals also treats them as equal.
     */
    override fun hashCode(): Int = assessmentFrameworkShareRequest.hashCode()
    override fun equals(other: Any?): Boolean = other is UpdateAssessmentFrameworkShareResponse &&
        assessmentFrameworkShareRequest == other.assessmentFrameworkShareRequest
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var assessmentFrameworkShareRequest: AssessmentFrameworkShareRequest? = null

        @PublishedApi internal constructor(x: UpdateAssessmentFrameworkShareResponse) : this() {
            assessmentFrameworkShareRequest = x.assessmentFrameworkShareRequest
        }
        @PublishedApi internal fun build() = UpdateAssessmentFrameworkShareResponse(this)
        // Returns the builder unchanged; this type gives no field a default before build.
        internal fun correctErrors() = this
    }
}

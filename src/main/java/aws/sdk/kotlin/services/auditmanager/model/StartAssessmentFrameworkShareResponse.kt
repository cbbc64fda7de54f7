/*
 * Output of starting a framework share, wrapping a single optional
 * AssessmentFrameworkShareRequest; it is built and copied through the same Builder DSL as the
 * request types.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class StartAssessmentFrameworkShareResponse private constructor(builder: Builder) {
    val assessmentFrameworkShareRequest: AssessmentFrameworkShareRequest? = builder.assessmentFrameworkShareRequest

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = "StartAssessmentFrameworkShareResponse(assessmentFrameworkShareRequest=$assessmentFrameworkShareRequest)"
    /**
     * Delegates to the wrapped value's hashCode; Kotlin's nullable hashCode extension returns 0
     * for null, so an empty response hashes to 0.
     */
    override fun hashCode(): Int = assessmentFrameworkShareRequest.hashCode()
    /**
     * Equal when the wrapped requests are equal by their own equals, or when both are null.
     */
    override fun equals(other: Any?): Boolean = other is StartAssessmentFrameworkShareResponse &&
        assessmentFrameworkShareRequest == other.assessmentFrameworkShareRequest
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var assessmentFrameworkShareRequest: AssessmentFrameworkShareRequest? = null

        @PublishedApi internal constructor(x: StartAssessmentFrameworkShareResponse) : this() {
            assessmentFrameworkShareRequest = x.assessmentFrameworkShareRequest
        }
        @PublishedApi internal fun build() = StartAssessmentFrameworkShareResponse(this)
        internal fun correctErrors() = this
    }
}

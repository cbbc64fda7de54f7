/*
 * Response wrapper around a single nullable Framework, built the same way as the request types
 * through invoke or copy.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class CreateAssessmentFrameworkResponse private constructor(builder: Builder) {
    val framework: Framework? = builder.framework

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = "CreateAssessmentFrameworkResponse(framework=$framework)"
    /**
     * Kotlin's hashCode extension on a nullable receiver yields 0 when framework is null, so an
     * empty response hashes to 0 rather than throwing.
     */
    override fun hashCode(): Int = framework.hashCode()
    override fun equals(other: Any?): Boolean = other is CreateAssessmentFrameworkResponse && framework == other.framework
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var framework: Framework? = null

        @PublishedApi internal constructor(x: CreateAssessmentFrameworkResponse) : this() { framework = x.framework }
        @PublishedApi internal fun build() = CreateAssessmentFrameworkResponse(this)
        // Returns the builder unchanged; nothing is filled in or adjusted before build.
        internal fun correctErrors() = this
    }
}

/*
 * Holds the single optional frameworkId argument as an immutable value built through a DSL. The
 * companion invoke runs a block on a fresh Builder and calls build, while copy first seeds a
 * Builder from an existing instance.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetAssessmentFrameworkRequest private constructor(builder: Builder) {
    val frameworkId: String? = builder.frameworkId

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = "GetAssessmentFrameworkRequest(frameworkId=$frameworkId)"
    /**
     * frameworkId is nullable, and Kotlin's Any?.hashCode gives 0 for null, so two requests with
     * no id hash alike, just as equals treats them as equal.
     */
    override fun hashCode(): Int = frameworkId.hashCode()
    override fun equals(other: Any?): Boolean = other is GetAssessmentFrameworkRequest && frameworkId == other.frameworkId
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var frameworkId: String? = null

        @PublishedApi internal constructor(x: GetAssessmentFrameworkRequest) : this() { frameworkId = x.frameworkId }
        @PublishedApi internal fun build() = GetAssessmentFrameworkRequest(this)
        internal fun correctErrors() = this
    }
}

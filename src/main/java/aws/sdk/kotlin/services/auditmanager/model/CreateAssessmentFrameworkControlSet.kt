/*
 * Immutable value holding a control set's name and controls, assembled through the nested Builder.
 * The companion invoke runs a caller block on a fresh Builder and builds. copy does the same on a
 * Builder seeded from this instance, so fields the block leaves alone keep their values.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class CreateAssessmentFrameworkControlSet private constructor(builder: Builder) {
    val name: String? = builder.name
    val controls: List<CreateAssessmentFrameworkControl>? = builder.controls

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = "CreateAssessmentFrameworkControlSet(name=$name, controls=$controls)"
    override fun hashCode(): Int = listOf(name, controls).hashCode()
    override fun equals(other: Any?): Boolean = other is CreateAssessmentFrameworkControlSet && name == other.name && controls == other.controls
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var name: String? = null
        var controls: List<CreateAssessmentFrameworkControl>? = null

        // Copies field references, so the new builder shares the same controls list object rather
        // than a duplicate.
        @PublishedApi internal constructor(x: CreateAssessmentFrameworkControlSet) : this() { name = x.name; controls = x.controls }
        @PublishedApi internal fun build() = CreateAssessmentFrameworkControlSet(this)
        internal fun correctErrors() = this
    }
}

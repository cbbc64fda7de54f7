/*
 * Control set entry for a framework update in which name and controls are required and id is
 * optional. The private constructor checks both required fields, so build(), invoke and copy all
 * throw IllegalArgumentException when either is still null.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class UpdateAssessmentFrameworkControlSet private constructor(builder: Builder) {
    val id: String? = builder.id
    val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     * Only null is rejected; an empty list of controls passes.
     */
    val controls: List<CreateAssessmentFrameworkControl> = requireNotNull(builder.controls) { "A non-null value must be provided for controls" }

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = "UpdateAssessmentFrameworkControlSet(id=$id, name=$name, controls=$controls)"
    override fun hashCode(): Int = listOf(id, name, controls).hashCode()
    override fun equals(other: Any?): Boolean = other is UpdateAssessmentFrameworkControlSet &&
        id == other.id && name == other.name && controls == other.controls
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var id: String? = null
        var name: String? = null
        var controls: List<CreateAssessmentFrameworkControl>? = null

        // Copying preloads the required fields, so copy succeeds unless its block sets name or
        // controls back to null.
        @PublishedApi internal constructor(x: UpdateAssessmentFrameworkControlSet) : this() { id = x.id; name = x.name; controls = x.controls }
        @PublishedApi internal fun build() = UpdateAssessmentFrameworkControlSet(this)
        internal fun correctErrors() = this
    }
}

/*
 * Immutable value for one control set of an assessment. It is created through a builder block and
 * copied by seeding a builder from an existing instance, and every field may be null.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class AssessmentControlSet private constructor(builder: Builder) {
    val id: String? = builder.id
    val status: ControlSetStatus? = builder.status
    val controlIds: List<String>? = builder.controlIds
    companion object { inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build() }
    override fun toString() = "AssessmentControlSet(id=$id, status=$status, controlIds=$controlIds)"
    /**
     * Equality and hash both use id, status and controlIds. controlIds compares in order, so [a,
     * b] and [b, a] make two sets unequal.
     */
    override fun hashCode() = listOf(id, status, controlIds).hashCode()
    override fun equals(other: Any?) = other is AssessmentControlSet && id == other.id && status == other.status && controlIds == other.controlIds
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl class Builder @PublishedApi internal constructor() {
        var id: String? = null
        var status: ControlSetStatus? = null
        var controlIds: List<String>? = null
        @PublishedApi internal constructor(x: AssessmentControlSet) : this() { id = x.id; status = x.status; controlIds = x.controlIds }
        @PublishedApi internal fun build() = AssessmentControlSet(this)
        // Makes no corrections; the builder is returned as it was set.
        internal fun correctErrors() = this
    }
}

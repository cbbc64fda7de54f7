/*
 * Immutable assessment value filled from a builder. Callers set properties inside a block, build()
 * copies them into read-only fields, and copy() starts a new builder from an existing instance.
 * Every field is optional.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class Assessment private constructor(builder: Builder) {
    val arn: String? = builder.arn
    val frameworkId: String? = builder.frameworkId
    val controlSets: List<AssessmentControlSet>? = builder.controlSets
    val metadata: AssessmentMetadata? = builder.metadata
    companion object { inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build() }
    override fun toString() = "Assessment(arn=$arn, frameworkId=$frameworkId, controlSets=$controlSets, metadata=$metadata)"
    /**
     * Hash and equality cover the same four fields, so equal assessments always hash alike; the
     * lists compare element by element.
     */
    override fun hashCode() = listOf(arn, frameworkId, controlSets, metadata).hashCode()
    override fun equals(other: Any?) = other is Assessment && arn == other.arn && frameworkId == other.frameworkId && controlSets == other.controlSets && metadata == other.metadata
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl class Builder @PublishedApi internal constructor() {
        var arn: String? = null
        var frameworkId: String? = null
        var controlSets: List<AssessmentControlSet>? = null
        var metadata: AssessmentMetadata? = null
        // The copy takes over the same list and metadata objects rather than duplicating them.
        @PublishedApi internal constructor(x: Assessment) : this() { arn = x.arn; frameworkId = x.frameworkId; controlSets = x.controlSets; metadata = x.metadata }
        @PublishedApi internal fun build() = Assessment(this)
        internal fun correctErrors() = this
    }
}

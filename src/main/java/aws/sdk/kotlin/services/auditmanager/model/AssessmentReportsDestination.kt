/*
 * Holds a report destination as a single-field immutable value, built from a DSL block on a
 * Builder whose build passes itself to the private constructor.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class AssessmentReportsDestination private constructor(builder: Builder) {
    val destination: String? = builder.destination
    companion object { inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build() }
    override fun toString() = "AssessmentReportsDestination(destination=$destination)"
    /**
     * A null destination hashes to 0, and equal destinations give equal hashes, which keeps
     * hashing in line with equals.
     */
    override fun hashCode() = destination?.hashCode() ?: 0
    override fun equals(other: Any?) = other is AssessmentReportsDestination && destination == other.destination
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl class Builder @PublishedApi internal constructor() {
        var destination: String? = null
        // Prefills from an existing instance, so copy only overrides what its block sets.
        @PublishedApi internal constructor(x: AssessmentReportsDestination) : this() { destination = x.destination }
        @PublishedApi internal fun build() = AssessmentReportsDestination(this)
        internal fun correctErrors() = this
    }
}

/*
 * Input for starting a framework share: four optional strings gathered in a Builder and frozen
 * into an immutable instance. invoke builds from an empty builder and copy builds from one
 * preloaded with the current values. build() performs no checks, so any field may be null here.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class StartAssessmentFrameworkShareRequest private constructor(builder: Builder) {
    val frameworkId: String? = builder.frameworkId
    val destinationAccount: String? = builder.destinationAccount
    val destinationRegion: String? = builder.destinationRegion
    val comment: String? = builder.comment

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = "StartAssessmentFrameworkShareRequest(frameworkId=$frameworkId, destinationAccount=$destinationAccount, destinationRegion=$destinationRegion, comment=$comment)"
    /**
     * Hashing and equality both cover all four fields in the same order, so a field added to the
     * class must be added to both, to toString and to the copy constructor.
     */
    override fun hashCode(): Int = listOf(frameworkId, destinationAccount, destinationRegion, comment).hashCode()
    override fun equals(other: Any?): Boolean = other is StartAssessmentFrameworkShareRequest &&
        frameworkId == other.frameworkId && destinationAccount == other.destinationAccount && destinationRegion == other.destinationRegion && comment == other.comment
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var frameworkId: String? = null
        var destinationAccount: String? = null
        var destinationRegion: String? = null
        var comment: String? = null

        // Copies every field, so copy keeps any value its block does not override.
        @PublishedApi internal constructor(x: StartAssessmentFrameworkShareRequest) : this() {
            frameworkId = x.frameworkId; destinationAccount = x.destinationAccount; destinationRegion = x.destinationRegion; comment = x.comment
        }
        @PublishedApi internal fun build() = StartAssessmentFrameworkShareRequest(this)
        internal fun correctErrors() = this
    }
}

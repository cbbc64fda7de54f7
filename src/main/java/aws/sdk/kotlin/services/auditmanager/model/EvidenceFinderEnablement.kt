/*
 * Value holding one nullable EvidenceFinderEnablementStatus; invoke builds it from a block and
 * copy rebuilds it with the block's changes.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class EvidenceFinderEnablement private constructor(builder: Builder) {
    val enablementStatus: EvidenceFinderEnablementStatus? = builder.enablementStatus

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): EvidenceFinderEnablement = Builder().apply(block).build()
    }

    override fun toString(): String = "EvidenceFinderEnablement(enablementStatus=$enablementStatus)"

    /**
     * A null status hashes to 0; Enabled and Disabled are singletons, so equal statuses give equal
     * hashes.
     */
    override fun hashCode(): Int = enablementStatus?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean = other is EvidenceFinderEnablement && enablementStatus == other.enablementStatus

    inline fun copy(block: Builder.() -> Unit = {}): EvidenceFinderEnablement = Builder(this).apply(block).build()

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var enablementStatus: EvidenceFinderEnablementStatus? = null

        // Copy constructor called from the inline copy, so it is published rather than plain
        // internal.
        @PublishedApi
        internal constructor(x: EvidenceFinderEnablement) : this() {
            enablementStatus = x.enablementStatus
        }

        @PublishedApi
        internal fun build(): EvidenceFinderEnablement = EvidenceFinderEnablement(this)

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder = this
    }
}

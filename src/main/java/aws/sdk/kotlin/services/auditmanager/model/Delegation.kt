/*
 * Value carrying a single nullable id, built from a block by invoke and rebuilt by copy.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class Delegation private constructor(builder: Builder) {
    val id: String? = builder.id
    companion object { inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build() }
    override fun toString() = "Delegation(id=$id)"
    /**
     * Two delegations are equal exactly when their ids are equal, including when both are null; a
     * null id hashes to 0.
     */
    override fun hashCode() = id?.hashCode() ?: 0
    override fun equals(other: Any?) = other is Delegation && id == other.id
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl class Builder @PublishedApi internal constructor() {
        var id: String? = null
        @PublishedApi internal constructor(x: Delegation) : this() { id = x.id }
        @PublishedApi internal fun build() = Delegation(this)
        internal fun correctErrors() = this
    }
}

/*
 * Value holding one nullable DeleteResources choice, built through invoke or copy with the same
 * Builder flow as the request types.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeregistrationPolicy private constructor(builder: Builder) {
    val deleteResources: DeleteResources? = builder.deleteResources

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): DeregistrationPolicy = Builder().apply(block).build()
    }

    override fun toString(): String = "DeregistrationPolicy(deleteResources=$deleteResources)"

    override fun hashCode(): Int = deleteResources?.hashCode() ?: 0

    /**
     * All and Default are singleton objects and SdkUnknown is a data class, so equal wire strings
     * give equal policies; for example, two policies holding SdkUnknown("X") compare equal.
     */
    override fun equals(other: Any?): Boolean = other is DeregistrationPolicy && deleteResources == other.deleteResources

    inline fun copy(block: Builder.() -> Unit = {}): DeregistrationPolicy = Builder(this).apply(block).build()

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var deleteResources: DeleteResources? = null

        @PublishedApi
        internal constructor(x: DeregistrationPolicy) : this() {
            deleteResources = x.deleteResources
        }

        @PublishedApi
        internal fun build(): DeregistrationPolicy = DeregistrationPolicy(this)

        // Returns the builder as is.
        internal fun correctErrors(): Builder = this
    }
}

/*
 * Holds one optional resourceArn as an immutable object. A Builder configured by invoke or copy
 * produces it through build().
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListTagsForResourceRequest private constructor(builder: Builder) {
    val resourceArn: String? = builder.resourceArn

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): ListTagsForResourceRequest = Builder().apply(block).build()
    }

    override fun toString(): String = "ListTagsForResourceRequest(resourceArn=$resourceArn)"

    /**
     * With one field, hashCode skips listOf: a null resourceArn hashes to 0, whereas
     * listOf(null).hashCode() would be 31.
     */
    override fun hashCode(): Int = resourceArn?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean = other is ListTagsForResourceRequest && resourceArn == other.resourceArn

    /**
     * Calling copy with no block gives a new object holding the same resourceArn.
     */
    inline fun copy(block: Builder.() -> Unit = {}): ListTagsForResourceRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var resourceArn: String? = null

        @PublishedApi
        internal constructor(x: ListTagsForResourceRequest) : this() {
            resourceArn = x.resourceArn
        }

        @PublishedApi
        internal fun build(): ListTagsForResourceRequest = ListTagsForResourceRequest(this)

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder = this
    }
}

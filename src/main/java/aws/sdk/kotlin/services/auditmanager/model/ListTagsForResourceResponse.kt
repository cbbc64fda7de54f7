/*
 * Holds one optional tag map as an immutable value. A Builder set up by invoke or copy is turned
 * into the object by build().
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListTagsForResourceResponse private constructor(builder: Builder) {
    /**
     * The map is stored as the same reference the builder held.
     */
    val tags: Map<String, String>? = builder.tags

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): ListTagsForResourceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "ListTagsForResourceResponse(tags=$tags)"

    /**
     * A null map hashes to 0, and so does an empty map, although equals tells the two apart.
     */
    override fun hashCode(): Int = tags?.hashCode() ?: 0

    /**
     * Map equality ignores entry order and compares keys and values.
     */
    override fun equals(other: Any?): Boolean = other is ListTagsForResourceResponse && tags == other.tags

    inline fun copy(block: Builder.() -> Unit = {}): ListTagsForResourceResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor(x: ListTagsForResourceResponse) : this() {
            tags = x.tags
        }

        @PublishedApi
        internal fun build(): ListTagsForResourceResponse = ListTagsForResourceResponse(this)

        internal fun correctErrors(): Builder = this
    }
}

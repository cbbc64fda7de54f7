/*
 * Request that carries a resource ARN and a tag map. Both are optional at this level and are set
 * through the Builder DSL before build() freezes them into the instance.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class TagResourceRequest private constructor(builder: Builder) {
    val resourceArn: String? = builder.resourceArn
    val tags: Map<String, String>? = builder.tags

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): TagResourceRequest = Builder().apply(block).build()
    }

    override fun toString(): String = "TagResourceRequest(resourceArn=$resourceArn,tags=$tags)"

    /**
     * Map equality ignores entry order, so two requests with the same tags inserted in a different
     * order are equal and hash alike.
     */
    override fun hashCode(): Int = listOf(resourceArn, tags).hashCode()

    override fun equals(other: Any?): Boolean = other is TagResourceRequest && resourceArn == other.resourceArn && tags == other.tags

    inline fun copy(block: Builder.() -> Unit = {}): TagResourceRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var resourceArn: String? = null
        var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor(x: TagResourceRequest) : this() {
            resourceArn = x.resourceArn
            // Assigns the same map reference, so a copy shares this tags object unless the copy
            // block assigns a new one.
            tags = x.tags
        }

        @PublishedApi
        internal fun build(): TagResourceRequest = TagResourceRequest(this)

        internal fun correctErrors(): Builder = this
    }
}

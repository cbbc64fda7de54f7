package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Holds the optional maxResults and nextToken values as an immutable object built through a
 * Builder, written in a compact one-line style with inferred return types. invoke and copy both
 * end in build(), which passes the Builder to the private constructor.
 */
class ListNotificationsRequest private constructor(builder: Builder) {
    val maxResults: Int? = builder.maxResults
    val nextToken: String? = builder.nextToken
    /**
     * The return type is inferred from build(), so it is ListNotificationsRequest.
     */
    companion object { inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build() }
    /**
     * Unlike most of the sibling classes, this one separates fields with ", ".
     */
    override fun toString() = "ListNotificationsRequest(maxResults=$maxResults, nextToken=$nextToken)"
    override fun hashCode() = listOf(maxResults, nextToken).hashCode()
    override fun equals(other: Any?) = other is ListNotificationsRequest && maxResults == other.maxResults && nextToken == other.nextToken
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl class Builder @PublishedApi internal constructor() {
        var maxResults: Int? = null
        var nextToken: String? = null
        // Copies both fields so copy starts from this object's values.
        @PublishedApi internal constructor(x: ListNotificationsRequest) : this() { maxResults = x.maxResults; nextToken = x.nextToken }
        @PublishedApi internal fun build() = ListNotificationsRequest(this)
        internal fun correctErrors() = this
    }
}

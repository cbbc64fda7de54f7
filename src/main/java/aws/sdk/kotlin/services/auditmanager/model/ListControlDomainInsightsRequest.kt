/*
 * Holds the optional maxResults and nextToken values as an immutable object. Callers fill a
 * Builder inside the invoke or copy block, and build() freezes those values into vals.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListControlDomainInsightsRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListControlDomainInsightsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = "ListControlDomainInsightsRequest(maxResults=$maxResults,nextToken=$nextToken)"

    /**
     * Example: with both fields null, listOf(null, null).hashCode() is 31 * (31 * 1 + 0) + 0 =
     * 961.
     */
    override fun hashCode(): Int = listOf(maxResults, nextToken).hashCode()

    override fun equals(other: Any?): Boolean = other is ListControlDomainInsightsRequest && maxResults == other.maxResults && nextToken == other.nextToken

    /**
     * Calling copy with the default empty block returns a new object equal to this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListControlDomainInsightsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi internal constructor(x: ListControlDomainInsightsRequest) : this() {
            maxResults = x.maxResults
            nextToken = x.nextToken
        }

        @PublishedApi internal fun build(): ListControlDomainInsightsRequest = ListControlDomainInsightsRequest(this)

        // Returns the builder unchanged, and build does not call it.
        internal fun correctErrors(): Builder = this
    }
}

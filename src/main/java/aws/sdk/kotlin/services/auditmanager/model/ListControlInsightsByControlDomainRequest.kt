/*
 * Holds three optional request values, controlDomainId, maxResults and nextToken, as an immutable
 * object built through a mutable Builder. invoke builds from a blank Builder. copy builds from one
 * preloaded with this instance's values, so a block that sets one field leaves the other two as
 * they were.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListControlInsightsByControlDomainRequest private constructor(builder: Builder) {
    public val controlDomainId: String? = builder.controlDomainId
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListControlInsightsByControlDomainRequest = Builder().apply(block).build()
    }

    override fun toString(): String = "ListControlInsightsByControlDomainRequest(controlDomainId=$controlDomainId,maxResults=$maxResults,nextToken=$nextToken)"

    /**
     * maxResults = 0 and maxResults = null both add 0 to the list hash, so those two objects share
     * a hash while equals still tells them apart.
     */
    override fun hashCode(): Int = listOf(controlDomainId, maxResults, nextToken).hashCode()

    override fun equals(other: Any?): Boolean = other is ListControlInsightsByControlDomainRequest && controlDomainId == other.controlDomainId && maxResults == other.maxResults && nextToken == other.nextToken

    public inline fun copy(block: Builder.() -> Unit = {}): ListControlInsightsByControlDomainRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var controlDomainId: String? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null

        // This constructor must copy every field, or copy would silently reset the missing ones to
        // null.
        @PublishedApi internal constructor(x: ListControlInsightsByControlDomainRequest) : this() {
            controlDomainId = x.controlDomainId
            maxResults = x.maxResults
            nextToken = x.nextToken
        }

        @PublishedApi internal fun build(): ListControlInsightsByControlDomainRequest = ListControlInsightsByControlDomainRequest(this)

        // Returns the same builder with nothing changed.
        internal fun correctErrors(): Builder = this
    }
}

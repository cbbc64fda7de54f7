/*
 * Holds an optional list of ControlInsightsMetadataItem and an optional nextToken as an immutable
 * value. invoke and copy both run a caller block on a Builder and then call build(), which hands
 * the Builder to the private constructor to read both fields.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListControlInsightsByControlDomainResponse private constructor(builder: Builder) {
    /**
     * The list is kept by reference, so later changes to a mutable list passed in would show
     * through this val.
     */
    public val controlInsightsMetadata: List<ControlInsightsMetadataItem>? = builder.controlInsightsMetadata
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListControlInsightsByControlDomainResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "ListControlInsightsByControlDomainResponse(controlInsightsMetadata=$controlInsightsMetadata,nextToken=$nextToken)"

    override fun hashCode(): Int = listOf(controlInsightsMetadata, nextToken).hashCode()

    /**
     * equals compares the list element by element, in order, and compares nextToken as a string.
     */
    override fun equals(other: Any?): Boolean = other is ListControlInsightsByControlDomainResponse && controlInsightsMetadata == other.controlInsightsMetadata && nextToken == other.nextToken

    /**
     * Calling copy with no block returns a new, equal object that shares the same
     * controlInsightsMetadata list reference.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListControlInsightsByControlDomainResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var controlInsightsMetadata: List<ControlInsightsMetadataItem>? = null
        public var nextToken: String? = null

        // The two assignments mirror the two vals; a field added to the class also needs a line
        // here.
        @PublishedApi internal constructor(x: ListControlInsightsByControlDomainResponse) : this() {
            controlInsightsMetadata = x.controlInsightsMetadata
            nextToken = x.nextToken
        }

        @PublishedApi internal fun build(): ListControlInsightsByControlDomainResponse = ListControlInsightsByControlDomainResponse(this)

        internal fun correctErrors(): Builder = this
    }
}

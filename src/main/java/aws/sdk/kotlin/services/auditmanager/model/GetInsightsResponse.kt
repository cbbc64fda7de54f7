/*
 * Wraps an optional Insights summary as an immutable value, built through Builder via invoke or
 * copy.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetInsightsResponse private constructor(builder: Builder) {
    public val insights: Insights? = builder.insights

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetInsightsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "GetInsightsResponse(insights=$insights)"

    override fun hashCode(): Int = insights?.hashCode() ?: 0

    /**
     * Delegates to Insights.equals, which compares both counts and lastUpdated, so two responses
     * match only when all three nested values match.
     */
    override fun equals(other: Any?): Boolean = other is GetInsightsResponse && insights == other.insights

    public inline fun copy(block: Builder.() -> Unit = {}): GetInsightsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        // Defaults to null. A builder left untouched yields a response whose toString reads
        // GetInsightsResponse(insights=null).
        public var insights: Insights? = null

        @PublishedApi internal constructor(x: GetInsightsResponse) : this() {
            insights = x.insights
        }

        @PublishedApi internal fun build(): GetInsightsResponse = GetInsightsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}

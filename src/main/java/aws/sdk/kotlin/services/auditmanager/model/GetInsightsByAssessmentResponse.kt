/*
 * Wraps an optional InsightsByAssessment result in an immutable object that is created, compared
 * and copied through its single field.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetInsightsByAssessmentResponse private constructor(builder: Builder) {
    public val insights: InsightsByAssessment? = builder.insights

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetInsightsByAssessmentResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "GetInsightsByAssessmentResponse(insights=$insights)"

    /**
     * Gives 0 for a missing insights value; otherwise uses the nested object's hashCode, which for
     * InsightsByAssessment combines its two fields.
     */
    override fun hashCode(): Int = insights?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean = other is GetInsightsByAssessmentResponse && insights == other.insights

    /**
     * Builds a fresh response from this one's insights plus the block's changes. The original is
     * untouched because its property is read-only.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetInsightsByAssessmentResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var insights: InsightsByAssessment? = null

        @PublishedApi internal constructor(x: GetInsightsByAssessmentResponse) : this() {
            insights = x.insights
        }

        @PublishedApi internal fun build(): GetInsightsByAssessmentResponse = GetInsightsByAssessmentResponse(this)

        internal fun correctErrors(): Builder = this
    }
}

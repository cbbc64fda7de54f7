/*
 * Holds an overall summary of two counts and a lastUpdated Instant, all optional. Instances are
 * made by build from a Builder, which starts either blank via invoke or preloaded via copy.
 * Equality, hashing and toString all cover the same three fields in the same order.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class Insights private constructor(builder: Builder) {
    public val activeAssessmentsCount: Int? = builder.activeAssessmentsCount
    public val totalAssessmentControlsCount: Int? = builder.totalAssessmentControlsCount
    /**
     * Instant comes from the smithy runtime and is compared with its own equals.
     */
    public val lastUpdated: Instant? = builder.lastUpdated

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Insights = Builder().apply(block).build()
    }

    override fun toString(): String = "Insights(activeAssessmentsCount=$activeAssessmentsCount,totalAssessmentControlsCount=$totalAssessmentControlsCount,lastUpdated=$lastUpdated)"

    /**
     * For example, counts of 2 and 5 with a null time give 31*(31*(31+2)+5)+0 = 31868.
     */
    override fun hashCode(): Int = listOf(activeAssessmentsCount, totalAssessmentControlsCount, lastUpdated).hashCode()

    override fun equals(other: Any?): Boolean = other is Insights && activeAssessmentsCount == other.activeAssessmentsCount && totalAssessmentControlsCount == other.totalAssessmentControlsCount && lastUpdated == other.lastUpdated

    public inline fun copy(block: Builder.() -> Unit = {}): Insights = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        // There is no range check, so negative or null counts pass through build unchanged.
        public var activeAssessmentsCount: Int? = null
        public var totalAssessmentControlsCount: Int? = null
        public var lastUpdated: Instant? = null

        @PublishedApi internal constructor(x: Insights) : this() {
            activeAssessmentsCount = x.activeAssessmentsCount
            totalAssessmentControlsCount = x.totalAssessmentControlsCount
            lastUpdated = x.lastUpdated
        }

        @PublishedApi internal fun build(): Insights = Insights(this)

        internal fun correctErrors(): Builder = this
    }
}

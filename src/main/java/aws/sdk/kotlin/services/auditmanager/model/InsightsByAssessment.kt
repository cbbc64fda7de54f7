/*
 * Holds the per-assessment summary: a control count and a lastUpdated Instant, both optional. It
 * is the nested value inside GetInsightsByAssessmentResponse and, like that response, is built
 * only through Builder.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class InsightsByAssessment private constructor(builder: Builder) {
    public val totalAssessmentControlsCount: Int? = builder.totalAssessmentControlsCount
    public val lastUpdated: Instant? = builder.lastUpdated

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): InsightsByAssessment = Builder().apply(block).build()
    }

    override fun toString(): String = "InsightsByAssessment(totalAssessmentControlsCount=$totalAssessmentControlsCount,lastUpdated=$lastUpdated)"

    /**
     * Hashes the two fields as a list; a count of 4 with a null time gives 31*(31+4)+0 = 1085.
     */
    override fun hashCode(): Int = listOf(totalAssessmentControlsCount, lastUpdated).hashCode()

    override fun equals(other: Any?): Boolean = other is InsightsByAssessment && totalAssessmentControlsCount == other.totalAssessmentControlsCount && lastUpdated == other.lastUpdated

    /**
     * copy passes this instance into Builder, so unset fields keep their values; for example, copy
     * { lastUpdated = null } keeps the count.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): InsightsByAssessment = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var totalAssessmentControlsCount: Int? = null
        public var lastUpdated: Instant? = null

        @PublishedApi internal constructor(x: InsightsByAssessment) : this() {
            totalAssessmentControlsCount = x.totalAssessmentControlsCount
            lastUpdated = x.lastUpdated
        }

        @PublishedApi internal fun build(): InsightsByAssessment = InsightsByAssessment(this)

        internal fun correctErrors(): Builder = this
    }
}

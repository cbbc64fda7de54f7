/*
 * Holds an optional list of ControlDomainInsights and an optional nextToken as an immutable value
 * built through a mutable Builder. invoke applies the caller's block to a new Builder, and build()
 * moves both fields into read-only vals. copy seeds the Builder from this instance, so untouched
 * fields carry over.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListControlDomainInsightsByAssessmentResponse private constructor(builder: Builder) {
    /**
     * The list reference is taken from the builder as it is, so this object and anyone else
     * holding that list see the same elements.
     */
    public val controlDomainInsights: List<ControlDomainInsights>? = builder.controlDomainInsights
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListControlDomainInsightsByAssessmentResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "ListControlDomainInsightsByAssessmentResponse(controlDomainInsights=$controlDomainInsights,nextToken=$nextToken)"

    override fun hashCode(): Int = listOf(controlDomainInsights, nextToken).hashCode()

    /**
     * List equality is element by element and in order, so two responses holding the same insights
     * in a different order are not equal.
     */
    override fun equals(other: Any?): Boolean = other is ListControlDomainInsightsByAssessmentResponse && controlDomainInsights == other.controlDomainInsights && nextToken == other.nextToken

    public inline fun copy(block: Builder.() -> Unit = {}): ListControlDomainInsightsByAssessmentResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var controlDomainInsights: List<ControlDomainInsights>? = null
        public var nextToken: String? = null

        @PublishedApi internal constructor(x: ListControlDomainInsightsByAssessmentResponse) : this() {
            controlDomainInsights = x.controlDomainInsights
            nextToken = x.nextToken
        }

        @PublishedApi internal fun build(): ListControlDomainInsightsByAssessmentResponse = ListControlDomainInsightsByAssessmentResponse(this)

        internal fun correctErrors(): Builder = this
    }
}

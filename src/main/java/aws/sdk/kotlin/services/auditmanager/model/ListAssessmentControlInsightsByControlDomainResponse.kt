package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Both fields are nullable. A null list and an empty list are distinct values and compare unequal.
 */
public class ListAssessmentControlInsightsByControlDomainResponse private constructor(builder: Builder) {
    /**
     * A list of control insights grouped by assessment.
     */
    public val controlInsightsByAssessment: List<aws.sdk.kotlin.services.auditmanager.model.ControlInsightsMetadataByAssessmentItem>? = builder.controlInsightsByAssessment

    /**
     * The pagination token that's used to fetch the next set of results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    override fun toString(): String = buildString {
        append("ListAssessmentControlInsightsByControlDomainResponse(")
        append("controlInsightsByAssessment=$controlInsightsByAssessment,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): kotlin.Int {
        // List hashing follows its elements in order, so lists with equal contents give equal
        // hashes.
        var result = controlInsightsByAssessment?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override operator fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAssessmentControlInsightsByControlDomainResponse

        // List equality is element-wise and order-sensitive.
        if (controlInsightsByAssessment != other.controlInsightsByAssessment) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Creates a copy of this [ListAssessmentControlInsightsByControlDomainResponse], with changes applied by [block].
     *
     * @param block A DSL block used to configure elements of [Builder].
     * @return A new [ListAssessmentControlInsightsByControlDomainResponse] with the properties of the current instance and those configured in the block.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListAssessmentControlInsightsByControlDomainResponse = Builder(this).apply(block).build()

    /**
     * Constructs an instance of [ListAssessmentControlInsightsByControlDomainResponse] using a [DSL] builder.
     * ```
     * val instance = ListAssessmentControlInsightsByControlDomainResponse {
     *      // ...
     * }
     * ```
     *
     * @param block The builder DSL block.
     * @return The newly created ListAssessmentControlInsightsByControlDomainResponse.
     *
     *  [DSL]: https://docs.aws.amazon.com/sdk-for-kotlin/latest/developer-guide/dsl-builders.html
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListAssessmentControlInsightsByControlDomainResponse = Builder().apply(block).build()
    }

    /**
     * A builder for instances of [ListAssessmentControlInsightsByControlDomainResponse].
     */
    @SdkDsl
    public class Builder {
        /**
         * A list of control insights grouped by assessment.
         */
        public var controlInsightsByAssessment: List<aws.sdk.kotlin.services.auditmanager.model.ControlInsightsMetadataByAssessmentItem>? = null

        /**
         * The pagination token that's used to fetch the next set of results.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListAssessmentControlInsightsByControlDomainResponse) : this() {
            // Assigns the same list reference. A copy made by copy() shares the list with the
            // original unless the block replaces it.
            this.controlInsightsByAssessment = x.controlInsightsByAssessment
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListAssessmentControlInsightsByControlDomainResponse = ListAssessmentControlInsightsByControlDomainResponse(this)

        /**
         * Nothing here needs a default, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}

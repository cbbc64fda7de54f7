package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Every field is nullable and nothing is validated here. Missing values pass through as null.
 */
public class ListAssessmentControlInsightsByControlDomainRequest private constructor(builder: Builder) {
    /**
     * The unique identifier for the active assessment.
     */
    public val assessmentId: kotlin.String? = builder.assessmentId

    /**
     * The unique identifier for the control domain.
     */
    public val controlDomainId: kotlin.String? = builder.controlDomainId

    /**
     * Represents the maximum number of results on a page or for an API request call.
     */
    public val maxResults: kotlin.Int? = builder.maxResults

    /**
     * The pagination token that's used to fetch the next set of results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * Prints every field by its plain value, nextToken included.
     */
    override fun toString(): String = buildString {
        append("ListAssessmentControlInsightsByControlDomainRequest(")
        append("assessmentId=$assessmentId,")
        append("controlDomainId=$controlDomainId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): kotlin.Int {
        // Standard 31-multiplier hash, where each null field adds 0. Example: only maxResults = 5
        // set gives 0 → 0 → 5 → 5*31 + 0 = 155.
        var result = assessmentId?.hashCode() ?: 0
        result = 31 * result + (controlDomainId?.hashCode() ?: 0)
        // An Int adds its own value rather than a separate hash.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override operator fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Exact class comparison keeps equals symmetric.
        if (other == null || this::class != other::class) return false

        other as ListAssessmentControlInsightsByControlDomainRequest

        if (assessmentId != other.assessmentId) return false
        if (controlDomainId != other.controlDomainId) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Creates a copy of this [ListAssessmentControlInsightsByControlDomainRequest], with changes applied by [block].
     *
     * @param block A DSL block used to configure elements of [Builder].
     * @return A new [ListAssessmentControlInsightsByControlDomainRequest] with the properties of the current instance and those configured in the block.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListAssessmentControlInsightsByControlDomainRequest = Builder(this).apply(block).build()

    /**
     * Constructs an instance of [ListAssessmentControlInsightsByControlDomainRequest] using a [DSL] builder.
     * ```
     * val instance = ListAssessmentControlInsightsByControlDomainRequest {
     *      // ...
     * }
     * ```
     *
     * @param block The builder DSL block.
     * @return The newly created ListAssessmentControlInsightsByControlDomainRequest.
     *
     *  [DSL]: https://docs.aws.amazon.com/sdk-for-kotlin/latest/developer-guide/dsl-builders.html
     */
    public companion object {
        // The builder starts with every field null, so an empty block yields an all-null request.
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListAssessmentControlInsightsByControlDomainRequest = Builder().apply(block).build()
    }

    /**
     * A builder for instances of [ListAssessmentControlInsightsByControlDomainRequest].
     */
    @SdkDsl
    public class Builder {
        /**
         * The unique identifier for the active assessment.
         */
        public var assessmentId: kotlin.String? = null

        /**
         * The unique identifier for the control domain.
         */
        public var controlDomainId: kotlin.String? = null

        /**
         * Represents the maximum number of results on a page or for an API request call.
         */
        public var maxResults: kotlin.Int? = null

        /**
         * The pagination token that's used to fetch the next set of results.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListAssessmentControlInsightsByControlDomainRequest) : this() {
            // Copies field by field. A new property must be added here as well, or copy() silently
            // resets it to null.
            this.assessmentId = x.assessmentId
            this.controlDomainId = x.controlDomainId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListAssessmentControlInsightsByControlDomainRequest = ListAssessmentControlInsightsByControlDomainRequest(this)

        /**
         * No field has a default to fill in, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}

/*
 * Holds one page of AssessmentMetadataItem entries and the token for the next page, as an
 * immutable object built through Builder.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListAssessmentsResponse private constructor(builder: Builder) {
    val assessmentMetadata: List<AssessmentMetadataItem>? = builder.assessmentMetadata
    val nextToken: String? = builder.nextToken
    companion object { inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build() }
    override fun toString() = "ListAssessmentsResponse(assessmentMetadata=$assessmentMetadata, nextToken=$nextToken)"
    /**
     * The expression bodies infer Int and Boolean here. Hash and equality both cover the list and
     * then the token, in that order.
     */
    override fun hashCode() = listOf(assessmentMetadata, nextToken).hashCode()
    override fun equals(other: Any?) = other is ListAssessmentsResponse && assessmentMetadata == other.assessmentMetadata && nextToken == other.nextToken
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl class Builder @PublishedApi internal constructor() {
        var assessmentMetadata: List<AssessmentMetadataItem>? = null
        var nextToken: String? = null
        // Seeds both fields from an existing response, so copy with an empty block gives an equal
        // new instance that shares the same list.
        @PublishedApi internal constructor(x: ListAssessmentsResponse) : this() { assessmentMetadata = x.assessmentMetadata; nextToken = x.nextToken }
        @PublishedApi internal fun build() = ListAssessmentsResponse(this)
        internal fun correctErrors() = this
    }
}

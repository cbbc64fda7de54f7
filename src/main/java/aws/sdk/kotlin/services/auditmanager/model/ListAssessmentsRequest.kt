/*
 * Describes a paged listing request with an optional AssessmentStatus filter. invoke builds from a
 * blank Builder, build freezes the three values, and copy starts from this request's values so
 * that only the fields its block sets change.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListAssessmentsRequest private constructor(builder: Builder) {
    val maxResults: Int? = builder.maxResults
    val nextToken: String? = builder.nextToken
    val status: AssessmentStatus? = builder.status
    companion object { inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build() }
    override fun toString() = "ListAssessmentsRequest(maxResults=$maxResults, nextToken=$nextToken, status=$status)"
    /**
     * The list order is maxResults, nextToken, status. Changing that order would change every hash
     * but would not change equality.
     */
    override fun hashCode() = listOf(maxResults, nextToken, status).hashCode()
    override fun equals(other: Any?) = other is ListAssessmentsRequest && maxResults == other.maxResults && nextToken == other.nextToken && status == other.status
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl class Builder @PublishedApi internal constructor() {
        var maxResults: Int? = null
        var nextToken: String? = null
        var status: AssessmentStatus? = null
        @PublishedApi internal constructor(x: ListAssessmentsRequest) : this() { maxResults = x.maxResults; nextToken = x.nextToken; status = x.status }
        @PublishedApi internal fun build() = ListAssessmentsRequest(this)
        // Returns the builder unchanged, so build receives the values exactly as they were set.
        internal fun correctErrors() = this
    }
}

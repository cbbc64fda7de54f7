/*
 * Describes a paged request for framework share requests, filtered by a ShareRequestType, with an
 * optional page size and continuation token. Values go into a Builder through invoke, and build
 * freezes them. copy starts from this request's values, so the token can be swapped while the
 * filter is kept.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListAssessmentFrameworkShareRequestsRequest private constructor(builder: Builder) {
    val requestType: ShareRequestType? = builder.requestType
    val maxResults: Int? = builder.maxResults
    val nextToken: String? = builder.nextToken

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = "ListAssessmentFrameworkShareRequestsRequest(requestType=$requestType, maxResults=$maxResults, nextToken=$nextToken)"
    /**
     * Hashes the enum value, the page size and the token in order; with all three null the result
     * is 31^3 = 29791.
     */
    override fun hashCode(): Int = listOf(requestType, maxResults, nextToken).hashCode()
    override fun equals(other: Any?): Boolean = other is ListAssessmentFrameworkShareRequestsRequest &&
        requestType == other.requestType && maxResults == other.maxResults && nextToken == other.nextToken
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var requestType: ShareRequestType? = null
        var maxResults: Int? = null
        var nextToken: String? = null

        @PublishedApi internal constructor(x: ListAssessmentFrameworkShareRequestsRequest) : this() {
            requestType = x.requestType; maxResults = x.maxResults; nextToken = x.nextToken
        }
        @PublishedApi internal fun build() = ListAssessmentFrameworkShareRequestsRequest(this)
        internal fun correctErrors() = this
    }
}

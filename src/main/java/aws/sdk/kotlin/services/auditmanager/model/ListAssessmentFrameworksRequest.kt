/*
 * Builds a paged listing request filtered by FrameworkType, carrying the page size and the token
 * from any earlier page. Builder holds the mutable values, build fixes them into read-only
 * properties, and copy reseeds a Builder from them.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListAssessmentFrameworksRequest private constructor(builder: Builder) {
    val frameworkType: FrameworkType? = builder.frameworkType
    val maxResults: Int? = builder.maxResults
    val nextToken: String? = builder.nextToken

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = "ListAssessmentFrameworksRequest(frameworkType=$frameworkType, maxResults=$maxResults, nextToken=$nextToken)"
    override fun hashCode(): Int = listOf(frameworkType, maxResults, nextToken).hashCode()
    /**
     * Matches only when the type, page size and token all agree. An Int? is compared by value, so
     * two boxed 25s are equal.
     */
    override fun equals(other: Any?): Boolean = other is ListAssessmentFrameworksRequest &&
        frameworkType == other.frameworkType && maxResults == other.maxResults && nextToken == other.nextToken
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        // Stays null unless set; nothing here supplies a default type.
        var frameworkType: FrameworkType? = null
        var maxResults: Int? = null
        var nextToken: String? = null

        @PublishedApi internal constructor(x: ListAssessmentFrameworksRequest) : this() {
            frameworkType = x.frameworkType; maxResults = x.maxResults; nextToken = x.nextToken
        }
        @PublishedApi internal fun build() = ListAssessmentFrameworksRequest(this)
        internal fun correctErrors() = this
    }
}

/*
 * Carries only paging controls for listing assessment reports: a page size and a continuation
 * token. It has no filter fields, and like the other models it is built through Builder, with copy
 * reusing the current values.
 */
package aws.sdk.kotlin.services.auditmanager.model

class ListAssessmentReportsRequest private constructor(builder: Builder) {
    val maxResults: Int? = builder.maxResults
    val nextToken: String? = builder.nextToken

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): ListAssessmentReportsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = "ListAssessmentReportsRequest(maxResults=$maxResults, nextToken=$nextToken)"

    /**
     * With both fields null the hash is 961; setting maxResults to 10 gives 31*(31+10)+0 = 1271.
     */
    override fun hashCode(): Int = listOf(maxResults, nextToken).hashCode()

    override fun equals(other: Any?): Boolean = other is ListAssessmentReportsRequest && maxResults == other.maxResults && nextToken == other.nextToken

    inline fun copy(block: Builder.() -> Unit = {}): ListAssessmentReportsRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder @PublishedApi internal constructor() {
        var maxResults: Int? = null
        var nextToken: String? = null

        // Preloads both values, so copy { nextToken = token } keeps the page size.
        @PublishedApi internal constructor(x: ListAssessmentReportsRequest) : this() { maxResults = x.maxResults; nextToken = x.nextToken }

        @PublishedApi internal fun build(): ListAssessmentReportsRequest = ListAssessmentReportsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}

/*
 * Holds an optional SourceType and the optional maxResults and nextToken values as an immutable
 * object. Callers configure a Builder through invoke or copy, and build() freezes the builder's
 * values into vals.
 */
package aws.sdk.kotlin.services.auditmanager.model

class ListKeywordsForDataSourceRequest private constructor(builder: Builder) {
    val source: SourceType? = builder.source
    /**
     * No range check is made, so a zero or negative maxResults passes through unchanged.
     */
    val maxResults: Int? = builder.maxResults
    val nextToken: String? = builder.nextToken

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): ListKeywordsForDataSourceRequest = Builder().apply(block).build()
    }

    override fun toString(): String = "ListKeywordsForDataSourceRequest(source=$source,maxResults=$maxResults,nextToken=$nextToken)"

    override fun hashCode(): Int = listOf(source, maxResults, nextToken).hashCode()

    override fun equals(other: Any?): Boolean = other is ListKeywordsForDataSourceRequest && source == other.source && maxResults == other.maxResults && nextToken == other.nextToken

    /**
     * Example: req.copy { nextToken = t } keeps source and maxResults from req and replaces only
     * nextToken.
     */
    inline fun copy(block: Builder.() -> Unit = {}): ListKeywordsForDataSourceRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder @PublishedApi internal constructor() {
        var source: SourceType? = null
        var maxResults: Int? = null
        var nextToken: String? = null

        // Each field is copied so that copy starts from this object's full state.
        @PublishedApi
        internal constructor(x: ListKeywordsForDataSourceRequest) : this() {
            source = x.source
            maxResults = x.maxResults
            nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListKeywordsForDataSourceRequest = ListKeywordsForDataSourceRequest(this)

        // Returns the builder as it is.
        internal fun correctErrors(): Builder = this
    }
}

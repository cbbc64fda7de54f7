/*
 * Holds an optional list of keyword strings and an optional nextToken as an immutable value. A
 * Builder is configured through invoke or copy, and build() reads both fields into vals.
 */
package aws.sdk.kotlin.services.auditmanager.model

class ListKeywordsForDataSourceResponse private constructor(builder: Builder) {
    /**
     * null means no list was set, which is distinct from an empty list.
     */
    val keywords: List<String>? = builder.keywords
    val nextToken: String? = builder.nextToken

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): ListKeywordsForDataSourceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "ListKeywordsForDataSourceResponse(keywords=$keywords,nextToken=$nextToken)"

    /**
     * Example: keywords = listOf("a") with a null nextToken hashes as 31 * (31 + "a".hashCode()) +
     * 0.
     */
    override fun hashCode(): Int = listOf(keywords, nextToken).hashCode()

    override fun equals(other: Any?): Boolean = other is ListKeywordsForDataSourceResponse && keywords == other.keywords && nextToken == other.nextToken

    inline fun copy(block: Builder.() -> Unit = {}): ListKeywordsForDataSourceResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder @PublishedApi internal constructor() {
        var keywords: List<String>? = null
        var nextToken: String? = null

        @PublishedApi
        internal constructor(x: ListKeywordsForDataSourceResponse) : this() {
            keywords = x.keywords
            nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListKeywordsForDataSourceResponse = ListKeywordsForDataSourceResponse(this)

        // Returns this builder unchanged.
        internal fun correctErrors(): Builder = this
    }
}

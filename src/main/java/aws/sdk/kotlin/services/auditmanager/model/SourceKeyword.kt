/*
 * Immutable pair of an optional KeywordInputType and an optional keyword string, built through a
 * DSL. invoke configures a fresh Builder, copy configures one seeded from this instance, and
 * build() hands the builder to the private constructor.
 */
package aws.sdk.kotlin.services.auditmanager.model

class SourceKeyword private constructor(builder: Builder) {
    val keywordInputType: KeywordInputType? = builder.keywordInputType
    val keywordValue: String? = builder.keywordValue

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): SourceKeyword = Builder().apply(block).build()
    }

    override fun toString(): String = "SourceKeyword(keywordInputType=$keywordInputType,keywordValue=$keywordValue)"

    override fun hashCode(): Int = listOf(keywordInputType, keywordValue).hashCode()

    /**
     * Two keywords are equal only when both the input type and the value match, and a null field
     * matches only null.
     */
    override fun equals(other: Any?): Boolean = other is SourceKeyword && keywordInputType == other.keywordInputType && keywordValue == other.keywordValue

    inline fun copy(block: Builder.() -> Unit = {}): SourceKeyword = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder @PublishedApi internal constructor() {
        var keywordInputType: KeywordInputType? = null
        var keywordValue: String? = null

        @PublishedApi
        internal constructor(x: SourceKeyword) : this() {
            keywordInputType = x.keywordInputType
            keywordValue = x.keywordValue
        }

        @PublishedApi
        internal fun build(): SourceKeyword = SourceKeyword(this)

        // Returns the builder unchanged, since this type has no required fields to fill in.
        internal fun correctErrors(): Builder = this
    }
}

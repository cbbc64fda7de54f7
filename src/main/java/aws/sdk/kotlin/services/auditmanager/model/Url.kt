/*
 * Represents a named link as an immutable pair of optional strings, hyperlinkName and link, built
 * through the nested Builder. Instances come from the companion invoke or from copy, and both
 * apply a block to a Builder before build. Equality and hashing use both fields.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class Url private constructor(builder: Builder) {
    val hyperlinkName: String? = builder.hyperlinkName
    val link: String? = builder.link

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): Url = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Url(")
        append("hyperlinkName=$hyperlinkName,")
        append("link=$link")
        append(")")
    }

    override fun hashCode(): Int {
        var result = hyperlinkName.hashCode()
        result = 31 * result + (link.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Url

        if (hyperlinkName != other.hyperlinkName) return false
        if (link != other.link) return false

        return true
    }

    /**
     * For example, copy { link = null } keeps hyperlinkName and clears only link.
     */
    fun copy(block: Builder.() -> Unit = {}): Url = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var hyperlinkName: String? = null

        var link: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Url) : this() {
            this.hyperlinkName = x.hyperlinkName
            this.link = x.link
        }

        @PublishedApi
        internal fun build(): Url = Url(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Holds one page of change logs and a nextToken for fetching the next page, both nullable and set
 * only through the Builder. copy and the companion invoke run a block on a Builder before build.
 * equals and hashCode compare the list and the token.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetChangeLogsResponse private constructor(builder: Builder) {
    public val changeLogs: List<ChangeLog>? = builder.changeLogs
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetChangeLogsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetChangeLogsResponse(")
        append("changeLogs=$changeLogs,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // List hashing and equality depend on the elements and their order, so two responses
        // holding the same logs in a different order compare unequal.
        var result = changeLogs?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetChangeLogsResponse

        if (changeLogs != other.changeLogs) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetChangeLogsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var changeLogs: List<ChangeLog>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetChangeLogsResponse) : this() {
            // Takes the list reference, so a copy made through this builder refers to the same
            // list as its source.
            this.changeLogs = x.changeLogs
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): GetChangeLogsResponse = GetChangeLogsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

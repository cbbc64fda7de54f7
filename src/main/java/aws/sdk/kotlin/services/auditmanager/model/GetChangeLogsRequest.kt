/*
 * Carries the inputs for listing change logs: ids that select an assessment, control set and
 * control, plus maxResults and nextToken for paging. All fields are nullable and cannot change
 * once built. The Builder collects them, and both the companion invoke and copy go through build.
 * equals and hashCode cover all five fields in declaration order.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetChangeLogsRequest private constructor(builder: Builder) {
    public val assessmentId: String? = builder.assessmentId
    public val controlId: String? = builder.controlId
    public val controlSetId: String? = builder.controlSetId
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetChangeLogsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetChangeLogsRequest(")
        append("assessmentId=$assessmentId,")
        append("controlId=$controlId,")
        append("controlSetId=$controlSetId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = assessmentId?.hashCode() ?: 0
        result = 31 * result + (controlId?.hashCode() ?: 0)
        result = 31 * result + (controlSetId?.hashCode() ?: 0)
        // An Int serves as its own hash. For example, with only maxResults = 10 set, the result is
        // 0 through controlSetId, then 31*0+10 = 10, then 31*10+0 = 310 after nextToken.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This compares exact classes rather than using is, so only another GetChangeLogsRequest
        // can be equal.
        if (other == null || this::class != other::class) return false

        other as GetChangeLogsRequest

        if (assessmentId != other.assessmentId) return false
        if (controlId != other.controlId) return false
        if (controlSetId != other.controlSetId) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetChangeLogsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var assessmentId: String? = null
        public var controlId: String? = null
        public var controlSetId: String? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetChangeLogsRequest) : this() {
            this.assessmentId = x.assessmentId
            this.controlId = x.controlId
            this.controlSetId = x.controlSetId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): GetChangeLogsRequest = GetChangeLogsRequest(this)

        // Returns the same builder without changing any field.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Holds three optional request values, assessmentId, maxResults and nextToken, as an immutable
 * object built through a mutable Builder. The companion invoke runs the caller's block on a fresh
 * Builder, and build() copies each builder field into a read-only val. copy starts its Builder
 * from an existing instance, so only the fields reassigned in its block change.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListControlDomainInsightsByAssessmentRequest private constructor(builder: Builder) {
    public val assessmentId: String? = builder.assessmentId
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        /**
         * Any field the block leaves alone stays null, and no field is checked here, so an object
         * without an assessmentId still builds without error.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): ListControlDomainInsightsByAssessmentRequest = Builder().apply(block).build()
    }

    override fun toString(): String = "ListControlDomainInsightsByAssessmentRequest(assessmentId=$assessmentId,maxResults=$maxResults,nextToken=$nextToken)"

    /**
     * hashCode hashes the same three fields that equals compares, through listOf, so equal objects
     * always get the same hash.
     */
    override fun hashCode(): Int = listOf(assessmentId, maxResults, nextToken).hashCode()

    override fun equals(other: Any?): Boolean = other is ListControlDomainInsightsByAssessmentRequest && assessmentId == other.assessmentId && maxResults == other.maxResults && nextToken == other.nextToken

    public inline fun copy(block: Builder.() -> Unit = {}): ListControlDomainInsightsByAssessmentRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var assessmentId: String? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi internal constructor(x: ListControlDomainInsightsByAssessmentRequest) : this() {
            assessmentId = x.assessmentId
            maxResults = x.maxResults
            nextToken = x.nextToken
        }

        // @PublishedApi is what lets the public inline invoke and copy call this internal build; a
        // public inline function may only reach public or @PublishedApi members.
        @PublishedApi internal fun build(): ListControlDomainInsightsByAssessmentRequest = ListControlDomainInsightsByAssessmentRequest(this)

        internal fun correctErrors(): Builder = this
    }
}

/*
 * Carries the paging query for evidence folders of one control within one control set of an
 * assessment: three ids, a page size and a continuation token. Callers fill a Builder through
 * invoke, build freezes the values into read-only properties, and copy reuses them as a starting
 * point. Nothing here checks that the ids are set or that maxResults is positive.
 */
package aws.sdk.kotlin.services.auditmanager.model

class GetEvidenceFoldersByAssessmentControlRequest private constructor(builder: Builder) {
    val assessmentId: String? = builder.assessmentId
    val controlSetId: String? = builder.controlSetId
    val controlId: String? = builder.controlId
    val maxResults: Int? = builder.maxResults
    val nextToken: String? = builder.nextToken

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): GetEvidenceFoldersByAssessmentControlRequest = Builder().apply(block).build()
    }

    override fun toString(): String = "GetEvidenceFoldersByAssessmentControlRequest(assessmentId=$assessmentId, controlSetId=$controlSetId, controlId=$controlId, maxResults=$maxResults, nextToken=$nextToken)"

    /**
     * Hashes the five fields as a list, so order matters and each null counts as 0. With every
     * field null the result is 31^5 = 28629151.
     */
    override fun hashCode(): Int = listOf(assessmentId, controlSetId, controlId, maxResults, nextToken).hashCode()

    override fun equals(other: Any?): Boolean = other is GetEvidenceFoldersByAssessmentControlRequest && assessmentId == other.assessmentId && controlSetId == other.controlSetId && controlId == other.controlId && maxResults == other.maxResults && nextToken == other.nextToken

    inline fun copy(block: Builder.() -> Unit = {}): GetEvidenceFoldersByAssessmentControlRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder @PublishedApi internal constructor() {
        var assessmentId: String? = null
        var controlSetId: String? = null
        var controlId: String? = null
        var maxResults: Int? = null
        var nextToken: String? = null

        // Seeds all five fields from an existing request, so copy changes only the fields its
        // block sets.
        @PublishedApi internal constructor(x: GetEvidenceFoldersByAssessmentControlRequest) : this() { assessmentId = x.assessmentId; controlSetId = x.controlSetId; controlId = x.controlId; maxResults = x.maxResults; nextToken = x.nextToken }

        @PublishedApi internal fun build(): GetEvidenceFoldersByAssessmentControlRequest = GetEvidenceFoldersByAssessmentControlRequest(this)

        internal fun correctErrors(): Builder = this
    }
}

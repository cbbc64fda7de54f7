/*
 * Describes a paged request for all evidence folders in one assessment: the assessment id, an
 * optional page size and the token from a previous page. Values go through Builder and are frozen
 * by build. copy lets a caller change only nextToken to ask for the following page while keeping
 * the rest.
 */
package aws.sdk.kotlin.services.auditmanager.model

class GetEvidenceFoldersByAssessmentRequest private constructor(builder: Builder) {
    val assessmentId: String? = builder.assessmentId
    val maxResults: Int? = builder.maxResults
    val nextToken: String? = builder.nextToken

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): GetEvidenceFoldersByAssessmentRequest = Builder().apply(block).build()
    }

    override fun toString(): String = "GetEvidenceFoldersByAssessmentRequest(assessmentId=$assessmentId, maxResults=$maxResults, nextToken=$nextToken)"

    /**
     * Equal requests share one hash. For example, with assessmentId null, maxResults 10 and
     * nextToken null, the list hash is 31*(31*(31+0)+10)+0 = 30101.
     */
    override fun hashCode(): Int = listOf(assessmentId, maxResults, nextToken).hashCode()

    override fun equals(other: Any?): Boolean = other is GetEvidenceFoldersByAssessmentRequest && assessmentId == other.assessmentId && maxResults == other.maxResults && nextToken == other.nextToken

    inline fun copy(block: Builder.() -> Unit = {}): GetEvidenceFoldersByAssessmentRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder @PublishedApi internal constructor() {
        var assessmentId: String? = null
        var maxResults: Int? = null
        var nextToken: String? = null

        @PublishedApi internal constructor(x: GetEvidenceFoldersByAssessmentRequest) : this() { assessmentId = x.assessmentId; maxResults = x.maxResults; nextToken = x.nextToken }

        @PublishedApi internal fun build(): GetEvidenceFoldersByAssessmentRequest = GetEvidenceFoldersByAssessmentRequest(this)

        internal fun correctErrors(): Builder = this
    }
}

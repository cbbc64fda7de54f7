/*
 * Holds one page of evidence folders plus the token for the next page. It can only be built
 * through Builder, and copy starts from the current values.
 */
package aws.sdk.kotlin.services.auditmanager.model

class GetEvidenceFoldersByAssessmentControlResponse private constructor(builder: Builder) {
    /**
     * The builder's list reference is stored without copying. A null list and an empty list are
     * different values for equals.
     */
    val evidenceFolders: List<AssessmentEvidenceFolder>? = builder.evidenceFolders
    val nextToken: String? = builder.nextToken

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): GetEvidenceFoldersByAssessmentControlResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "GetEvidenceFoldersByAssessmentControlResponse(evidenceFolders=$evidenceFolders, nextToken=$nextToken)"

    /**
     * Uses the list's own hashCode for evidenceFolders, so equal lists in the same order hash
     * alike. With both fields null the result is 961.
     */
    override fun hashCode(): Int = listOf(evidenceFolders, nextToken).hashCode()

    override fun equals(other: Any?): Boolean = other is GetEvidenceFoldersByAssessmentControlResponse && evidenceFolders == other.evidenceFolders && nextToken == other.nextToken

    inline fun copy(block: Builder.() -> Unit = {}): GetEvidenceFoldersByAssessmentControlResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder @PublishedApi internal constructor() {
        var evidenceFolders: List<AssessmentEvidenceFolder>? = null
        var nextToken: String? = null

        @PublishedApi internal constructor(x: GetEvidenceFoldersByAssessmentControlResponse) : this() { evidenceFolders = x.evidenceFolders; nextToken = x.nextToken }

        @PublishedApi internal fun build(): GetEvidenceFoldersByAssessmentControlResponse = GetEvidenceFoldersByAssessmentControlResponse(this)

        internal fun correctErrors(): Builder = this
    }
}

/*
 * Holds one page of an assessment's evidence folders and the token for the next page. It is built
 * through Builder, and it is compared and hashed by both fields.
 */
package aws.sdk.kotlin.services.auditmanager.model

class GetEvidenceFoldersByAssessmentResponse private constructor(builder: Builder) {
    val evidenceFolders: List<AssessmentEvidenceFolder>? = builder.evidenceFolders
    val nextToken: String? = builder.nextToken

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): GetEvidenceFoldersByAssessmentResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "GetEvidenceFoldersByAssessmentResponse(evidenceFolders=$evidenceFolders, nextToken=$nextToken)"

    override fun hashCode(): Int = listOf(evidenceFolders, nextToken).hashCode()

    /**
     * Both fields must match. Lists compare element by element through their own equals, so order
     * counts.
     */
    override fun equals(other: Any?): Boolean = other is GetEvidenceFoldersByAssessmentResponse && evidenceFolders == other.evidenceFolders && nextToken == other.nextToken

    inline fun copy(block: Builder.() -> Unit = {}): GetEvidenceFoldersByAssessmentResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder @PublishedApi internal constructor() {
        // The list is held by reference; build passes it to the response as-is, without a copy.
        var evidenceFolders: List<AssessmentEvidenceFolder>? = null
        var nextToken: String? = null

        @PublishedApi internal constructor(x: GetEvidenceFoldersByAssessmentResponse) : this() { evidenceFolders = x.evidenceFolders; nextToken = x.nextToken }

        @PublishedApi internal fun build(): GetEvidenceFoldersByAssessmentResponse = GetEvidenceFoldersByAssessmentResponse(this)

        internal fun correctErrors(): Builder = this
    }
}

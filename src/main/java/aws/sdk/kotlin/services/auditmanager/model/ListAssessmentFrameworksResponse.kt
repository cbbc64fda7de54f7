/*
 * Holds one page of AssessmentFrameworkMetadata and the continuation token as an immutable object
 * built through Builder.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListAssessmentFrameworksResponse private constructor(builder: Builder) {
    /**
     * A null list and an empty list differ both in equals and in hash (0 versus 1).
     */
    val frameworkMetadataList: List<AssessmentFrameworkMetadata>? = builder.frameworkMetadataList
    val nextToken: String? = builder.nextToken

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = "ListAssessmentFrameworksResponse(frameworkMetadataList=$frameworkMetadataList, nextToken=$nextToken)"
    /**
     * Both fields are hashed in order through a list; with both null the hash is 31*(31*1+0)+0 =
     * 961.
     */
    override fun hashCode(): Int = listOf(frameworkMetadataList, nextToken).hashCode()
    override fun equals(other: Any?): Boolean = other is ListAssessmentFrameworksResponse &&
        frameworkMetadataList == other.frameworkMetadataList && nextToken == other.nextToken
    /**
     * Makes a new response from this one's values plus the block's changes; the list itself is
     * shared, not copied.
     */
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var frameworkMetadataList: List<AssessmentFrameworkMetadata>? = null
        var nextToken: String? = null

        @PublishedApi internal constructor(x: ListAssessmentFrameworksResponse) : this() {
            frameworkMetadataList = x.frameworkMetadataList; nextToken = x.nextToken
        }
        @PublishedApi internal fun build() = ListAssessmentFrameworksResponse(this)
        internal fun correctErrors() = this
    }
}

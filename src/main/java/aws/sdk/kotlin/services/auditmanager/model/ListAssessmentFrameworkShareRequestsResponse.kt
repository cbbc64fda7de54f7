/*
 * Holds one page of AssessmentFrameworkShareRequest items with the nextToken for continuing, as an
 * immutable object built through Builder. Equality, hashing and toString all use both fields.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListAssessmentFrameworkShareRequestsResponse private constructor(builder: Builder) {
    val assessmentFrameworkShareRequests: List<AssessmentFrameworkShareRequest>? = builder.assessmentFrameworkShareRequests
    val nextToken: String? = builder.nextToken

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = "ListAssessmentFrameworkShareRequestsResponse(assessmentFrameworkShareRequests=$assessmentFrameworkShareRequests, nextToken=$nextToken)"
    /**
     * Both fields go through List.hashCode; an empty list with a null token gives 31*(31+1)+0 =
     * 992.
     */
    override fun hashCode(): Int = listOf(assessmentFrameworkShareRequests, nextToken).hashCode()
    override fun equals(other: Any?): Boolean = other is ListAssessmentFrameworkShareRequestsResponse &&
        assessmentFrameworkShareRequests == other.assessmentFrameworkShareRequests && nextToken == other.nextToken
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        // Stored by reference; no copy is taken.
        var assessmentFrameworkShareRequests: List<AssessmentFrameworkShareRequest>? = null
        var nextToken: String? = null

        @PublishedApi internal constructor(x: ListAssessmentFrameworkShareRequestsResponse) : this() {
            // Carries both fields into the builder, so copy { nextToken = null } keeps the same
            // list reference.
            assessmentFrameworkShareRequests = x.assessmentFrameworkShareRequests; nextToken = x.nextToken
        }
        @PublishedApi internal fun build() = ListAssessmentFrameworkShareRequestsResponse(this)
        internal fun correctErrors() = this
    }
}

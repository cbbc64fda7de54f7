/*
 * Carries the assessmentId for an insights lookup as an immutable object. Both invoke and copy end
 * in Builder.build, which is the only path to the private constructor.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetInsightsByAssessmentRequest private constructor(builder: Builder) {
    public val assessmentId: String? = builder.assessmentId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetInsightsByAssessmentRequest = Builder().apply(block).build()
    }

    override fun toString(): String = "GetInsightsByAssessmentRequest(assessmentId=$assessmentId)"

    /**
     * Uses the id's hash, or 0 when the id is absent, which keeps hashCode consistent with equals
     * on a single nullable field.
     */
    override fun hashCode(): Int = assessmentId?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean = other is GetInsightsByAssessmentRequest && assessmentId == other.assessmentId

    public inline fun copy(block: Builder.() -> Unit = {}): GetInsightsByAssessmentRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var assessmentId: String? = null

        // Preloads the id, so copy with an empty block yields an equal but distinct instance.
        @PublishedApi internal constructor(x: GetInsightsByAssessmentRequest) : this() {
            assessmentId = x.assessmentId
        }

        @PublishedApi internal fun build(): GetInsightsByAssessmentRequest = GetInsightsByAssessmentRequest(this)

        internal fun correctErrors(): Builder = this
    }
}

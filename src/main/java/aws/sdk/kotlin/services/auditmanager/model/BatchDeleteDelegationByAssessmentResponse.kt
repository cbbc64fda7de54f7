/*
 * Carries an optional list of per-delegation errors as an immutable response, built from a DSL
 * block on its Builder.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class BatchDeleteDelegationByAssessmentResponse private constructor(builder: Builder) {
    val errors: List<BatchDeleteDelegationByAssessmentError>? = builder.errors
    companion object { inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build() }
    override fun toString() = "BatchDeleteDelegationByAssessmentResponse(errors=$errors)"
    /**
     * A null errors list hashes to 0; otherwise the hash is the list's hash, which combines each
     * element's hash in order.
     */
    override fun hashCode() = errors?.hashCode() ?: 0
    override fun equals(other: Any?) = other is BatchDeleteDelegationByAssessmentResponse && errors == other.errors
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl class Builder @PublishedApi internal constructor() {
        var errors: List<BatchDeleteDelegationByAssessmentError>? = null
        // Shares the same list reference with the source, so copy keeps errors unless its block
        // reassigns it.
        @PublishedApi internal constructor(x: BatchDeleteDelegationByAssessmentResponse) : this() { errors = x.errors }
        @PublishedApi internal fun build() = BatchDeleteDelegationByAssessmentResponse(this)
        internal fun correctErrors() = this
    }
}

/*
 * Records one failed delegation as an immutable value holding its ID, error code and message,
 * created from a DSL block on its Builder. Both invoke and copy finish in build, which hands the
 * builder to the private constructor to read each field once.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class BatchDeleteDelegationByAssessmentError private constructor(builder: Builder) {
    val delegationId: String? = builder.delegationId
    val errorCode: String? = builder.errorCode
    val errorMessage: String? = builder.errorMessage
    companion object { inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build() }
    override fun toString() = "BatchDeleteDelegationByAssessmentError(delegationId=$delegationId, errorCode=$errorCode, errorMessage=$errorMessage)"
    /**
     * Three nulls hash to 29791, which agrees with the all-null equality case.
     */
    override fun hashCode() = listOf(delegationId, errorCode, errorMessage).hashCode()
    /**
     * All three fields must be equal, nulls included, so two records with only null fields are
     * equal.
     */
    override fun equals(other: Any?) = other is BatchDeleteDelegationByAssessmentError && delegationId == other.delegationId && errorCode == other.errorCode && errorMessage == other.errorMessage
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl class Builder @PublishedApi internal constructor() {
        var delegationId: String? = null
        var errorCode: String? = null
        var errorMessage: String? = null
        @PublishedApi internal constructor(x: BatchDeleteDelegationByAssessmentError) : this() { delegationId = x.delegationId; errorCode = x.errorCode; errorMessage = x.errorMessage }
        @PublishedApi internal fun build() = BatchDeleteDelegationByAssessmentError(this)
        internal fun correctErrors() = this
    }
}

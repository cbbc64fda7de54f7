/*
 * Request identifying a framework share by its request id and a ShareRequestType, both nullable.
 * Instances come from invoke or copy, each of which runs a block on a Builder and calls build.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteAssessmentFrameworkShareRequest private constructor(builder: Builder) {
    val requestId: String? = builder.requestId
    val requestType: ShareRequestType? = builder.requestType

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = "DeleteAssessmentFrameworkShareRequest(requestId=$requestId, requestType=$requestType)"
    /**
     * Hashes the pair in order; with both fields null the list hash is 31 * (31 * 1 + 0) + 0 =
     * 961.
     */
    override fun hashCode(): Int = listOf(requestId, requestType).hashCode()
    override fun equals(other: Any?): Boolean = other is DeleteAssessmentFrameworkShareRequest &&
        requestId == other.requestId && requestType == other.requestType
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var requestId: String? = null
        var requestType: ShareRequestType? = null

        // Both fields are carried over for copy.
        @PublishedApi internal constructor(x: DeleteAssessmentFrameworkShareRequest) : this() { requestId = x.requestId; requestType = x.requestType }
        @PublishedApi internal fun build() = DeleteAssessmentFrameworkShareRequest(this)
        internal fun correctErrors() = this
    }
}

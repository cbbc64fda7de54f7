/*
 * Input for acting on a framework share request: its id, whether it was sent or received, and the
 * action to take. All three are optional and are held as typed ShareRequestType and
 * ShareRequestAction values.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class UpdateAssessmentFrameworkShareRequest private constructor(builder: Builder) {
    val requestId: String? = builder.requestId
    val requestType: ShareRequestType? = builder.requestType
    val action: ShareRequestAction? = builder.action

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = "UpdateAssessmentFrameworkShareRequest(requestId=$requestId, requestType=$requestType, action=$action)"
    /**
     * The known cases are singleton objects, so they compare by identity, while SdkUnknown is a
     * data class and compares by its string; both hashing and equality follow this.
     */
    override fun hashCode(): Int = listOf(requestId, requestType, action).hashCode()
    override fun equals(other: Any?): Boolean = other is UpdateAssessmentFrameworkShareRequest &&
        requestId == other.requestId && requestType == other.requestType && action == other.action
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var requestId: String? = null
        var requestType: ShareRequestType? = null
        var action: ShareRequestAction? = null

        // Copies all three fields, so copy changes only what its block sets.
        @PublishedApi internal constructor(x: UpdateAssessmentFrameworkShareRequest) : this() {
            requestId = x.requestId; requestType = x.requestType; action = x.action
        }
        @PublishedApi internal fun build() = UpdateAssessmentFrameworkShareRequest(this)
        internal fun correctErrors() = this
    }
}

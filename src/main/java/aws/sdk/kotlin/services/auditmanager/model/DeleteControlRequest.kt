/*
 * Request identifying a control by id, built through invoke and rebuilt through copy.
 */
package aws.sdk.kotlin.services.auditmanager.model

class DeleteControlRequest private constructor(builder: Builder) {
    val controlId: String? = builder.controlId

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): DeleteControlRequest = Builder().apply(block).build()
    }

    override fun toString(): String = "DeleteControlRequest(controlId=$controlId)"

    /**
     * Falls back to 0 when controlId is null, so the hash stays consistent with equals.
     */
    override fun hashCode(): Int = controlId?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean = other is DeleteControlRequest && controlId == other.controlId

    inline fun copy(block: Builder.() -> Unit = {}): DeleteControlRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder @PublishedApi internal constructor() {
        var controlId: String? = null

        // Published internal because the inline copy calls it from callers' code.
        @PublishedApi
        internal constructor(x: DeleteControlRequest) : this() {
            controlId = x.controlId
        }

        @PublishedApi
        internal fun build(): DeleteControlRequest = DeleteControlRequest(this)

        // Returns the builder unchanged before build.
        internal fun correctErrors(): Builder = this
    }
}

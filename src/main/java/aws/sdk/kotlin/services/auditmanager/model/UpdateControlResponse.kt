/*
 * Response value holding the possibly-null updated control. invoke builds from an empty Builder
 * and copy from one seeded with this control, with the caller's block run in between.
 */
package aws.sdk.kotlin.services.auditmanager.model

class UpdateControlResponse private constructor(builder: Builder) {
    val control: Control? = builder.control

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): UpdateControlResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "UpdateControlResponse(control=$control)"

    /**
     * A null control hashes to 0, matching equals, under which two responses without a control are
     * equal.
     */
    override fun hashCode(): Int = control?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean = other is UpdateControlResponse && control == other.control

    inline fun copy(block: Builder.() -> Unit = {}): UpdateControlResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder @PublishedApi internal constructor() {
        var control: Control? = null

        @PublishedApi
        internal constructor(x: UpdateControlResponse) : this() {
            control = x.control
        }

        @PublishedApi
        internal fun build(): UpdateControlResponse = UpdateControlResponse(this)

        internal fun correctErrors(): Builder = this
    }
}

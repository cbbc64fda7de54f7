/*
 * Wraps one optional Control in an immutable object that can only be created through its Builder.
 * invoke builds from a blank Builder, and copy builds from one preloaded with this instance's
 * control.
 */
package aws.sdk.kotlin.services.auditmanager.model

class GetControlResponse private constructor(builder: Builder) {
    val control: Control? = builder.control

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): GetControlResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "GetControlResponse(control=$control)"

    /**
     * A null control hashes to 0, so two empty responses get equal hashes, which matches equals
     * also holding them equal.
     */
    override fun hashCode(): Int = control?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean = other is GetControlResponse && control == other.control

    inline fun copy(block: Builder.() -> Unit = {}): GetControlResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder @PublishedApi internal constructor() {
        var control: Control? = null

        @PublishedApi
        internal constructor(x: GetControlResponse) : this() {
            control = x.control
        }

        @PublishedApi
        internal fun build(): GetControlResponse = GetControlResponse(this)

        // Returns the builder unchanged; no field is adjusted before build runs.
        internal fun correctErrors(): Builder = this
    }
}

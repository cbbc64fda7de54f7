/*
 * Response holding one nullable Control, built through invoke or copied with changes through copy.
 */
package aws.sdk.kotlin.services.auditmanager.model

class CreateControlResponse private constructor(builder: Builder) {
    val control: Control? = builder.control

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): CreateControlResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "CreateControlResponse(control=$control)"

    /**
     * A null control hashes to 0, keeping hashCode consistent with equals for two empty responses.
     */
    override fun hashCode(): Int = control?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean = other is CreateControlResponse && control == other.control

    inline fun copy(block: Builder.() -> Unit = {}): CreateControlResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder @PublishedApi internal constructor() {
        var control: Control? = null

        // Copy constructor used by copy; it carries the control reference, not a duplicate.
        @PublishedApi
        internal constructor(x: CreateControlResponse) : this() {
            control = x.control
        }

        @PublishedApi
        internal fun build(): CreateControlResponse = CreateControlResponse(this)

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder = this
    }
}

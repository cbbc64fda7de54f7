/*
 * Request value carrying a control id plus a new name, description and mapping sources. Instances
 * come only from a Builder: invoke starts it empty and copy starts it from this instance's four
 * values. In both cases the caller's block runs before build freezes the values into read-only
 * properties.
 */
package aws.sdk.kotlin.services.auditmanager.model

class UpdateControlRequest private constructor(builder: Builder) {
    val controlId: String? = builder.controlId
    val name: String? = builder.name
    val description: String? = builder.description
    val controlMappingSources: List<ControlMappingSource>? = builder.controlMappingSources

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): UpdateControlRequest = Builder().apply(block).build()
    }

    override fun toString(): String = "UpdateControlRequest(controlId=$controlId,name=$name,description=$description,controlMappingSources=$controlMappingSources)"

    /**
     * Hashes the four fields as an ordered list; list equality compares the mapping sources
     * element by element using their own equals.
     */
    override fun hashCode(): Int = listOf(controlId, name, description, controlMappingSources).hashCode()

    override fun equals(other: Any?): Boolean = other is UpdateControlRequest && controlId == other.controlId && name == other.name && description == other.description && controlMappingSources == other.controlMappingSources

    inline fun copy(block: Builder.() -> Unit = {}): UpdateControlRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder @PublishedApi internal constructor() {
        var controlId: String? = null
        var name: String? = null
        var description: String? = null
        var controlMappingSources: List<ControlMappingSource>? = null

        @PublishedApi
        internal constructor(x: UpdateControlRequest) : this() {
            controlId = x.controlId
            name = x.name
            description = x.description
            controlMappingSources = x.controlMappingSources
        }

        @PublishedApi
        internal fun build(): UpdateControlRequest = UpdateControlRequest(this)

        // Returns the builder as is; none of the four fields gets a default before build.
        internal fun correctErrors(): Builder = this
    }
}

/*
 * Request value for creating a control, holding its name, description and control mapping sources.
 * The Builder gathers values and build wraps them unchecked. copy rebuilds from an existing
 * request with the block's changes applied.
 */
package aws.sdk.kotlin.services.auditmanager.model

class CreateControlRequest private constructor(builder: Builder) {
    val name: String? = builder.name
    val description: String? = builder.description
    val controlMappingSources: List<ControlMappingSource>? = builder.controlMappingSources

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): CreateControlRequest = Builder().apply(block).build()
    }

    /**
     * Fields are joined by commas without spaces, unlike most toString outputs in this package.
     */
    override fun toString(): String = "CreateControlRequest(name=$name,description=$description,controlMappingSources=$controlMappingSources)"

    /**
     * For example, a request with only name set hashes the list [name, null, null], where each
     * null counts as 0.
     */
    override fun hashCode(): Int = listOf(name, description, controlMappingSources).hashCode()

    override fun equals(other: Any?): Boolean = other is CreateControlRequest && name == other.name && description == other.description && controlMappingSources == other.controlMappingSources

    inline fun copy(block: Builder.() -> Unit = {}): CreateControlRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder @PublishedApi internal constructor() {
        var name: String? = null
        var description: String? = null
        var controlMappingSources: List<ControlMappingSource>? = null

        @PublishedApi
        internal constructor(x: CreateControlRequest) : this() {
            name = x.name
            description = x.description
            controlMappingSources = x.controlMappingSources
        }

        @PublishedApi
        internal fun build(): CreateControlRequest = CreateControlRequest(this)

        // Hands back the same builder without altering any field.
        internal fun correctErrors(): Builder = this
    }
}

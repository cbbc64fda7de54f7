/*
 * Describes a control with its ARN, ID, name, description, type and mapping sources, and can only
 * be built through a DSL block on a Builder. Both invoke and copy end in build, which hands the
 * builder to the private constructor. Each val is read from the builder once, so later builder
 * changes do not alter a built Control.
 */
package aws.sdk.kotlin.services.auditmanager.model

class Control private constructor(builder: Builder) {
    val arn: String? = builder.arn
    val id: String? = builder.id
    val name: String? = builder.name
    val description: String? = builder.description
    val type: ControlType? = builder.type
    /**
     * Holds the builder's list reference as is.
     */
    val controlMappingSources: List<ControlMappingSource>? = builder.controlMappingSources

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): Control = Builder().apply(block).build()
    }

    override fun toString(): String = "Control(arn=$arn,id=$id,name=$name,description=$description,type=$type,controlMappingSources=$controlMappingSources)"

    /**
     * Six nulls hash to 887503681, which is 31 to the sixth power.
     */
    override fun hashCode(): Int = listOf(arn, id, name, description, type, controlMappingSources).hashCode()

    /**
     * controlMappingSources is compared element by element, in order, using
     * ControlMappingSource.equals.
     */
    override fun equals(other: Any?): Boolean = other is Control && arn == other.arn && id == other.id && name == other.name && description == other.description && type == other.type && controlMappingSources == other.controlMappingSources

    inline fun copy(block: Builder.() -> Unit = {}): Control = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder @PublishedApi internal constructor() {
        var arn: String? = null
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var type: ControlType? = null
        var controlMappingSources: List<ControlMappingSource>? = null

        @PublishedApi
        internal constructor(x: Control) : this() {
            arn = x.arn
            id = x.id
            name = x.name
            description = x.description
            type = x.type
            controlMappingSources = x.controlMappingSources
        }

        @PublishedApi
        internal fun build(): Control = Control(this)

        internal fun correctErrors(): Builder = this
    }
}

/*
 * Holds a control's ARN, ID and name as an immutable value, built through a DSL block on its
 * Builder. The private constructor reads the builder's values once into vals, so later builder
 * edits do not change it.
 */
package aws.sdk.kotlin.services.auditmanager.model

class ControlMetadata private constructor(builder: Builder) {
    val arn: String? = builder.arn
    val id: String? = builder.id
    val name: String? = builder.name

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): ControlMetadata = Builder().apply(block).build()
    }

    override fun toString(): String = "ControlMetadata(arn=$arn,id=$id,name=$name)"

    /**
     * Three nulls hash to 29791, and the hash follows the field order arn, id, name.
     */
    override fun hashCode(): Int = listOf(arn, id, name).hashCode()

    override fun equals(other: Any?): Boolean = other is ControlMetadata && arn == other.arn && id == other.id && name == other.name

    inline fun copy(block: Builder.() -> Unit = {}): ControlMetadata = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder @PublishedApi internal constructor() {
        var arn: String? = null
        var id: String? = null
        var name: String? = null

        @PublishedApi
        internal constructor(x: ControlMetadata) : this() {
            arn = x.arn
            id = x.id
            name = x.name
        }

        @PublishedApi
        internal fun build(): ControlMetadata = ControlMetadata(this)

        internal fun correctErrors(): Builder = this
    }
}

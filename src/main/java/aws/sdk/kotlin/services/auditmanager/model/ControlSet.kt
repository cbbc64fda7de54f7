/*
 * Holds a named group of controls as an immutable value, built from a DSL block on its Builder.
 * The private constructor reads the builder's values once into vals.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class ControlSet private constructor(builder: Builder) {
    val id: String? = builder.id
    val name: String? = builder.name
    /**
     * Stores the builder's list reference as is; equality compares controls element by element
     * using Control.equals.
     */
    val controls: List<Control>? = builder.controls

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = "ControlSet(id=$id, name=$name, controls=$controls)"
    /**
     * Three nulls hash to 29791.
     */
    override fun hashCode(): Int = listOf(id, name, controls).hashCode()
    override fun equals(other: Any?): Boolean = other is ControlSet && id == other.id && name == other.name && controls == other.controls
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var id: String? = null
        var name: String? = null
        var controls: List<Control>? = null

        // Shares the source's controls list, so copy keeps it unless its block reassigns controls.
        @PublishedApi internal constructor(x: ControlSet) : this() { id = x.id; name = x.name; controls = x.controls }
        @PublishedApi internal fun build() = ControlSet(this)
        internal fun correctErrors() = this
    }
}

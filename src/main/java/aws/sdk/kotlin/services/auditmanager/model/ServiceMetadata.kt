/*
 * Immutable record of four optional strings that describe a service, created through a DSL. invoke
 * runs the block on a fresh Builder and build() passes that builder to the private constructor.
 * copy does the same, starting from a Builder preloaded with this instance's values.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class ServiceMetadata private constructor(builder: Builder) {
    val category: String? = builder.category
    val description: String? = builder.description
    val displayName: String? = builder.displayName
    val name: String? = builder.name

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): ServiceMetadata = Builder().apply(block).build()
    }

    override fun toString(): String = "ServiceMetadata(category=$category,description=$description,displayName=$displayName,name=$name)"

    /**
     * Hashes the four fields in declaration order through a List, matching equals, which compares
     * the same four fields.
     */
    override fun hashCode(): Int = listOf(category, description, displayName, name).hashCode()

    override fun equals(other: Any?): Boolean = other is ServiceMetadata &&
        category == other.category &&
        description == other.description &&
        displayName == other.displayName &&
        name == other.name

    inline fun copy(block: Builder.() -> Unit = {}): ServiceMetadata = Builder(this).apply(block).build()

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var category: String? = null
        var description: String? = null
        var displayName: String? = null
        var name: String? = null

        // Used by copy: carries over every field so the copy block only has to set what changes.
        @PublishedApi
        internal constructor(x: ServiceMetadata) : this() {
            category = x.category
            description = x.description
            displayName = x.displayName
            name = x.name
        }

        @PublishedApi
        internal fun build(): ServiceMetadata = ServiceMetadata(this)

        internal fun correctErrors(): Builder = this
    }
}

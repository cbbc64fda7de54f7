/*
 * Holds a control's ID, name and last update Instant as an immutable value, built through a DSL
 * block on its Builder. The private constructor reads the builder's values into vals once.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ControlInsightsMetadataItem private constructor(builder: Builder) {
    public val id: String? = builder.id
    public val name: String? = builder.name
    /**
     * Stays null unless the builder block sets it, because build performs no checks.
     */
    public val lastUpdated: Instant? = builder.lastUpdated

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ControlInsightsMetadataItem = Builder().apply(block).build()
    }

    override fun toString(): String = "ControlInsightsMetadataItem(id=$id,name=$name,lastUpdated=$lastUpdated)"

    /**
     * Three nulls hash to 29791 (1 → 31 → 961 → 29791).
     */
    override fun hashCode(): Int = listOf(id, name, lastUpdated).hashCode()

    override fun equals(other: Any?): Boolean = other is ControlInsightsMetadataItem && id == other.id && name == other.name && lastUpdated == other.lastUpdated

    public inline fun copy(block: Builder.() -> Unit = {}): ControlInsightsMetadataItem = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var id: String? = null
        public var name: String? = null
        public var lastUpdated: Instant? = null

        // Prefills all three fields, so copy { name = "n" } keeps id and lastUpdated and replaces
        // only name.
        @PublishedApi internal constructor(x: ControlInsightsMetadataItem) : this() {
            id = x.id
            name = x.name
            lastUpdated = x.lastUpdated
        }

        @PublishedApi internal fun build(): ControlInsightsMetadataItem = ControlInsightsMetadataItem(this)

        internal fun correctErrors(): Builder = this
    }
}

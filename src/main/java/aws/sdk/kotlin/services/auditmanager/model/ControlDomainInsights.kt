/*
 * Summarises a control domain with its ID, name, total control count and last update time, built
 * from a DSL block on its Builder. The private constructor reads each value from the builder once.
 * copy prefills a Builder from this instance, so only the fields its block assigns differ.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ControlDomainInsights private constructor(builder: Builder) {
    public val id: String? = builder.id
    public val name: String? = builder.name
    /**
     * This is a nullable Int, where null means unset and differs from a count of 0.
     */
    public val totalControlsCount: Int? = builder.totalControlsCount
    public val lastUpdated: Instant? = builder.lastUpdated

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ControlDomainInsights = Builder().apply(block).build()
    }

    override fun toString(): String = "ControlDomainInsights(id=$id,name=$name,totalControlsCount=$totalControlsCount,lastUpdated=$lastUpdated)"

    /**
     * Four nulls hash to 923521 (31 to the fourth power). A count of 0 hashes the same as null,
     * but equals still tells the two apart.
     */
    override fun hashCode(): Int = listOf(id, name, totalControlsCount, lastUpdated).hashCode()

    override fun equals(other: Any?): Boolean = other is ControlDomainInsights && id == other.id && name == other.name && totalControlsCount == other.totalControlsCount && lastUpdated == other.lastUpdated

    public inline fun copy(block: Builder.() -> Unit = {}): ControlDomainInsights = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var id: String? = null
        public var name: String? = null
        public var totalControlsCount: Int? = null
        public var lastUpdated: Instant? = null

        // Prefills all four fields so copy keeps whatever its block leaves alone.
        @PublishedApi internal constructor(x: ControlDomainInsights) : this() {
            id = x.id
            name = x.name
            totalControlsCount = x.totalControlsCount
            lastUpdated = x.lastUpdated
        }

        @PublishedApi internal fun build(): ControlDomainInsights = ControlDomainInsights(this)

        internal fun correctErrors(): Builder = this
    }
}

/*
 * Describes a control within an assessment, holding its ID, name, control set name and last update
 * Instant, built through a DSL block on its Builder. invoke starts from an empty Builder and copy
 * from one filled with this instance. Both call build, which passes the builder to the private
 * constructor.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ControlInsightsMetadataByAssessmentItem private constructor(builder: Builder) {
    public val id: String? = builder.id
    public val name: String? = builder.name
    public val controlSetName: String? = builder.controlSetName
    public val lastUpdated: Instant? = builder.lastUpdated

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ControlInsightsMetadataByAssessmentItem = Builder().apply(block).build()
    }

    override fun toString(): String = "ControlInsightsMetadataByAssessmentItem(id=$id,name=$name,controlSetName=$controlSetName,lastUpdated=$lastUpdated)"

    /**
     * All-null fields hash to 923521, and the hash depends on field order.
     */
    override fun hashCode(): Int = listOf(id, name, controlSetName, lastUpdated).hashCode()

    /**
     * All four fields must match, and lastUpdated uses Instant equality.
     */
    override fun equals(other: Any?): Boolean = other is ControlInsightsMetadataByAssessmentItem && id == other.id && name == other.name && controlSetName == other.controlSetName && lastUpdated == other.lastUpdated

    public inline fun copy(block: Builder.() -> Unit = {}): ControlInsightsMetadataByAssessmentItem = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var id: String? = null
        public var name: String? = null
        public var controlSetName: String? = null
        public var lastUpdated: Instant? = null

        @PublishedApi internal constructor(x: ControlInsightsMetadataByAssessmentItem) : this() {
            id = x.id
            name = x.name
            controlSetName = x.controlSetName
            lastUpdated = x.lastUpdated
        }

        // @PublishedApi lets the inline invoke and copy call this internal function from outside
        // code.
        @PublishedApi internal fun build(): ControlInsightsMetadataByAssessmentItem = ControlInsightsMetadataByAssessmentItem(this)

        internal fun correctErrors(): Builder = this
    }
}

/*
 * Holds eight optional notification fields, including an Instant eventTime, as an immutable
 * object. invoke runs a block on a blank Builder and then calls build(). copy first loads the
 * Builder from an existing Notification, so only the fields reassigned in the block differ.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

class Notification private constructor(builder: Builder) {
    val assessmentId: String? = builder.assessmentId
    val assessmentName: String? = builder.assessmentName
    val controlSetId: String? = builder.controlSetId
    val controlSetName: String? = builder.controlSetName
    val description: String? = builder.description
    /**
     * eventTime is compared in equals with ==, so equality rests on Instant's own equals.
     */
    val eventTime: Instant? = builder.eventTime
    val id: String? = builder.id
    val source: String? = builder.source
    /**
     * The return type is inferred as Notification from build().
     */
    companion object { inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build() }
    override fun toString() = "Notification(assessmentId=$assessmentId, assessmentName=$assessmentName, controlSetId=$controlSetId, controlSetName=$controlSetName, description=$description, eventTime=$eventTime, id=$id, source=$source)"
    /**
     * The hash covers the same eight fields that equals compares, in declaration order.
     */
    override fun hashCode() = listOf(assessmentId, assessmentName, controlSetId, controlSetName, description, eventTime, id, source).hashCode()
    /**
     * Every field must match, with null matching only null.
     */
    override fun equals(other: Any?) = other is Notification && assessmentId == other.assessmentId && assessmentName == other.assessmentName && controlSetId == other.controlSetId && controlSetName == other.controlSetName && description == other.description && eventTime == other.eventTime && id == other.id && source == other.source
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl class Builder @PublishedApi internal constructor() {
        var assessmentId: String? = null
        var assessmentName: String? = null
        var controlSetId: String? = null
        var controlSetName: String? = null
        var description: String? = null
        var eventTime: Instant? = null
        var id: String? = null
        var source: String? = null
        // All eight fields are copied here, and a field left out would come back null after copy.
        @PublishedApi internal constructor(x: Notification) : this() { assessmentId = x.assessmentId; assessmentName = x.assessmentName; controlSetId = x.controlSetId; controlSetName = x.controlSetName; description = x.description; eventTime = x.eventTime; id = x.id; source = x.source }
        @PublishedApi internal fun build() = Notification(this)
        // Returns the builder unchanged, and build never calls it.
        internal fun correctErrors() = this
    }
}

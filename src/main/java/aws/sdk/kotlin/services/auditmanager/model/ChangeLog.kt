/*
 * Holds a change-log entry with an object name, an action string and a creation Instant as an
 * immutable value, created through a DSL block on its Builder.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

class ChangeLog private constructor(builder: Builder) {
    val objectName: String? = builder.objectName
    val action: String? = builder.action
    /**
     * Stored as a runtime Instant, so equality and hashing rely on the equals and hashCode of
     * Instant.
     */
    val createdAt: Instant? = builder.createdAt
    companion object { inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build() }
    override fun toString() = "ChangeLog(objectName=$objectName, action=$action, createdAt=$createdAt)"
    /**
     * Three nulls hash to 29791, which matches the all-null equality case.
     */
    override fun hashCode() = listOf(objectName, action, createdAt).hashCode()
    override fun equals(other: Any?) = other is ChangeLog && objectName == other.objectName && action == other.action && createdAt == other.createdAt
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl class Builder @PublishedApi internal constructor() {
        var objectName: String? = null
        var action: String? = null
        var createdAt: Instant? = null
        // Prefills every field, so copy changes only what its block sets.
        @PublishedApi internal constructor(x: ChangeLog) : this() { objectName = x.objectName; action = x.action; createdAt = x.createdAt }
        @PublishedApi internal fun build() = ChangeLog(this)
        internal fun correctErrors() = this
    }
}

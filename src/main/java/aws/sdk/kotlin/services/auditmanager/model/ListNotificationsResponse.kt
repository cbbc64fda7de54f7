/*
 * Holds an optional list of Notification objects and an optional nextToken as an immutable value.
 * A Builder configured by the invoke or copy block is turned into the object by build(), and each
 * member is written on a single line.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListNotificationsResponse private constructor(builder: Builder) {
    /**
     * The list reference comes straight from the builder, with no copy made.
     */
    val notifications: List<Notification>? = builder.notifications
    val nextToken: String? = builder.nextToken
    /**
     * The return type is inferred as ListNotificationsResponse through build().
     */
    companion object { inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build() }
    override fun toString() = "ListNotificationsResponse(notifications=$notifications, nextToken=$nextToken)"
    override fun hashCode() = listOf(notifications, nextToken).hashCode()
    /**
     * The list comparison is element by element and depends on Notification.equals, which compares
     * all eight of its fields.
     */
    override fun equals(other: Any?) = other is ListNotificationsResponse && notifications == other.notifications && nextToken == other.nextToken
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl class Builder @PublishedApi internal constructor() {
        var notifications: List<Notification>? = null
        var nextToken: String? = null
        @PublishedApi internal constructor(x: ListNotificationsResponse) : this() { notifications = x.notifications; nextToken = x.nextToken }
        @PublishedApi internal fun build() = ListNotificationsResponse(this)
        internal fun correctErrors() = this
    }
}

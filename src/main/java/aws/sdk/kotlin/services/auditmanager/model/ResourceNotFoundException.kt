/*
 * Defines an exception, built through a Builder, that carries a message plus an optional
 * resourceId and resourceType. build() hands the Builder to the private constructor, which passes
 * message to the AuditManagerException superclass and keeps the other two as vals. The Builder's
 * correctErrors is the only one in this set that changes anything, and build does not call it.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Only message goes to the superclass; resourceId and resourceType are stored on this class.
 */
public class ResourceNotFoundException private constructor(builder: Builder) : AuditManagerException(builder.message) {
    public val resourceId: String? = builder.resourceId
    public val resourceType: String? = builder.resourceType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ResourceNotFoundException = Builder().apply(block).build()
    }

    override fun toString(): String = "ResourceNotFoundException(message=$message,resourceId=$resourceId,resourceType=$resourceType)"

    /**
     * The hash reads message back through the inherited property, together with the two resource
     * fields.
     */
    override fun hashCode(): Int = listOf(message, resourceId, resourceType).hashCode()

    /**
     * Equality looks only at these three values, so two instances thrown at different points with
     * the same values compare equal.
     */
    override fun equals(other: Any?): Boolean = other is ResourceNotFoundException && message == other.message && resourceId == other.resourceId && resourceType == other.resourceType

    public inline fun copy(block: Builder.() -> Unit = {}): ResourceNotFoundException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var message: String? = null
        public var resourceId: String? = null
        public var resourceType: String? = null

        // The message is read back from the built exception, so copy keeps it.
        @PublishedApi internal constructor(x: ResourceNotFoundException) : this() {
            message = x.message
            resourceId = x.resourceId
            resourceType = x.resourceType
        }

        @PublishedApi internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)

        // Replaces a null message with an empty string and keeps a non-null one, so the message is
        // non-null once this has run.
        internal fun correctErrors(): Builder = apply { if (message == null) message = "" }
    }
}

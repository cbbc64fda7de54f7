/*
 * Exception type that holds only a message, which is passed to AuditManagerException at
 * construction; it is created through the invoke/copy builder DSL.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ThrottlingException private constructor(builder: Builder) : AuditManagerException(builder.message) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ThrottlingException = Builder().apply(block).build()
    }

    override fun toString(): String = "ThrottlingException(message=$message)"

    /**
     * Hashing and equality depend on the message alone, so two throttling errors with the same
     * message are equal wherever they were thrown.
     */
    override fun hashCode(): Int = message.hashCode()

    override fun equals(other: Any?): Boolean = other is ThrottlingException && message == other.message

    public inline fun copy(block: Builder.() -> Unit = {}): ThrottlingException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var message: String? = null

        @PublishedApi internal constructor(x: ThrottlingException) : this() {
            message = x.message
        }

        @PublishedApi internal fun build(): ThrottlingException = ThrottlingException(this)

        // Fills in an empty string when no message was set and keeps any message that was set.
        internal fun correctErrors(): Builder = apply { if (message == null) message = "" }
    }
}

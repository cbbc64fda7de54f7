/*
 * Error type that carries only a message, which is passed to the AuditManagerException superclass
 * at construction. It is built and copied through the same invoke/copy builder DSL as the model
 * classes.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServiceQuotaExceededException private constructor(builder: Builder) : AuditManagerException(builder.message) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ServiceQuotaExceededException = Builder().apply(block).build()
    }

    override fun toString(): String = "ServiceQuotaExceededException(message=$message)"

    override fun hashCode(): Int = message.hashCode()

    /**
     * Two instances are equal when both are this exception type and their messages are equal; the
     * cause and stack trace are not compared.
     */
    override fun equals(other: Any?): Boolean = other is ServiceQuotaExceededException && message == other.message

    public inline fun copy(block: Builder.() -> Unit = {}): ServiceQuotaExceededException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var message: String? = null

        @PublishedApi internal constructor(x: ServiceQuotaExceededException) : this() {
            message = x.message
        }

        @PublishedApi internal fun build(): ServiceQuotaExceededException = ServiceQuotaExceededException(this)

        // Replaces a null message with an empty string and leaves any message that was set
        // unchanged.
        internal fun correctErrors(): Builder = apply { if (message == null) message = "" }
    }
}

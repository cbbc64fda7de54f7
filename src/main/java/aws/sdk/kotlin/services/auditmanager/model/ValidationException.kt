/*
 * Service exception for validation failures whose only state is the message passed up to
 * AuditManagerException. It is built through a Builder like the model types. correctErrors turns a
 * missing message into an empty string, so callers that run it before build never produce a null
 * message.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ValidationException private constructor(builder: Builder) : AuditManagerException(builder.message) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ValidationException = Builder().apply(block).build()
    }

    override fun toString(): String = "ValidationException(message=$message)"

    /**
     * Uses the message alone, consistent with equals.
     */
    override fun hashCode(): Int = message.hashCode()

    override fun equals(other: Any?): Boolean = other is ValidationException && message == other.message

    public inline fun copy(block: Builder.() -> Unit = {}): ValidationException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var message: String? = null

        @PublishedApi internal constructor(x: ValidationException) : this() {
            message = x.message
        }

        @PublishedApi internal fun build(): ValidationException = ValidationException(this)

        internal fun correctErrors(): Builder = apply { if (message == null) message = "" }
    }
}

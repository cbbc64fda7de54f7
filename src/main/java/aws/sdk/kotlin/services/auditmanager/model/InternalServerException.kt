package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * An internal server error occurred.
 */
public class InternalServerException private constructor(builder: Builder) : AuditManagerException(builder.message) {

    init {
        // Tags every instance as a server-side fault in its error metadata. This is set at
        // construction, whatever the builder holds.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }

    /**
     * Constructs an instance of [InternalServerException] using a [DSL] builder.
     * ```
     * val exception = InternalServerException {
     *      // ...
     * }
     * ```
     *
     * @param block The builder DSL block.
     * @return The newly created exception.
     *
     *  [DSL]: https://docs.aws.amazon.com/sdk-for-kotlin/latest/developer-guide/dsl-builders.html
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): InternalServerException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InternalServerException(")
        append("message=${this@InternalServerException.message}")
        append(")")
    }

    /**
     * Only the message feeds the hash, matching equals. A null message hashes to 0.
     */
    public override fun hashCode(): Int {
        var result = message.hashCode()
        return result
    }

    public override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes keeps equals symmetric. Another exception type with the
        // same message is never equal.
        if (javaClass != other?.javaClass) return false

        other as InternalServerException

        if (message != other.message) return false

        return true
    }

    /**
     * Creates a copy of this [InternalServerException], with changes applied by [block].
     *
     * @param block A DSL block used to configure elements of [Builder].
     * @return The newly created exception.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): InternalServerException = Builder(this).apply(block).build()

    /**
     * The [Builder] for [InternalServerException].
     */
    @SdkDsl
    public class Builder {
        /**
         * Additional information about the exception.
         */
        public var message: kotlin.String? = null

        /**
         * Construct [InternalServerException].
         */
        @PublishedApi
        internal fun build(): InternalServerException = InternalServerException(this)

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InternalServerException) : this() {
            this.message = x.message
        }

        internal fun correctErrors(): Builder {
            // A null message becomes an empty string, so the result never carries null here. A
            // message already set is left untouched.
            if (message == null) message = ""
            return this
        }
    }
}

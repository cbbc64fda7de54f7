/*
 * Carries the single optional controlId naming the control to fetch. It is built once through a
 * Builder, either via the companion invoke or via copy.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetControlRequest private constructor(builder: Builder) {
    public val controlId: String? = builder.controlId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetControlRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetControlRequest(")
        append("controlId=$controlId")
        append(")")
    }

    override fun hashCode(): Int {
        // With only one field, the hash is just controlId's hash, or 0 when it is null.
        var result = controlId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Identity is checked first as a shortcut. A null or an object of a different class is
        // never equal.
        if (other == null || this::class != other::class) return false

        other as GetControlRequest

        if (controlId != other.controlId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetControlRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var controlId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetControlRequest) : this() {
            // copy relies on this to start from the current controlId before its block runs.
            this.controlId = x.controlId
        }

        @PublishedApi
        internal fun build(): GetControlRequest = GetControlRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Represents a request with no fields. Every instance equals every other, and all share the
 * class's hash.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetInsightsRequest private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetInsightsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = "GetInsightsRequest()"

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean = other is GetInsightsRequest

    /**
     * The Builder holds nothing, so there is no copy, and build just calls the private
     * constructor.
     */
    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi internal fun build(): GetInsightsRequest = GetInsightsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}

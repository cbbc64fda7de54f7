/*
 * Wraps an optional list of ServiceMetadata in an immutable object assembled through Builder,
 * created by invoke or copy.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetServicesInScopeResponse private constructor(builder: Builder) {
    val serviceMetadata: List<ServiceMetadata>? = builder.serviceMetadata

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): GetServicesInScopeResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "GetServicesInScopeResponse(serviceMetadata=$serviceMetadata)"

    /**
     * A null list gives 0. A non-null list hashes its elements in order, so an empty list gives 1,
     * which keeps it distinct from null.
     */
    override fun hashCode(): Int = serviceMetadata?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean = other is GetServicesInScopeResponse && serviceMetadata == other.serviceMetadata

    inline fun copy(block: Builder.() -> Unit = {}): GetServicesInScopeResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        // The list reaches the response by reference; build makes no copy of it.
        var serviceMetadata: List<ServiceMetadata>? = null

        @PublishedApi
        internal constructor(x: GetServicesInScopeResponse) : this() {
            serviceMetadata = x.serviceMetadata
        }

        @PublishedApi
        internal fun build(): GetServicesInScopeResponse = GetServicesInScopeResponse(this)

        internal fun correctErrors(): Builder = this
    }
}

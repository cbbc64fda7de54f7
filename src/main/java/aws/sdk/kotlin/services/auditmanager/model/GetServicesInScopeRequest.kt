/*
 * A request with no fields. equals only checks the type and hashCode is the class's hash, so all
 * instances are equal.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetServicesInScopeRequest private constructor(builder: Builder) {
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean = other is GetServicesInScopeRequest

    override fun toString(): String = "GetServicesInScopeRequest()"

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): GetServicesInScopeRequest = Builder().apply(block).build()
    }

    /**
     * The empty Builder exists only for the invoke DSL; build does nothing with it beyond passing
     * it to the constructor.
     */
    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal fun build(): GetServicesInScopeRequest = GetServicesInScopeRequest(this)

        internal fun correctErrors(): Builder = this
    }
}

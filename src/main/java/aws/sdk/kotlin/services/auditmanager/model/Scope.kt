/*
 * Immutable value pairing an optional list of account IDs with an optional list of service names.
 * Instances come from the invoke DSL or from copy, and each of these fills a Builder and hands it
 * to the private constructor.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class Scope private constructor(builder: Builder) {
    val accountIds: List<String>? = builder.accountIds
    val serviceNames: List<String>? = builder.serviceNames
    companion object { inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build() }
    override fun toString() = "Scope(accountIds=$accountIds, serviceNames=$serviceNames)"
    /**
     * Equality and hashing use the lists' own equals and hashCode, so two scopes with the same
     * elements in the same order are equal, while a null list and an empty list are not.
     */
    override fun hashCode() = listOf(accountIds, serviceNames).hashCode()
    override fun equals(other: Any?) = other is Scope && accountIds == other.accountIds && serviceNames == other.serviceNames
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl class Builder @PublishedApi internal constructor() {
        var accountIds: List<String>? = null
        var serviceNames: List<String>? = null
        @PublishedApi internal constructor(x: Scope) : this() { accountIds = x.accountIds; serviceNames = x.serviceNames }
        @PublishedApi internal fun build() = Scope(this)
        internal fun correctErrors() = this
    }
}

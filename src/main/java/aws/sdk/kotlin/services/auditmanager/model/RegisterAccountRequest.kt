/*
 * Holds an optional delegatedAdminAccount and an optional kmsKey as an immutable object. A Builder
 * configured by invoke or copy becomes the object through build(), which reads both fields into
 * vals.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class RegisterAccountRequest private constructor(builder: Builder) {
    val delegatedAdminAccount: String? = builder.delegatedAdminAccount
    val kmsKey: String? = builder.kmsKey

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): RegisterAccountRequest = Builder().apply(block).build()
    }

    /**
     * Both values, kmsKey included, appear verbatim in the string form.
     */
    override fun toString(): String = "RegisterAccountRequest(delegatedAdminAccount=$delegatedAdminAccount,kmsKey=$kmsKey)"

    /**
     * Example: with both fields null, the hash is 961, the same as listOf(null, null).hashCode().
     */
    override fun hashCode(): Int = listOf(delegatedAdminAccount, kmsKey).hashCode()

    override fun equals(other: Any?): Boolean = other is RegisterAccountRequest && delegatedAdminAccount == other.delegatedAdminAccount && kmsKey == other.kmsKey

    inline fun copy(block: Builder.() -> Unit = {}): RegisterAccountRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var delegatedAdminAccount: String? = null
        var kmsKey: String? = null

        @PublishedApi
        internal constructor(x: RegisterAccountRequest) : this() {
            delegatedAdminAccount = x.delegatedAdminAccount
            kmsKey = x.kmsKey
        }

        @PublishedApi
        internal fun build(): RegisterAccountRequest = RegisterAccountRequest(this)

        // Returns the builder with nothing changed.
        internal fun correctErrors(): Builder = this
    }
}

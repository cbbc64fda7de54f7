/*
 * Value holding one nullable destination string, created through the companion invoke or by copy
 * from an existing instance.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class DefaultExportDestination private constructor(builder: Builder) {
    val destination: String? = builder.destination

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): DefaultExportDestination = Builder().apply(block).build()
    }

    override fun toString(): String = "DefaultExportDestination(destination=$destination)"

    /**
     * Uses the string's hash, or 0 when destination is null.
     */
    override fun hashCode(): Int = destination?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean = other is DefaultExportDestination && destination == other.destination

    inline fun copy(block: Builder.() -> Unit = {}): DefaultExportDestination = Builder(this).apply(block).build()

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var destination: String? = null

        // Called from the inline copy, hence @PublishedApi: public inline bodies may only call
        // public or published internal members.
        @PublishedApi
        internal constructor(x: DefaultExportDestination) : this() {
            destination = x.destination
        }

        @PublishedApi
        internal fun build(): DefaultExportDestination = DefaultExportDestination(this)

        // No correction is applied; the builder is returned as is.
        internal fun correctErrors(): Builder = this
    }
}

/*
 * Empty response with no fields: every instance equals every other and all of them share the
 * class's hash, and the builder has nothing to set, so an empty invoke block is enough.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class TagResourceResponse private constructor(builder: Builder) {
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean = other is TagResourceResponse

    override fun toString(): String = "TagResourceResponse()"

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): TagResourceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal fun build(): TagResourceResponse = TagResourceResponse(this)

        internal fun correctErrors(): Builder = this
    }
}

/*
 * Holds an optional list of ControlMetadata and an optional nextToken as an immutable value built
 * through a Builder. invoke starts from an empty Builder, and copy starts from one loaded with
 * this instance's values.
 */
package aws.sdk.kotlin.services.auditmanager.model

class ListControlsResponse private constructor(builder: Builder) {
    /**
     * Stores the builder's list reference directly; build makes no defensive copy.
     */
    val controlMetadataList: List<ControlMetadata>? = builder.controlMetadataList
    val nextToken: String? = builder.nextToken

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): ListControlsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "ListControlsResponse(controlMetadataList=$controlMetadataList,nextToken=$nextToken)"

    override fun hashCode(): Int = listOf(controlMetadataList, nextToken).hashCode()

    /**
     * Two responses are equal only when both lists hold equal elements in the same order and both
     * tokens match, with null matching only null.
     */
    override fun equals(other: Any?): Boolean = other is ListControlsResponse && controlMetadataList == other.controlMetadataList && nextToken == other.nextToken

    inline fun copy(block: Builder.() -> Unit = {}): ListControlsResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder @PublishedApi internal constructor() {
        var controlMetadataList: List<ControlMetadata>? = null
        var nextToken: String? = null

        @PublishedApi
        internal constructor(x: ListControlsResponse) : this() {
            controlMetadataList = x.controlMetadataList
            nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListControlsResponse = ListControlsResponse(this)

        // Returns this builder without any change.
        internal fun correctErrors(): Builder = this
    }
}

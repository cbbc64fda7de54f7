/*
 * Holds an optional ControlType and the optional maxResults and nextToken values as an immutable
 * object built through a Builder. Members carry no modifier and are therefore public by Kotlin's
 * default. invoke and copy configure a Builder and then call build().
 */
package aws.sdk.kotlin.services.auditmanager.model

class ListControlsRequest private constructor(builder: Builder) {
    val controlType: ControlType? = builder.controlType
    val maxResults: Int? = builder.maxResults
    val nextToken: String? = builder.nextToken

    companion object {
        /**
         * Fields that the block never sets remain null in the built object.
         */
        inline operator fun invoke(block: Builder.() -> Unit): ListControlsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = "ListControlsRequest(controlType=$controlType,maxResults=$maxResults,nextToken=$nextToken)"

    override fun hashCode(): Int = listOf(controlType, maxResults, nextToken).hashCode()

    /**
     * The is check on this final class matches only ListControlsRequest instances, and the three
     * fields are then compared with ==.
     */
    override fun equals(other: Any?): Boolean = other is ListControlsRequest && controlType == other.controlType && maxResults == other.maxResults && nextToken == other.nextToken

    inline fun copy(block: Builder.() -> Unit = {}): ListControlsRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder @PublishedApi internal constructor() {
        var controlType: ControlType? = null
        var maxResults: Int? = null
        var nextToken: String? = null

        // @PublishedApi lets the public inline copy call this internal constructor.
        @PublishedApi
        internal constructor(x: ListControlsRequest) : this() {
            controlType = x.controlType
            maxResults = x.maxResults
            nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListControlsRequest = ListControlsRequest(this)

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder = this
    }
}

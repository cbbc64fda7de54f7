/*
 * Holds an optional arn, complianceCheck and value as an immutable object built through a Builder.
 * invoke starts from an empty Builder, copy starts from this instance's values, and build()
 * freezes them.
 */
package aws.sdk.kotlin.services.auditmanager.model

class Resource private constructor(builder: Builder) {
    val arn: String? = builder.arn
    val complianceCheck: String? = builder.complianceCheck
    val value: String? = builder.value

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): Resource = Builder().apply(block).build()
    }

    /**
     * Fields are joined with ", " and null values print as null.
     */
    override fun toString(): String = "Resource(arn=$arn, complianceCheck=$complianceCheck, value=$value)"

    /**
     * The hash covers arn, complianceCheck and value in that order, matching what equals compares.
     */
    override fun hashCode(): Int = listOf(arn, complianceCheck, value).hashCode()

    override fun equals(other: Any?): Boolean = other is Resource && arn == other.arn && complianceCheck == other.complianceCheck && value == other.value

    inline fun copy(block: Builder.() -> Unit = {}): Resource = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder @PublishedApi internal constructor() {
        var arn: String? = null
        var complianceCheck: String? = null
        var value: String? = null

        // Copies all three fields so copy changes only the fields its block reassigns.
        @PublishedApi internal constructor(x: Resource) : this() { arn = x.arn; complianceCheck = x.complianceCheck; value = x.value }

        @PublishedApi internal fun build(): Resource = Resource(this)

        internal fun correctErrors(): Builder = this
    }
}

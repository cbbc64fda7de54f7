/*
 * Immutable summary of a framework, holding its ARN, id, name and type, built and copied through a
 * builder like the other model classes.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class AssessmentFrameworkMetadata private constructor(builder: Builder) {
    val arn: String? = builder.arn
    val id: String? = builder.id
    val name: String? = builder.name
    val type: FrameworkType? = builder.type

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = "AssessmentFrameworkMetadata(arn=$arn, id=$id, name=$name, type=$type)"
    override fun hashCode(): Int = listOf(arn, id, name, type).hashCode()
    /**
     * Equal only when all four fields match, including type, which is compared with ==; hashCode
     * uses the same four fields.
     */
    override fun equals(other: Any?): Boolean = other is AssessmentFrameworkMetadata &&
        arn == other.arn && id == other.id && name == other.name && type == other.type
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var arn: String? = null
        var id: String? = null
        var name: String? = null
        var type: FrameworkType? = null

        // Used by copy(): for example, meta.copy { name = "B" } keeps arn, id and type and
        // replaces only the name.
        @PublishedApi internal constructor(x: AssessmentFrameworkMetadata) : this() { arn = x.arn; id = x.id; name = x.name; type = x.type }
        @PublishedApi internal fun build() = AssessmentFrameworkMetadata(this)
        internal fun correctErrors() = this
    }
}

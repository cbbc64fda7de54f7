/*
 * Immutable framework record holding an ARN, id, name, FrameworkType, description, compliance type
 * and control sets, all nullable. It is the payload of CreateAssessmentFrameworkResponse.
 * Instances are made through invoke or copy, both of which fill a Builder and call build, which
 * copies each field reference unchecked.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class Framework private constructor(builder: Builder) {
    val arn: String? = builder.arn
    val id: String? = builder.id
    val name: String? = builder.name
    val type: FrameworkType? = builder.type
    val description: String? = builder.description
    val complianceType: String? = builder.complianceType
    val controlSets: List<ControlSet>? = builder.controlSets

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = "Framework(arn=$arn, id=$id, name=$name, type=$type, description=$description, complianceType=$complianceType, controlSets=$controlSets)"
    /**
     * Hashes seven fields in declaration order, with a null field adding 0; list fields hash by
     * their elements, so equal framework contents give equal hashes.
     */
    override fun hashCode(): Int = listOf(arn, id, name, type, description, complianceType, controlSets).hashCode()
    override fun equals(other: Any?): Boolean = other is Framework &&
        arn == other.arn && id == other.id && name == other.name && type == other.type && description == other.description && complianceType == other.complianceType && controlSets == other.controlSets
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var arn: String? = null
        var id: String? = null
        var name: String? = null
        var type: FrameworkType? = null
        var description: String? = null
        var complianceType: String? = null
        var controlSets: List<ControlSet>? = null

        // Copies all seven fields, so copy keeps any field its block leaves untouched; controlSets
        // shares the same list reference.
        @PublishedApi internal constructor(x: Framework) : this() {
            arn = x.arn; id = x.id; name = x.name; type = x.type; description = x.description; complianceType = x.complianceType
            controlSets = x.controlSets
        }
        @PublishedApi internal fun build() = Framework(this)
        internal fun correctErrors() = this
    }
}

/*
 * Request value carrying a framework's name, description, compliance type and control sets, each
 * nullable and defaulting to null. Instances come only from Builder.build through the companion
 * invoke or copy. build performs no checks, so a request with every field null is accepted here.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class CreateAssessmentFrameworkRequest private constructor(builder: Builder) {
    val name: String? = builder.name
    val description: String? = builder.description
    val complianceType: String? = builder.complianceType
    val controlSets: List<CreateAssessmentFrameworkControlSet>? = builder.controlSets

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = "CreateAssessmentFrameworkRequest(name=$name, description=$description, complianceType=$complianceType, controlSets=$controlSets)"
    /**
     * Hashes a four-element list in declaration order, with each null field contributing 0;
     * reordering the list would change hash values but not equality.
     */
    override fun hashCode(): Int = listOf(name, description, complianceType, controlSets).hashCode()
    override fun equals(other: Any?): Boolean = other is CreateAssessmentFrameworkRequest &&
        name == other.name && description == other.description && complianceType == other.complianceType && controlSets == other.controlSets
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var name: String? = null
        var description: String? = null
        var complianceType: String? = null
        var controlSets: List<CreateAssessmentFrameworkControlSet>? = null

        // Seeds the builder from an existing request; copy relies on this so only fields
        // reassigned in its block differ.
        @PublishedApi internal constructor(x: CreateAssessmentFrameworkRequest) : this() {
            name = x.name; description = x.description; complianceType = x.complianceType; controlSets = x.controlSets
        }
        @PublishedApi internal fun build() = CreateAssessmentFrameworkRequest(this)
        internal fun correctErrors() = this
    }
}

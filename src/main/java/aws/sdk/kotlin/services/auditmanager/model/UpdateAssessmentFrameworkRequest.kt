/*
 * Input for updating an assessment framework: identifiers, descriptive strings and a list of
 * control sets, all optional at this level and frozen by build() without checks. Each
 * UpdateAssessmentFrameworkControlSet in the list already passed its own name and controls checks
 * when it was built, so the list cannot hold an element missing either of those.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class UpdateAssessmentFrameworkRequest private constructor(builder: Builder) {
    val frameworkId: String? = builder.frameworkId
    val name: String? = builder.name
    val description: String? = builder.description
    val complianceType: String? = builder.complianceType
    val controlSets: List<UpdateAssessmentFrameworkControlSet>? = builder.controlSets

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = "UpdateAssessmentFrameworkRequest(frameworkId=$frameworkId, name=$name, description=$description, complianceType=$complianceType, controlSets=$controlSets)"
    /**
     * Hashes the control-set list through each element's field-wise hashCode, in list order,
     * matching the list comparison in equals.
     */
    override fun hashCode(): Int = listOf(frameworkId, name, description, complianceType, controlSets).hashCode()
    override fun equals(other: Any?): Boolean = other is UpdateAssessmentFrameworkRequest &&
        frameworkId == other.frameworkId && name == other.name && description == other.description && complianceType == other.complianceType && controlSets == other.controlSets
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var frameworkId: String? = null
        var name: String? = null
        var description: String? = null
        var complianceType: String? = null
        var controlSets: List<UpdateAssessmentFrameworkControlSet>? = null

        // Carries every field over for copy, including the control-set list reference.
        @PublishedApi internal constructor(x: UpdateAssessmentFrameworkRequest) : this() {
            frameworkId = x.frameworkId; name = x.name; description = x.description; complianceType = x.complianceType; controlSets = x.controlSets
        }
        @PublishedApi internal fun build() = UpdateAssessmentFrameworkRequest(this)
        internal fun correctErrors() = this
    }
}

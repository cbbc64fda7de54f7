/*
 * Request value describing a new assessment: name, description, framework id, roles, scope and
 * report destination. Every field is nullable and is read from the Builder once at construction,
 * so reassigning a Builder field after build does not change the built instance. invoke and copy
 * are the two entry points, and copy keeps all six fields unless its block reassigns them.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class CreateAssessmentRequest private constructor(builder: Builder) {
    val name: String? = builder.name
    val description: String? = builder.description
    val frameworkId: String? = builder.frameworkId
    val roles: List<Role>? = builder.roles
    val scope: Scope? = builder.scope
    val assessmentReportsDestination: AssessmentReportsDestination? = builder.assessmentReportsDestination
    companion object { inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build() }
    override fun toString() = "CreateAssessmentRequest(name=$name, description=$description, frameworkId=$frameworkId, roles=$roles, scope=$scope, assessmentReportsDestination=$assessmentReportsDestination)"
    override fun hashCode() = listOf(name, description, frameworkId, roles, scope, assessmentReportsDestination).hashCode()
    /**
     * Each of the six fields is compared with ==, so roles lists match when they hold equal
     * elements in the same order.
     */
    override fun equals(other: Any?) = other is CreateAssessmentRequest && name == other.name && description == other.description && frameworkId == other.frameworkId && roles == other.roles && scope == other.scope && assessmentReportsDestination == other.assessmentReportsDestination
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl class Builder @PublishedApi internal constructor() {
        var name: String? = null
        var description: String? = null
        var frameworkId: String? = null
        var roles: List<Role>? = null
        var scope: Scope? = null
        var assessmentReportsDestination: AssessmentReportsDestination? = null
        // Copies all six field references; a field left out here would reset to null in every
        // copy.
        @PublishedApi internal constructor(x: CreateAssessmentRequest) : this() { name = x.name; description = x.description; frameworkId = x.frameworkId; roles = x.roles; scope = x.scope; assessmentReportsDestination = x.assessmentReportsDestination }
        @PublishedApi internal fun build() = CreateAssessmentRequest(this)
        internal fun correctErrors() = this
    }
}

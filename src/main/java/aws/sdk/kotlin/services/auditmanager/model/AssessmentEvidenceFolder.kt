/*
 * Immutable record of an evidence folder that ties a folder id and name to the assessment, control
 * set and control it belongs to. Instances come from a builder block. copy() seeds a new builder
 * with the current values, so a caller can change a few properties and keep the rest.
 */
package aws.sdk.kotlin.services.auditmanager.model

class AssessmentEvidenceFolder private constructor(builder: Builder) {
    val id: String? = builder.id
    val name: String? = builder.name
    val assessmentId: String? = builder.assessmentId
    val controlSetId: String? = builder.controlSetId
    val controlId: String? = builder.controlId

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): AssessmentEvidenceFolder = Builder().apply(block).build()
    }

    override fun toString(): String = "AssessmentEvidenceFolder(id=$id, name=$name, assessmentId=$assessmentId, controlSetId=$controlSetId, controlId=$controlId)"

    override fun hashCode(): Int = listOf(id, name, assessmentId, controlSetId, controlId).hashCode()

    /**
     * All five fields take part, so folders with the same id but a different name are not equal.
     * hashCode lists the same fields, which keeps the two consistent.
     */
    override fun equals(other: Any?): Boolean = other is AssessmentEvidenceFolder && id == other.id && name == other.name && assessmentId == other.assessmentId && controlSetId == other.controlSetId && controlId == other.controlId

    inline fun copy(block: Builder.() -> Unit = {}): AssessmentEvidenceFolder = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder @PublishedApi internal constructor() {
        var id: String? = null
        var name: String? = null
        var assessmentId: String? = null
        var controlSetId: String? = null
        var controlId: String? = null

        @PublishedApi internal constructor(x: AssessmentEvidenceFolder) : this() { id = x.id; name = x.name; assessmentId = x.assessmentId; controlSetId = x.controlSetId; controlId = x.controlId }

        @PublishedApi internal fun build(): AssessmentEvidenceFolder = AssessmentEvidenceFolder(this)

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder = this
    }
}

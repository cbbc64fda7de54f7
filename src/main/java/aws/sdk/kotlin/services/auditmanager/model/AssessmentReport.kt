/*
 * Immutable assessment report record that links a report id, name and description to its
 * assessment and a report status. It is created through a builder block and copied through a
 * builder seeded with the current values.
 */
package aws.sdk.kotlin.services.auditmanager.model

class AssessmentReport private constructor(builder: Builder) {
    val id: String? = builder.id
    val name: String? = builder.name
    val description: String? = builder.description
    val assessmentId: String? = builder.assessmentId
    val status: AssessmentReportStatus? = builder.status

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): AssessmentReport = Builder().apply(block).build()
    }

    override fun toString(): String = "AssessmentReport(id=$id, name=$name, description=$description, assessmentId=$assessmentId, status=$status)"

    override fun hashCode(): Int = listOf(id, name, description, assessmentId, status).hashCode()

    /**
     * Compares all five fields, so two reports that differ only in description are unequal;
     * hashCode covers the same fields in the same order.
     */
    override fun equals(other: Any?): Boolean = other is AssessmentReport && id == other.id && name == other.name && description == other.description && assessmentId == other.assessmentId && status == other.status

    inline fun copy(block: Builder.() -> Unit = {}): AssessmentReport = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder @PublishedApi internal constructor() {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var assessmentId: String? = null
        var status: AssessmentReportStatus? = null

        // Takes each field from an existing report for copy(), so a block that sets nothing yields
        // an equal report.
        @PublishedApi internal constructor(x: AssessmentReport) : this() { id = x.id; name = x.name; description = x.description; assessmentId = x.assessmentId; status = x.status }

        @PublishedApi internal fun build(): AssessmentReport = AssessmentReport(this)

        internal fun correctErrors(): Builder = this
    }
}

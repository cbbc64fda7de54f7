/*
 * Records an assessment report's ID, name, owning assessment ID and status, and can only be
 * created through a Builder filled by a DSL block. Because the constructor is private, companion
 * invoke and copy are the entry points. Both end in build, which copies the builder's current
 * values into vals.
 */
package aws.sdk.kotlin.services.auditmanager.model

class AssessmentReportMetadata private constructor(builder: Builder) {
    val id: String? = builder.id
    val name: String? = builder.name
    val assessmentId: String? = builder.assessmentId
    val status: AssessmentReportStatus? = builder.status

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): AssessmentReportMetadata = Builder().apply(block).build()
    }

    override fun toString(): String = "AssessmentReportMetadata(id=$id, name=$name, assessmentId=$assessmentId, status=$status)"

    /**
     * The hash depends on field order, so swapping the id and name values between two objects
     * usually changes it, since each position carries a different power of 31.
     */
    override fun hashCode(): Int = listOf(id, name, assessmentId, status).hashCode()

    override fun equals(other: Any?): Boolean = other is AssessmentReportMetadata && id == other.id && name == other.name && assessmentId == other.assessmentId && status == other.status

    inline fun copy(block: Builder.() -> Unit = {}): AssessmentReportMetadata = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder @PublishedApi internal constructor() {
        var id: String? = null
        var name: String? = null
        var assessmentId: String? = null
        var status: AssessmentReportStatus? = null

        @PublishedApi internal constructor(x: AssessmentReportMetadata) : this() { id = x.id; name = x.name; assessmentId = x.assessmentId; status = x.status }

        @PublishedApi internal fun build(): AssessmentReportMetadata = AssessmentReportMetadata(this)

        internal fun correctErrors(): Builder = this
    }
}

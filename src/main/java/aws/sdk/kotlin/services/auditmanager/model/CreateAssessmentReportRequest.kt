/*
 * Request value naming an assessment by id together with a report name and description. The
 * companion invoke builds from a block. copy starts from this instance's fields, applies the block
 * and returns a new object, leaving this one untouched.
 */
package aws.sdk.kotlin.services.auditmanager.model

class CreateAssessmentReportRequest private constructor(builder: Builder) {
    val assessmentId: String? = builder.assessmentId
    val name: String? = builder.name
    val description: String? = builder.description

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): CreateAssessmentReportRequest = Builder().apply(block).build()
    }

    override fun toString(): String = "CreateAssessmentReportRequest(assessmentId=$assessmentId, name=$name, description=$description)"

    /**
     * Two requests with the same three strings produce equal list hashes, matching equals below,
     * which compares the same three fields.
     */
    override fun hashCode(): Int = listOf(assessmentId, name, description).hashCode()

    override fun equals(other: Any?): Boolean = other is CreateAssessmentReportRequest && assessmentId == other.assessmentId && name == other.name && description == other.description

    inline fun copy(block: Builder.() -> Unit = {}): CreateAssessmentReportRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder @PublishedApi internal constructor() {
        var assessmentId: String? = null
        var name: String? = null
        var description: String? = null

        @PublishedApi internal constructor(x: CreateAssessmentReportRequest) : this() { assessmentId = x.assessmentId; name = x.name; description = x.description }

        @PublishedApi internal fun build(): CreateAssessmentReportRequest = CreateAssessmentReportRequest(this)

        // Returns this builder as is, with no field corrected.
        internal fun correctErrors(): Builder = this
    }
}

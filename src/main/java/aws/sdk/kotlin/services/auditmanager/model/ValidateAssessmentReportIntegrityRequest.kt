/*
 * Request value naming one report by its s3RelativePath string, built through the DSL invoke or
 * derived with copy. copy seeds a Builder with the current path before the caller's block may
 * replace it.
 */
package aws.sdk.kotlin.services.auditmanager.model

class ValidateAssessmentReportIntegrityRequest private constructor(builder: Builder) {
    val s3RelativePath: String? = builder.s3RelativePath

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): ValidateAssessmentReportIntegrityRequest = Builder().apply(block).build()
    }

    override fun toString(): String = "ValidateAssessmentReportIntegrityRequest(s3RelativePath=$s3RelativePath)"

    override fun hashCode(): Int = s3RelativePath?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean = other is ValidateAssessmentReportIntegrityRequest && s3RelativePath == other.s3RelativePath

    inline fun copy(block: Builder.() -> Unit = {}): ValidateAssessmentReportIntegrityRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder @PublishedApi internal constructor() {
        var s3RelativePath: String? = null

        // Used by copy: it delegates to the no-argument constructor first, then takes the source's
        // path.
        @PublishedApi internal constructor(x: ValidateAssessmentReportIntegrityRequest) : this() { s3RelativePath = x.s3RelativePath }

        @PublishedApi internal fun build(): ValidateAssessmentReportIntegrityRequest = ValidateAssessmentReportIntegrityRequest(this)

        internal fun correctErrors(): Builder = this
    }
}

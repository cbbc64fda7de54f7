/*
 * Response value reporting whether a report's signature checked out, together with any validation
 * error strings. Both fields are nullable, so a null signatureValid is a distinct state from
 * false. Construction follows the usual Builder path through invoke or copy.
 */
package aws.sdk.kotlin.services.auditmanager.model

class ValidateAssessmentReportIntegrityResponse private constructor(builder: Builder) {
    val signatureValid: Boolean? = builder.signatureValid
    val validationErrors: List<String>? = builder.validationErrors

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): ValidateAssessmentReportIntegrityResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "ValidateAssessmentReportIntegrityResponse(signatureValid=$signatureValid, validationErrors=$validationErrors)"

    /**
     * Hashing a list of the two fields ties the hash to both values and their order. For example,
     * (true, null) and (null, true) hash the different lists [true, null] and [null, true].
     */
    override fun hashCode(): Int = listOf(signatureValid, validationErrors).hashCode()

    override fun equals(other: Any?): Boolean = other is ValidateAssessmentReportIntegrityResponse && signatureValid == other.signatureValid && validationErrors == other.validationErrors

    inline fun copy(block: Builder.() -> Unit = {}): ValidateAssessmentReportIntegrityResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder @PublishedApi internal constructor() {
        var signatureValid: Boolean? = null
        var validationErrors: List<String>? = null

        @PublishedApi internal constructor(x: ValidateAssessmentReportIntegrityResponse) : this() { signatureValid = x.signatureValid; validationErrors = x.validationErrors }

        @PublishedApi internal fun build(): ValidateAssessmentReportIntegrityResponse = ValidateAssessmentReportIntegrityResponse(this)

        internal fun correctErrors(): Builder = this
    }
}

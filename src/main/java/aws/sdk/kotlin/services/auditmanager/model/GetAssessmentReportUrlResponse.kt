/*
 * Carries the optional presigned Url for an assessment report, created only through the nested
 * Builder. The companion invoke applies a DSL block to an empty Builder and builds it. copy starts
 * the Builder from an existing instance instead, so fields the block leaves alone keep their old
 * values. preSignedUrl alone drives equals, hashCode and toString.
 */
package aws.sdk.kotlin.services.auditmanager.model

/**
 *
 * @param preSignedUrl Specifies the URL to the assessment report.
 */
class GetAssessmentReportUrlResponse private constructor(builder: Builder) {
    /**
     * Specifies the URL to the assessment report.
     */
    val preSignedUrl: Url? = builder.preSignedUrl

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAssessmentReportUrlResponse(")
        append("preSignedUrl=$preSignedUrl")
        append(")")
    }

    /**
     * An unset preSignedUrl gives 0 here.
     */
    override fun hashCode(): Int = preSignedUrl.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetAssessmentReportUrlResponse

        if (preSignedUrl != other.preSignedUrl) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): GetAssessmentReportUrlResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        /**
         * Specifies the URL to the assessment report.
         */
        var preSignedUrl: Url? = null

        /**
         * Specifies the URL to the assessment report.
         */
        inline fun preSignedUrl(block: Url.Builder.() -> Unit) {
            // The block goes to Url's companion invoke through the published reference, and the
            // result replaces any value set before.
            this.preSignedUrl = awsSdkKotlinServicesAuditmanagerModelUrlDslBuilderRef.invoke(block)
        }

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetAssessmentReportUrlResponse) : this() {
            // Only the reference is copied, so the built copy points at the same Url object.
            this.preSignedUrl = x.preSignedUrl
        }

        @PublishedApi
        internal fun build(): GetAssessmentReportUrlResponse = GetAssessmentReportUrlResponse(this)

        internal fun correctErrors(): Builder = this
    }
}

/*
 * Stands for a reply with no content, built only through its nested Builder. Instances compare
 * equal to each other and hash alike because neither method reads any field.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteAssessmentReportResponse private constructor(builder: Builder) {

    /**
     * Gives the same value for every instance: the hash of the class object.
     */
    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteAssessmentReportResponse

        return true
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteAssessmentReportResponse(")
        append(")")
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteAssessmentReportResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {

        @PublishedApi
        internal constructor(x: DeleteAssessmentReportResponse) : this()

        /**
         * Returns an immutable instance of [DeleteAssessmentReportResponse].
         */
        @PublishedApi
        internal fun build(): DeleteAssessmentReportResponse =
            DeleteAssessmentReportResponse(this)
        /**
         * Has nothing to adjust, so it returns the same builder unchanged, and callers can still
         * chain it before build.
         */
        internal fun correctErrors(): Builder = apply {
        }
        
    }
}

package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Gives an empty result type whose equality, hashing and string form depend on the runtime class
 * alone, so instances are interchangeable. The companion invoke applies a caller block to a fresh
 * Builder and calls build.
 */
public class DisassociateAssessmentReportEvidenceFolderResponse private constructor(builder: Builder) {

    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DisassociateAssessmentReportEvidenceFolderResponse

        return true
    }

    override fun toString(): kotlin.String = buildString {
        append("DisassociateAssessmentReportEvidenceFolderResponse(")
        append(")")
    }

    public companion object {
        /**
         * An empty block is valid and yields an instance equal to any other, since the Builder has
         * no properties to set.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): DisassociateAssessmentReportEvidenceFolderResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {

        @PublishedApi
        internal constructor(x: DisassociateAssessmentReportEvidenceFolderResponse) : this()

        /**
         * Returns an immutable instance of [DisassociateAssessmentReportEvidenceFolderResponse].
         */
        @PublishedApi
        internal fun build(): DisassociateAssessmentReportEvidenceFolderResponse =
            DisassociateAssessmentReportEvidenceFolderResponse(this)
        /**
         * Returns this builder untouched, as there is no field for it to check.
         */
        internal fun correctErrors(): Builder = apply {
        }
        
    }
}

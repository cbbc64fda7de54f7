/*
 * Holds the result of fetching an assessment: an optional Assessment and the caller's Role, fixed
 * at construction from a Builder. Instances come from the companion invoke or copy, which run a
 * configuration block on a Builder and then build. Equality and hashing use both fields.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetAssessmentResponse private constructor(builder: Builder) {
    public val assessment: Assessment? = builder.assessment
    public val userRole: Role? = builder.userRole

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetAssessmentResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAssessmentResponse(")
        append("assessment=$assessment,")
        append("userRole=$userRole")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields count as 0, so a response with both fields null hashes to 0.
        var result = assessment?.hashCode() ?: 0
        result = 31 * result + (userRole?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetAssessmentResponse

        if (assessment != other.assessment) return false
        if (userRole != other.userRole) return false

        return true
    }

    /**
     * Seeds a builder from this instance, so the default empty block gives an equal but distinct
     * object.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetAssessmentResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var assessment: Assessment? = null
        public var userRole: Role? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetAssessmentResponse) : this() {
            this.assessment = x.assessment
            this.userRole = x.userRole
        }

        @PublishedApi
        internal fun build(): GetAssessmentResponse = GetAssessmentResponse(this)

        // Builds a nested Assessment by passing the block to the Assessment companion through the
        // reference below.
        public inline fun assessment(block: Assessment.Builder.() -> Unit) {
            assessment = awsSdkKotlinServicesAuditmanagerModelAssessmentDslBuilderRef(block)
        }

        public inline fun userRole(block: Role.Builder.() -> Unit) {
            userRole = awsSdkKotlinServicesAuditmanagerModelRoleDslBuilderRef(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

@PublishedApi
internal val awsSdkKotlinServicesAuditmanagerModelAssessmentDslBuilderRef: Assessment.Companion = Assessment
@PublishedApi
internal val awsSdkKotlinServicesAuditmanagerModelRoleDslBuilderRef: Role.Companion = Role

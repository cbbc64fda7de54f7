package aws.sdk.kotlin.services.auditmanager.model

/**
 * The metadata for a Audit Manager assessment.
 */
public class AssessmentMetadata private constructor(builder: Builder) {
    /**
     * The destination bucket where Audit Manager stores assessment reports.
     */
    public val assessmentReportsDestination: aws.sdk.kotlin.services.auditmanager.model.AssessmentReportsDestination? = builder.assessmentReportsDestination
    /**
     * The name of the compliance standard that's associated with the assessment.
     */
    public val complianceType: kotlin.String? = builder.complianceType
    /**
     * Specifies when the assessment was created.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime
    /**
     * The delegations that are associated with the assessment.
     */
    public val delegations: List<aws.sdk.kotlin.services.auditmanager.model.Delegation>? = builder.delegations
    /**
     * The description of the assessment.
     */
    public val description: kotlin.String? = builder.description
    /**
     * The unique identifier for the assessment.
     */
    public val id: kotlin.String? = builder.id
    /**
     * Specifies when the assessment was last updated.
     */
    public val lastUpdated: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdated
    /**
     * The name of the assessment.
     */
    public val name: kotlin.String? = builder.name
    /**
     * The roles that are associated with the assessment.
     */
    public val roles: List<aws.sdk.kotlin.services.auditmanager.model.Role>? = builder.roles
    /**
     * The wrapper that contains the Amazon Web Services accounts and services that are in scope for the assessment.
     */
    public val scope: aws.sdk.kotlin.services.auditmanager.model.Scope? = builder.scope
    /**
     * The overall status of the assessment.
     */
    public val status: aws.sdk.kotlin.services.auditmanager.model.AssessmentStatus? = builder.status

    /**
     * Builds an instance from a DSL block. Any property the block leaves unset stays null, because
     * the builder does no validation.
     */
    public companion object {
        public operator fun invoke(block: aws.sdk.kotlin.services.auditmanager.model.AssessmentMetadata.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.auditmanager.model.AssessmentMetadata = aws.sdk.kotlin.services.auditmanager.model.AssessmentMetadata.Builder().apply(block).build()
    }

    /**
     * Only creationTime, id, lastUpdated and status are printed. Every other field is replaced by
     * the redaction marker, so a new field needs an explicit choice between the two.
     */
    override fun toString(): kotlin.String = buildString {
        append("AssessmentMetadata(")
        append("assessmentReportsDestination=*** Sensitive Data Redacted ***,")
        append("complianceType=*** Sensitive Data Redacted ***,")
        append("creationTime=$creationTime,")
        append("delegations=*** Sensitive Data Redacted ***,")
        append("description=*** Sensitive Data Redacted ***,")
        append("id=$id,")
        append("lastUpdated=$lastUpdated,")
        append("name=*** Sensitive Data Redacted ***,")
        append("roles=*** Sensitive Data Redacted ***,")
        append("scope=*** Sensitive Data Redacted ***,")
        append("status=$status")
        append(")")
    }

    /**
     * Folds each field as 31 * result + field hash, with a null field counting as 0. Int overflow
     * wraps silently. Example: with only id set, the result is id.hashCode() * 31^5 (28629151),
     * wrapped to Int. The field set must match equals.
     */
    override fun hashCode(): kotlin.Int {
        var result = assessmentReportsDestination?.hashCode() ?: 0
        result = 31 * result + (complianceType?.hashCode() ?: 0)
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (delegations?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (lastUpdated?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (roles?.hashCode() ?: 0)
        result = 31 * result + (scope?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    /**
     * Two instances are equal only if they have the same runtime class and every field matches.
     * Lists are compared by content through List.equals.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes instead of using an `is` check keeps equals symmetric.
        if (other == null || this::class != other::class) return false

        other as AssessmentMetadata

        // The fields checked here must stay in step with hashCode. Otherwise equal objects could
        // hash differently.
        if (assessmentReportsDestination != other.assessmentReportsDestination) return false
        if (complianceType != other.complianceType) return false
        if (creationTime != other.creationTime) return false
        if (delegations != other.delegations) return false
        if (description != other.description) return false
        if (id != other.id) return false
        if (lastUpdated != other.lastUpdated) return false
        if (name != other.name) return false
        if (roles != other.roles) return false
        if (scope != other.scope) return false
        if (status != other.status) return false

        return true
    }

    /**
     * The builder starts from this instance's references, so lists and nested objects are shared
     * with the copy, not duplicated. The default empty block yields an instance equal to this one.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.auditmanager.model.AssessmentMetadata.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.auditmanager.model.AssessmentMetadata = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The destination bucket where Audit Manager stores assessment reports.
         */
        public var assessmentReportsDestination: aws.sdk.kotlin.services.auditmanager.model.AssessmentReportsDestination? = null
        /**
         * The name of the compliance standard that's associated with the assessment.
         */
        public var complianceType: kotlin.String? = null
        /**
         * Specifies when the assessment was created.
         */
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The delegations that are associated with the assessment.
         */
        public var delegations: List<aws.sdk.kotlin.services.auditmanager.model.Delegation>? = null
        /**
         * The description of the assessment.
         */
        public var description: kotlin.String? = null
        /**
         * The unique identifier for the assessment.
         */
        public var id: kotlin.String? = null
        /**
         * Specifies when the assessment was last updated.
         */
        public var lastUpdated: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The name of the assessment.
         */
        public var name: kotlin.String? = null
        /**
         * The roles that are associated with the assessment.
         */
        public var roles: List<aws.sdk.kotlin.services.auditmanager.model.Role>? = null
        /**
         * The wrapper that contains the Amazon Web Services accounts and services that are in scope for the assessment.
         */
        public var scope: aws.sdk.kotlin.services.auditmanager.model.Scope? = null
        /**
         * The overall status of the assessment.
         */
        public var status: aws.sdk.kotlin.services.auditmanager.model.AssessmentStatus? = null

        // Internal but published, so the public inline copy can call it from callers' code.
        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.auditmanager.model.AssessmentMetadata) : this() {
            // These are plain reference assignments, so both objects hold the same lists and
            // nested models.
            this.assessmentReportsDestination = x.assessmentReportsDestination
            this.complianceType = x.complianceType
            this.creationTime = x.creationTime
            this.delegations = x.delegations
            this.description = x.description
            this.id = x.id
            this.lastUpdated = x.lastUpdated
            this.name = x.name
            this.roles = x.roles
            this.scope = x.scope
            this.status = x.status
        }

        // Builds whatever the builder currently holds, including nulls. No field is required.
        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.auditmanager.model.AssessmentMetadata = AssessmentMetadata(this)

        /**
         * The destination bucket where Audit Manager stores assessment reports.
         */
        public fun assessmentReportsDestination(block: aws.sdk.kotlin.services.auditmanager.model.AssessmentReportsDestination.Builder.() -> kotlin.Unit) {
            // Replaces any previous value with a freshly built one instead of merging into it.
            this.assessmentReportsDestination = awsSdkKotlinServicesAuditmanagerModelAssessmentReportsDestinationDslBuilderRef.invoke(block)
        }

        /**
         * The wrapper that contains the Amazon Web Services accounts and services that are in scope for the assessment.
         */
        public fun scope(block: aws.sdk.kotlin.services.auditmanager.model.Scope.Builder.() -> kotlin.Unit) {
            // Replaces the whole scope. Values from an earlier scope block are discarded.
            this.scope = awsSdkKotlinServicesAuditmanagerModelScopeDslBuilderRef.invoke(block)
        }


        // Returns the builder unchanged, because this model has no required fields to fill with
        // defaults.
        internal fun correctErrors(): Builder {return this}
    }
}

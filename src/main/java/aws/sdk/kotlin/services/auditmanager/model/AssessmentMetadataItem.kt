package aws.sdk.kotlin.services.auditmanager.model

/**
 * Represents metadata for a Audit Manager assessment.
 */
public class AssessmentMetadataItem private constructor(builder: Builder) {
    /**
     * The name of the compliance standard that's related to the assessment.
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
     * The unique identifier for assessment.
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
     * The current status of the assessment.
     */
    public val status: aws.sdk.kotlin.services.auditmanager.model.AssessmentStatus? = builder.status

    /**
     * Builds an instance from a DSL block. Any property the block leaves unset stays null.
     */
    public companion object {
        public operator fun invoke(block: aws.sdk.kotlin.services.auditmanager.model.AssessmentMetadataItem.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.auditmanager.model.AssessmentMetadataItem = aws.sdk.kotlin.services.auditmanager.model.AssessmentMetadataItem.Builder().apply(block).build()
    }

    /**
     * Prints only creationTime, id, lastUpdated and status. Every other field shows the redaction
     * marker, so a new field needs an explicit choice between the two.
     */
    override fun toString(): kotlin.String = buildString {
        append("AssessmentMetadataItem(")
        append("complianceType=*** Sensitive Data Redacted ***,")
        append("creationTime=$creationTime,")
        append("delegations=*** Sensitive Data Redacted ***,")
        append("id=$id,")
        append("lastUpdated=$lastUpdated,")
        append("name=*** Sensitive Data Redacted ***,")
        append("roles=*** Sensitive Data Redacted ***,")
        append("status=$status")
        append(")")
    }

    /**
     * Folds each field as 31 * result + field hash, with null counting as 0 and overflow wrapping.
     * Example: with only id set, the result is id.hashCode() * 31^4 (923521). The field list must
     * match equals.
     */
    override fun hashCode(): kotlin.Int {
        var result = complianceType?.hashCode() ?: 0
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (delegations?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (lastUpdated?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (roles?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    /**
     * Equal only for the same runtime class with all eight fields matching. List fields compare by
     * content.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AssessmentMetadataItem

        if (complianceType != other.complianceType) return false
        if (creationTime != other.creationTime) return false
        if (delegations != other.delegations) return false
        if (id != other.id) return false
        if (lastUpdated != other.lastUpdated) return false
        if (name != other.name) return false
        if (roles != other.roles) return false
        if (status != other.status) return false

        return true
    }

    /**
     * The copy shares list and nested references with this instance. The default empty block
     * yields an equal instance.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.auditmanager.model.AssessmentMetadataItem.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.auditmanager.model.AssessmentMetadataItem = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The name of the compliance standard that's related to the assessment.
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
         * The unique identifier for assessment.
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
         * The current status of the assessment.
         */
        public var status: aws.sdk.kotlin.services.auditmanager.model.AssessmentStatus? = null

        @kotlin.PublishedApi
        internal constructor()

        // Internal but published, so the public inline copy can call it from callers' code. It
        // copies references only.
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.auditmanager.model.AssessmentMetadataItem) : this() {
            this.complianceType = x.complianceType
            this.creationTime = x.creationTime
            this.delegations = x.delegations
            this.id = x.id
            this.lastUpdated = x.lastUpdated
            this.name = x.name
            this.roles = x.roles
            this.status = x.status
        }

        // No validation happens here, so every field may be null in the result.
        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.auditmanager.model.AssessmentMetadataItem = AssessmentMetadataItem(this)

        // Returns the builder unchanged, because this model has no required fields.
        internal fun correctErrors(): Builder {return this}
    }
}

/*
 * Holds the input of an update-settings call as an immutable value built through a nested Builder.
 * The companion invoke or copy runs a configuration block on a Builder, and build passes that
 * Builder to the private constructor, which reads every field once. equals and hashCode cover all
 * seven properties, while toString masks the assessment-report destination and the process owners.
 * Nested destinations and the deregistration policy can be assigned directly or produced from
 * their own builder blocks.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Each property is read from the Builder at build time, so later changes to that Builder's fields
 * do not alter an already built request.
 */
class UpdateSettingsRequest private constructor(builder: Builder) {
    val defaultAssessmentReportsDestination: AssessmentReportsDestination? = builder.defaultAssessmentReportsDestination
    val defaultExportDestination: DefaultExportDestination? = builder.defaultExportDestination
    val defaultProcessOwners: List<Role>? = builder.defaultProcessOwners
    val deregistrationPolicy: DeregistrationPolicy? = builder.deregistrationPolicy
    val evidenceFinderEnabled: Boolean? = builder.evidenceFinderEnabled
    val kmsKey: String? = builder.kmsKey
    val snsTopic: String? = builder.snsTopic

    companion object {
        /**
         * Runs block on a fresh Builder whose fields all start null, so any field the block leaves
         * unset stays null in the request.
         */
        operator fun invoke(block: Builder.() -> Unit): UpdateSettingsRequest = Builder().apply(block).build()
    }

    /**
     * The assessment-report destination and the process owners print as a fixed placeholder
     * instead of their values; the other five fields print through their own toString, with null
     * shown as "null".
     */
    override fun toString(): String = buildString {
        append("UpdateSettingsRequest(")
        append("defaultAssessmentReportsDestination=*** Sensitive Data Redacted ***,")
        append("defaultExportDestination=$defaultExportDestination,")
        append("defaultProcessOwners=*** Sensitive Data Redacted ***,")
        append("deregistrationPolicy=$deregistrationPolicy,")
        append("evidenceFinderEnabled=$evidenceFinderEnabled,")
        append("kmsKey=$kmsKey,")
        append("snsTopic=$snsTopic")
        append(")")
    }

    /**
     * Folds all seven fields in declaration order with the multiplier 31; a null field adds 0
     * through Kotlin's nullable hashCode, which keeps hashing consistent with equals.
     */
    override fun hashCode(): Int {
        var result = defaultAssessmentReportsDestination.hashCode()
        result = 31 * result + (defaultExportDestination.hashCode())
        result = 31 * result + (defaultProcessOwners.hashCode())
        result = 31 * result + (deregistrationPolicy.hashCode())
        result = 31 * result + (evidenceFinderEnabled.hashCode())
        result = 31 * result + (kmsKey.hashCode())
        result = 31 * result + (snsTopic.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a subclass instance never compares equal.
        if (other == null || this::class != other::class) return false

        other as UpdateSettingsRequest

        if (defaultAssessmentReportsDestination != other.defaultAssessmentReportsDestination) return false
        if (defaultExportDestination != other.defaultExportDestination) return false
        // List equality compares elements in order, so the same roles in a different order make
        // two requests unequal.
        if (defaultProcessOwners != other.defaultProcessOwners) return false
        if (deregistrationPolicy != other.deregistrationPolicy) return false
        if (evidenceFinderEnabled != other.evidenceFinderEnabled) return false
        if (kmsKey != other.kmsKey) return false
        if (snsTopic != other.snsTopic) return false

        return true
    }

    /**
     * With the default empty block this yields an equal but distinct instance; for example copy {
     * kmsKey = null } clears only kmsKey and keeps the other six values.
     */
    fun copy(block: Builder.() -> Unit = {}): UpdateSettingsRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var defaultAssessmentReportsDestination: AssessmentReportsDestination? = null

        var defaultExportDestination: DefaultExportDestination? = null

        var defaultProcessOwners: List<Role>? = null

        var deregistrationPolicy: DeregistrationPolicy? = null

        var evidenceFinderEnabled: Boolean? = null

        var kmsKey: String? = null

        var snsTopic: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateSettingsRequest) : this() {
            this.defaultAssessmentReportsDestination = x.defaultAssessmentReportsDestination
            this.defaultExportDestination = x.defaultExportDestination
            this.defaultProcessOwners = x.defaultProcessOwners
            this.deregistrationPolicy = x.deregistrationPolicy
            this.evidenceFinderEnabled = x.evidenceFinderEnabled
            this.kmsKey = x.kmsKey
            this.snsTopic = x.snsTopic
        }

        @PublishedApi
        internal fun build(): UpdateSettingsRequest = UpdateSettingsRequest(this)

        // Builds the destination from a DSL block through the referenced builder and replaces any
        // value set earlier.
        inline fun defaultAssessmentReportsDestination(block: AssessmentReportsDestination.Builder.() -> Unit) {
            this.defaultAssessmentReportsDestination = awsSdkKotlinServicesAuditmanagerModelAssessmentReportsDestinationDslBuilderRef.invoke(block)
        }

        inline fun defaultExportDestination(block: DefaultExportDestination.Builder.() -> Unit) {
            this.defaultExportDestination = awsSdkKotlinServicesAuditmanagerModelDefaultExportDestinationDslBuilderRef.invoke(block)
        }

        inline fun deregistrationPolicy(block: DeregistrationPolicy.Builder.() -> Unit) {
            this.deregistrationPolicy = awsSdkKotlinServicesAuditmanagerModelDeregistrationPolicyDslBuilderRef.invoke(block)
        }

        // Returns the Builder unchanged; no field is filled in or adjusted here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Immutable snapshot of account-level settings: eight optional fields built through a DSL Builder,
 * where invoke starts from an empty builder and copy starts from one preloaded with the current
 * values. toString hides two fields behind fixed placeholder text, while equals and hashCode still
 * use all eight fields, so two Settings that print the same can still differ.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class Settings private constructor(builder: Builder) {
    val defaultAssessmentReportsDestination: AssessmentReportsDestination? = builder.defaultAssessmentReportsDestination
    val defaultExportDestination: DefaultExportDestination? = builder.defaultExportDestination
    /**
     * Each Role in this list is compared and hashed through Role's own field-wise equals and
     * hashCode.
     */
    val defaultProcessOwners: List<Role>? = builder.defaultProcessOwners
    val deregistrationPolicy: DeregistrationPolicy? = builder.deregistrationPolicy
    val evidenceFinderEnablement: EvidenceFinderEnablement? = builder.evidenceFinderEnablement
    /**
     * Null means the value was not set, and equals and hashCode keep it distinct from false.
     */
    val awsOrgEnabled: Boolean? = builder.awsOrgEnabled
    val kmsKey: String? = builder.kmsKey
    val snsTopic: String? = builder.snsTopic

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): Settings = Builder().apply(block).build()
    }

    /**
     * defaultAssessmentReportsDestination and defaultProcessOwners print as the fixed redaction
     * text whatever their value, including null; every other field prints through its own
     * toString.
     */
    override fun toString(): String = "Settings(defaultAssessmentReportsDestination=*** Sensitive Data Redacted ***,defaultExportDestination=$defaultExportDestination,defaultProcessOwners=*** Sensitive Data Redacted ***,deregistrationPolicy=$deregistrationPolicy,evidenceFinderEnablement=$evidenceFinderEnablement,awsOrgEnabled=$awsOrgEnabled,kmsKey=$kmsKey,snsTopic=$snsTopic)"

    /**
     * Field order in this list must match equals; a List hash combines element hashes in order,
     * and a null element contributes 0.
     */
    override fun hashCode(): Int = listOf(defaultAssessmentReportsDestination, defaultExportDestination, defaultProcessOwners, deregistrationPolicy, evidenceFinderEnablement, awsOrgEnabled, kmsKey, snsTopic).hashCode()

    override fun equals(other: Any?): Boolean = other is Settings &&
        defaultAssessmentReportsDestination == other.defaultAssessmentReportsDestination &&
        defaultExportDestination == other.defaultExportDestination &&
        defaultProcessOwners == other.defaultProcessOwners &&
        deregistrationPolicy == other.deregistrationPolicy &&
        evidenceFinderEnablement == other.evidenceFinderEnablement &&
        awsOrgEnabled == other.awsOrgEnabled &&
        kmsKey == other.kmsKey &&
        snsTopic == other.snsTopic

    inline fun copy(block: Builder.() -> Unit = {}): Settings = Builder(this).apply(block).build()

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var defaultAssessmentReportsDestination: AssessmentReportsDestination? = null
        var defaultExportDestination: DefaultExportDestination? = null
        var defaultProcessOwners: List<Role>? = null
        var deregistrationPolicy: DeregistrationPolicy? = null
        var evidenceFinderEnablement: EvidenceFinderEnablement? = null
        var awsOrgEnabled: Boolean? = null
        var kmsKey: String? = null
        var snsTopic: String? = null

        // copy goes through this constructor, so a field added to Settings must also be copied
        // here or every copy will drop it.
        @PublishedApi
        internal constructor(x: Settings) : this() {
            defaultAssessmentReportsDestination = x.defaultAssessmentReportsDestination
            defaultExportDestination = x.defaultExportDestination
            defaultProcessOwners = x.defaultProcessOwners
            deregistrationPolicy = x.deregistrationPolicy
            evidenceFinderEnablement = x.evidenceFinderEnablement
            awsOrgEnabled = x.awsOrgEnabled
            kmsKey = x.kmsKey
            snsTopic = x.snsTopic
        }

        @PublishedApi
        internal fun build(): Settings = Settings(this)

        internal fun correctErrors(): Builder = this
    }
}

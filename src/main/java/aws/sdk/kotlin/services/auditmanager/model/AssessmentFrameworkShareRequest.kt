/*
 * Immutable record of a framework share request. It says which framework is shared, between which
 * source and destination account and region, and with what status and comment, and it holds three
 * timestamps and counts of custom and standard controls. It is built through a builder block,
 * compared field by field across all fifteen properties, and copied by seeding a builder from an
 * existing instance. Every property is nullable and defaults to null in the builder, so an
 * instance built from an empty block has all fields null.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

class AssessmentFrameworkShareRequest private constructor(builder: Builder) {
    val id: String? = builder.id
    val frameworkId: String? = builder.frameworkId
    val frameworkName: String? = builder.frameworkName
    val frameworkDescription: String? = builder.frameworkDescription
    val complianceType: String? = builder.complianceType
    val status: ShareRequestStatus? = builder.status
    val sourceAccount: String? = builder.sourceAccount
    val destinationAccount: String? = builder.destinationAccount
    val destinationRegion: String? = builder.destinationRegion
    val comment: String? = builder.comment
    val creationTime: Instant? = builder.creationTime
    val expirationTime: Instant? = builder.expirationTime
    val lastUpdated: Instant? = builder.lastUpdated
    /**
     * The counts are nullable Int, so a missing count (null) and a count of 0 are different values
     * and make two requests unequal.
     */
    val customControlsCount: Int? = builder.customControlsCount
    val standardControlsCount: Int? = builder.standardControlsCount

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = "AssessmentFrameworkShareRequest(id=$id, frameworkId=$frameworkId, frameworkName=$frameworkName, frameworkDescription=$frameworkDescription, complianceType=$complianceType, status=$status, sourceAccount=$sourceAccount, destinationAccount=$destinationAccount, destinationRegion=$destinationRegion, comment=$comment, creationTime=$creationTime, expirationTime=$expirationTime, lastUpdated=$lastUpdated, customControlsCount=$customControlsCount, standardControlsCount=$standardControlsCount)"
    /**
     * Hashes a list of all fifteen fields, the same set that equals compares, so equal requests
     * always share a hash.
     */
    override fun hashCode(): Int = listOf(id, frameworkId, frameworkName, frameworkDescription, complianceType, status, sourceAccount, destinationAccount, destinationRegion, comment, creationTime, expirationTime, lastUpdated, customControlsCount, standardControlsCount).hashCode()
    override fun equals(other: Any?): Boolean = other is AssessmentFrameworkShareRequest &&
        id == other.id && frameworkId == other.frameworkId && frameworkName == other.frameworkName && frameworkDescription == other.frameworkDescription && complianceType == other.complianceType && status == other.status && sourceAccount == other.sourceAccount && destinationAccount == other.destinationAccount && destinationRegion == other.destinationRegion && comment == other.comment && creationTime == other.creationTime && expirationTime == other.expirationTime && lastUpdated == other.lastUpdated && customControlsCount == other.customControlsCount && standardControlsCount == other.standardControlsCount
    /**
     * For example, req.copy { status = newStatus } yields a new request with only the status
     * replaced, and req itself is untouched.
     */
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var id: String? = null
        var frameworkId: String? = null
        var frameworkName: String? = null
        var frameworkDescription: String? = null
        var complianceType: String? = null
        var status: ShareRequestStatus? = null
        var sourceAccount: String? = null
        var destinationAccount: String? = null
        var destinationRegion: String? = null
        var comment: String? = null
        var creationTime: Instant? = null
        var expirationTime: Instant? = null
        var lastUpdated: Instant? = null
        var customControlsCount: Int? = null
        var standardControlsCount: Int? = null

        // Copies every field across. A property added to the class must also be added here, or
        // copy() would reset it to null.
        @PublishedApi internal constructor(x: AssessmentFrameworkShareRequest) : this() {
            id = x.id; frameworkId = x.frameworkId; frameworkName = x.frameworkName; frameworkDescription = x.frameworkDescription
            complianceType = x.complianceType; status = x.status; sourceAccount = x.sourceAccount; destinationAccount = x.destinationAccount
            destinationRegion = x.destinationRegion; comment = x.comment; creationTime = x.creationTime; expirationTime = x.expirationTime
            lastUpdated = x.lastUpdated; customControlsCount = x.customControlsCount; standardControlsCount = x.standardControlsCount
        }
        @PublishedApi internal fun build() = AssessmentFrameworkShareRequest(this)
        // No corrections are made; the builder is returned as it was set.
        internal fun correctErrors() = this
    }
}

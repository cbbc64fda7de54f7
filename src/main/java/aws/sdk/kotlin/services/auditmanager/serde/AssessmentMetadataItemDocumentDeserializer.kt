package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.AssessmentMetadataItem
import aws.smithy.kotlin.runtime.serde.Deserializer

// A list item carries the same JSON fields as AssessmentMetadata (without description, scope and report destination).
internal fun deserializeAssessmentMetadataItemDocument(deserializer: Deserializer): AssessmentMetadataItem {
    // Parses with the full metadata reader, so changes to its field names or formats also apply to
    // items.
    val m = deserializeAssessmentMetadataDocument(deserializer)
    return AssessmentMetadataItem {
        complianceType = m.complianceType; creationTime = m.creationTime; delegations = m.delegations; id = m.id
        lastUpdated = m.lastUpdated; name = m.name; roles = m.roles; status = m.status
    }
}

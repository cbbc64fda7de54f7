@file:JvmName("AssessmentMetadataKt")

package aws.sdk.kotlin.services.auditmanager.model

/**
 * Companion references used by the nested DSL builder functions of [AssessmentMetadata.Builder].
 */
internal val awsSdkKotlinServicesAuditmanagerModelAssessmentReportsDestinationDslBuilderRef: aws.sdk.kotlin.services.auditmanager.model.AssessmentReportsDestination.Companion = aws.sdk.kotlin.services.auditmanager.model.AssessmentReportsDestination

/**
 * This companion reference lets the scope builder function call Scope's invoke with a DSL block.
 */
internal val awsSdkKotlinServicesAuditmanagerModelScopeDslBuilderRef: aws.sdk.kotlin.services.auditmanager.model.Scope.Companion = aws.sdk.kotlin.services.auditmanager.model.Scope

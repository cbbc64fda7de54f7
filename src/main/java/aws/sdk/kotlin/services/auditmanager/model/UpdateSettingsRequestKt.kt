@file:JvmName("UpdateSettingsRequestKt")

package aws.sdk.kotlin.services.auditmanager.model

@PublishedApi
internal val awsSdkKotlinServicesAuditmanagerModelAssessmentReportsDestinationDslBuilderRef: AssessmentReportsDestination.Companion = AssessmentReportsDestination

@PublishedApi
internal val awsSdkKotlinServicesAuditmanagerModelDefaultExportDestinationDslBuilderRef: DefaultExportDestination.Companion = DefaultExportDestination

/**
 * Same purpose as above, for the deregistrationPolicy setter.
 */
@PublishedApi
internal val awsSdkKotlinServicesAuditmanagerModelDeregistrationPolicyDslBuilderRef: DeregistrationPolicy.Companion = DeregistrationPolicy

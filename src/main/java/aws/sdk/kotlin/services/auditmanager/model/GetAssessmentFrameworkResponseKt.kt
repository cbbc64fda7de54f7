/*
 * Exposes the Framework companion so public inline builder functions can reach it.
 */
package aws.sdk.kotlin.services.auditmanager.model

@PublishedApi
internal val awsSdkKotlinServicesAuditmanagerModelFrameworkDslBuilderRef = Framework

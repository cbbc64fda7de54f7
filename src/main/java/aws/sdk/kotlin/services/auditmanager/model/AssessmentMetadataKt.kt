/*
 * Holds the Scope companion that AssessmentMetadata.Builder.scope invokes to build a Scope from a
 * builder block.
 */
@file:JvmName("AssessmentMetadataKt")

package aws.sdk.kotlin.services.auditmanager.model

internal val awsSdkKotlinServicesAuditmanagerModelScopeDslBuilderRef: aws.sdk.kotlin.services.auditmanager.model.Scope.Companion = aws.sdk.kotlin.services.auditmanager.model.Scope

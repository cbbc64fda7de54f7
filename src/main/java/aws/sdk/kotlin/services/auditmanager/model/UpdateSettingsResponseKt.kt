/*
 * Exposes the Settings companion so inline builder blocks can reach it.
 */
@file:JvmName("UpdateSettingsResponseKt")

package aws.sdk.kotlin.services.auditmanager.model

@PublishedApi
internal val awsSdkKotlinServicesAuditmanagerModelSettingsDslBuilderRef: Settings.Companion = Settings

package aws.sdk.kotlin.services.auditmanager.internal

import aws.sdk.kotlin.runtime.endpoint.internal.EndpointDefinition
import aws.sdk.kotlin.runtime.endpoint.internal.Partition

/**
 * One entry per partition, each matched by its regionRegex against the region. "us-gov-west-1"
 * does not fit the "aws" pattern: \w covers letters, digits and underscore but not hyphens, so
 * after "us-gov" the "-west-1" fails and only "aws-us-gov" matches. Every endpoints map is empty, so each
 * region gets its partition's defaultConfig hostname with {region} substituted, e.g. eu-west-1
 * gives auditmanager.eu-west-1.amazonaws.com.
 */
internal val servicePartitions = listOf(
    Partition(
        name = "aws",
        regionRegex = """^(us|eu|ap|sa|ca|me|af)\-\w+\-\d+$""".toRegex(),
        defaultDnsSuffix = "",
        default = true,
        defaultConfig = EndpointDefinition(hostname = "auditmanager.{region}.amazonaws.com", protocols = listOf("https"), signatureVersions = listOf("v4")),
        endpoints = emptyMap()
    ),
    Partition(
        name = "aws-cn",
        regionRegex = """^cn\-\w+\-\d+$""".toRegex(),
        defaultDnsSuffix = "",
        default = true,
        defaultConfig = EndpointDefinition(hostname = "auditmanager.{region}.amazonaws.com.cn", protocols = listOf("https"), signatureVersions = listOf("v4")),
        endpoints = emptyMap()
    ),
    Partition(
        name = "aws-iso",
        regionRegex = """^us\-iso\-\w+\-\d+$""".toRegex(),
        defaultDnsSuffix = "",
        default = true,
        defaultConfig = EndpointDefinition(hostname = "auditmanager.{region}.c2s.ic.gov", protocols = listOf("https"), signatureVersions = listOf("v4")),
        endpoints = emptyMap()
    ),
    Partition(
        name = "aws-iso-b",
        regionRegex = """^us\-isob\-\w+\-\d+$""".toRegex(),
        defaultDnsSuffix = "",
        default = true,
        defaultConfig = EndpointDefinition(hostname = "auditmanager.{region}.sc2s.sgov.gov", protocols = listOf("https"), signatureVersions = listOf("v4")),
        endpoints = emptyMap()
    ),
    Partition(
        name = "aws-us-gov",
        regionRegex = """^us\-gov\-\w+\-\d+$""".toRegex(),
        defaultDnsSuffix = "",
        default = true,
        defaultConfig = EndpointDefinition(hostname = "auditmanager.{region}.amazonaws.com", protocols = listOf("https"), signatureVersions = listOf("v4")),
        endpoints = emptyMap()
    ),
)

// Stand-in for the runtime package, written for this project.
package aws.sdk.kotlin.runtime.endpoint.internal

import aws.sdk.kotlin.runtime.endpoint.AwsEndpoint

class EndpointDefinition(
    val hostname: String? = null,
    val protocols: List<String> = emptyList(),
    val signatureVersions: List<String> = emptyList(),
)

class Partition(
    val name: String,
    val regionRegex: Regex,
    val defaultDnsSuffix: String,
    val default: Boolean,
    val defaultConfig: EndpointDefinition,
    val endpoints: Map<String, EndpointDefinition>,
)

fun resolveEndpoint(partitions: List<Partition>, region: String): AwsEndpoint? {
    val partition = partitions.firstOrNull { region in it.endpoints }
        ?: partitions.firstOrNull { it.regionRegex.matches(region) } ?: return null
    val entry = partition.endpoints[region]
    val host = (entry?.hostname ?: partition.defaultConfig.hostname ?: return null).replace("{region}", region)
    val protocol = entry?.protocols?.firstOrNull() ?: partition.defaultConfig.protocols.firstOrNull() ?: "https"
    return AwsEndpoint("$protocol://$host")
}

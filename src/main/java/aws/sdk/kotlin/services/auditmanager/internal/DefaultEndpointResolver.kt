/*
 * Resolves the default endpoint for a region from the servicePartitions table through the
 * runtime's resolveEndpoint, and raises ClientException when no endpoint comes back.
 */
package aws.sdk.kotlin.services.auditmanager.internal

import aws.sdk.kotlin.runtime.ClientException
import aws.sdk.kotlin.runtime.endpoint.AwsEndpoint
import aws.sdk.kotlin.runtime.endpoint.AwsEndpointResolver
import aws.sdk.kotlin.runtime.endpoint.internal.resolveEndpoint

/**
 * The endpoint resolver used by default if none is provided
 */
internal class DefaultEndpointResolver : AwsEndpointResolver {
    /**
     * A null from resolveEndpoint becomes a ClientException whose message names the requested
     * region.
     */
    override suspend fun resolve(service: String, region: String): AwsEndpoint =
        resolveEndpoint(servicePartitions, region)
            ?: throw ClientException("unable to resolve endpoint for region: $region")
}

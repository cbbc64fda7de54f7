// Stand-in for the runtime package, written for this project.
package aws.sdk.kotlin.runtime.endpoint

data class AwsEndpoint(val url: String)

fun interface AwsEndpointResolver {
    suspend fun resolve(service: String, region: String): AwsEndpoint
}

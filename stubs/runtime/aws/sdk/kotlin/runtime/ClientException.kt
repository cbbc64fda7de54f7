// Stand-in for the runtime package, written for this project.
package aws.sdk.kotlin.runtime

open class ClientException(message: String?) : RuntimeException(message)

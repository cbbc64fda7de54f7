// Stand-in for the runtime package, written for this project.
package aws.smithy.kotlin.runtime

import aws.smithy.kotlin.runtime.http.HttpResponse

@DslMarker
annotation class SdkDsl

open class ServiceException : RuntimeException {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)

    open val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()

    enum class ErrorType { Client, Server, Unknown }
}

class AttributeKey<T : Any>(val name: String)

class Attributes {
    private val map = mutableMapOf<AttributeKey<*>, Any>()
    /**
     * A missing key gives null here, unlike the library's Attributes, whose get throws for a
     * missing key and whose getOrNull gives null.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun <T : Any> get(key: AttributeKey<T>): T? = map[key] as T?
    operator fun <T : Any> set(key: AttributeKey<T>, value: T) { map[key] = value }
}

class ServiceErrorMetadata {
    val attributes = Attributes()
    val errorCode: String? get() = attributes[ErrorCode]
    val errorMessage: String? get() = attributes[ErrorMessage]
    val protocolResponse: HttpResponse? get() = attributes[ProtocolResponse]
    val errorType: ServiceException.ErrorType
        get() = attributes[ErrorType] ?: when (protocolResponse?.status?.value) {
            in 400..499 -> ServiceException.ErrorType.Client
            in 500..599 -> ServiceException.ErrorType.Server
            else -> ServiceException.ErrorType.Unknown
        }

    companion object {
        val ErrorType = AttributeKey<ServiceException.ErrorType>("ErrorType")
        val ErrorCode = AttributeKey<String>("ErrorCode")
        val ErrorMessage = AttributeKey<String>("ErrorMessage")
        val ProtocolResponse = AttributeKey<HttpResponse>("ProtocolResponse")
    }
}

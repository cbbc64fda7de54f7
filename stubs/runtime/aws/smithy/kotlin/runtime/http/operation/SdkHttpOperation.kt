// Stand-in for the runtime package, written for this project.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpRequest
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest.BodyPublishers
import java.net.http.HttpResponse.BodyHandlers

interface HttpSerializer {
    interface NonStreaming<I> {
        fun serialize(context: ExecutionContext, input: I): HttpRequestBuilder
    }
}

interface HttpDeserializer {
    interface NonStreaming<O> {
        fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): O
    }
}

class SdkHttpOperation<I, O>(
    val serializer: HttpSerializer.NonStreaming<I>,
    val deserializer: HttpDeserializer.NonStreaming<O>,
    val endpoint: suspend () -> String,
    val context: ExecutionContext = ExecutionContext(),
)

/**
 * Sends the request once through the JDK client, with none of the signing, retry or other
 * middleware steps the library's operation runs. Repeated response headers are joined with commas
 * into one value.
 */
suspend fun <I, O> SdkHttpOperation<I, O>.roundTrip(client: HttpClient, input: I): O {
    val builder = serializer.serialize(context, input)
    val request = HttpRequest(builder.method, endpoint().trimEnd('/') + builder.url, builder.headers, builder.body)
    val body = (request.body as? HttpBody.Bytes)?.let { BodyPublishers.ofByteArray(it.bytes) } ?: BodyPublishers.noBody()
    val jdkRequest = java.net.http.HttpRequest.newBuilder(URI(request.url)).version(HttpClient.Version.HTTP_1_1)
        .method(request.method.name, body).apply { request.headers.map.forEach { (k, v) -> header(k, v) } }.build()
    val jdkResponse = client.sendAsync(jdkRequest, BodyHandlers.ofByteArray()).await()
    val bytes: ByteArray = jdkResponse.body()
    val headers = Headers(jdkResponse.headers().map().mapValues { it.value.joinToString(",") })
    val response = HttpResponse(HttpStatusCode(jdkResponse.statusCode()), headers, HttpBody.fromBytes(bytes))
    return deserializer.deserialize(context, HttpCall(request, response), bytes.takeIf { it.isNotEmpty() })
}

// Stand-in for the runtime package, written for this project.
@file:Suppress("EXTENSION_SHADOWED_BY_MEMBER")
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class HttpRequestBuilder {
    var method: HttpMethod = HttpMethod.GET
    val url = UrlBuilder()
    val headers = Headers()
    var body: HttpBody = HttpBody.Empty
    fun url(block: UrlBuilder.() -> Unit) = url.block()
}

// Top-level form for the callers that import it; the member serves the others.
fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) = url(block)

class UrlBuilder {
    val path = UrlPath()
    val parameters = QueryParameters()

    // Renders "path?query" (the query only when parameters were added).
    override fun toString(): String =
        path.encoded.ifEmpty { "/" } + if (parameters.encoded.isEmpty()) "" else "?" + parameters.encoded.joinToString("&")
}

class UrlPath {
    var encoded: String = ""
    fun encodedSegments(block: MutableList<String>.() -> Unit) {
        encoded += mutableListOf<String>().apply(block).joinToString("") { "/$it" }
    }
}

fun interface DecodedParameters { fun add(name: String, value: String) }

class QueryParameters {
    internal val encoded = mutableListOf<String>()
    fun decodedParameters(encoding: PercentEncoding, block: DecodedParameters.() -> Unit) {
        DecodedParameters { name, value -> encoded += encoding.encode(name) + "=" + encoding.encode(value) }.block()
    }
}

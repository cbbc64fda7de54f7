// Stand-in for the runtime package, written for this project.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

enum class HttpMethod { GET, POST, PUT, DELETE }

class HttpStatusCode(val value: Int) {
    override fun toString(): String = value.toString()
}

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/**
 * Each name keeps one value here, unlike the library's Headers, which hold a list of values per
 * name.
 */
class Headers(entries: Map<String, String> = emptyMap()) {
    internal val map = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER).apply { putAll(entries) }
    operator fun get(name: String): String? = map[name]
    fun setMissing(name: String, value: String) { map.putIfAbsent(name, value) }
}

sealed class HttpBody {
    object Empty : HttpBody()
    class Bytes(val bytes: ByteArray) : HttpBody()

    companion object {
        fun fromBytes(bytes: ByteArray?): HttpBody = if (bytes == null || bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

class HttpRequest(val method: HttpMethod, val url: String, val headers: Headers, val body: HttpBody)

class HttpResponse(val status: HttpStatusCode, val headers: Headers, val body: HttpBody)

data class HttpCall(val request: HttpRequest, val response: HttpResponse)

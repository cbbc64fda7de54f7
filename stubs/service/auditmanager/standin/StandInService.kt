// Stand-in for the Audit Manager service, written for this project: a small in-memory HTTP server
// (JDK com.sun.net.httpserver, JSON through jackson-databind) on 127.0.0.1 that tests and the example
// start in-process. It stores what the client sends, in the JSON shapes the client reads, and returns it.
package auditmanager.standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

/** A restJson1 error answer: the status, the error code (sent as X-Amzn-ErrorType) and extra body fields. */
class ServiceError(val status: Int, val code: String, message: String, val fields: Map<String, String> = emptyMap()) : RuntimeException(message)

fun notFound(resourceType: String, resourceId: String): Nothing =
    throw ServiceError(404, "ResourceNotFoundException", "$resourceType $resourceId does not exist", mapOf("resourceId" to resourceId, "resourceType" to resourceType))

fun invalid(message: String): Nothing = throw ServiceError(400, "ValidationException", message)

/** One request as a route handler sees it: path labels, query parameters and the JSON body. */
class Call(val service: StandInService, val labels: Map<String, String>, val query: Map<String, String>, val body: ObjectNode) {
    fun label(name: String): String = labels.getValue(name)

    /** A body field that must be present: else 400 ValidationException. */
    fun required(name: String): JsonNode = body.get(name)?.takeUnless { it.isNull } ?: invalid("$name is required")

    fun requiredQuery(name: String): String = query[name] ?: invalid("$name is required")

    /** One page of [items] under [key], by the maxResults and nextToken query parameters. */
    fun page(key: String, items: List<JsonNode>): ObjectNode {
        // The token here is a plain item offset such as "100"; the service's tokens are opaque
        // strings.
        val start = query["nextToken"]?.let { it.toIntOrNull() ?: invalid("bad nextToken $it") } ?: 0
        val size = query["maxResults"]?.toInt() ?: 100
        val end = minOf(items.size, start + size)
        return service.obj(key to items.subList(minOf(start, end), end), "nextToken" to if (end < items.size) "$end" else null)
    }
}

/**
 * [delegations]: the delegations it holds from the start (no operation creates them), each a JSON
 * object with its "id" and "assessmentId".
 */
class StandInService(port: Int = 0, delegations: List<Map<String, Any?>> = emptyList()) : AutoCloseable {
    val mapper = ObjectMapper()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val routes = mutableListOf<Triple<String, List<String>, Call.() -> JsonNode?>>()
    private val tables = mutableMapOf<String, MutableMap<String, ObjectNode>>()

    /** Called with each assessment as it is created (the evidence folders are made from it). */
    val onAssessmentCreated = mutableListOf<(ObjectNode) -> Unit>()

    val port: Int get() = server.address.port
    val endpoint: String get() = "http://127.0.0.1:$port"

    /**
     * The stored items of one kind, by id, in insertion order: "controls", "frameworks" and "assessments"
     * hold the documents that Get… returns; other kinds are kept by the routes that use them.
     */
    fun table(name: String): MutableMap<String, ObjectNode> = tables.getOrPut(name) { LinkedHashMap() }

    fun newId(): String = UUID.randomUUID().toString()

    /**
     * ARNs always carry us-east-1 and account 111122223333 whatever the client's region, unlike
     * the service, which uses the caller's own region and account.
     */
    fun arn(kind: String, id: String): String = "arn:aws:auditmanager:us-east-1:111122223333:$kind/$id"

    fun now(): Long = System.currentTimeMillis() / 1000

    /** A JSON object of the pairs whose value is not null. */
    fun obj(vararg pairs: Pair<String, Any?>): ObjectNode = mapper.createObjectNode().apply {
        for ((k, v) in pairs) if (v != null) set<JsonNode>(k, mapper.valueToTree(v))
    }

    /** Records one change to an assessment, as GetChangeLogs returns it. */
    fun recordChange(assessmentId: String, objectType: String, objectName: String, action: String, controlSetId: String? = null, controlId: String? = null) {
        table("changeLogs")[newId()] = obj(
            "assessmentId" to assessmentId, "controlSetId" to controlSetId, "controlId" to controlId,
            "objectType" to objectType, "objectName" to objectName, "action" to action, "createdAt" to now(), "createdBy" to "stand-in",
        )
    }

    /** Adds one notification, as ListNotifications returns it. */
    fun notify(assessmentId: String, assessmentName: String?, controlSetId: String, controlSetName: String?, description: String) {
        val id = newId()
        table("notifications")[id] = obj(
            "id" to id, "assessmentId" to assessmentId, "assessmentName" to assessmentName, "controlSetId" to controlSetId,
            "controlSetName" to controlSetName, "description" to description, "eventTime" to now(), "source" to "stand-in",
        )
    }

    /** Adds a route; [path] segments in braces are labels, e.g. "/assessments/{assessmentId}/status". */
    fun route(method: String, path: String, handler: Call.() -> JsonNode?) {
        routes += Triple(method, path.trim('/').split('/'), handler)
    }

    init {
        for (d in delegations) table("delegations")[d.getValue("id").toString()] = mapper.valueToTree(d)
        controlRoutes()
        frameworkRoutes()
        assessmentRoutes()
        changeLogRoutes()
        reportRoutes()
        insightRoutes()
        accountRoutes()
        sharingRoutes()
        server.createContext("/") { handle(it) }
        server.start()
    }

    private fun handle(exchange: HttpExchange) {
        val (status, headers, body) = try {
            val segments = exchange.requestURI.rawPath.trim('/').split('/').map { URLDecoder.decode(it.replace("+", "%2B"), Charsets.UTF_8) }
            val match = routes.firstNotNullOfOrNull { (method, pattern, handler) ->
                if (method != exchange.requestMethod || pattern.size != segments.size) return@firstNotNullOfOrNull null
                val labels = mutableMapOf<String, String>()
                for ((p, s) in pattern.zip(segments)) {
                    if (p.startsWith("{")) labels[p.trim('{', '}')] = s else if (p != s) return@firstNotNullOfOrNull null
                }
                labels to handler
            } ?: throw ServiceError(404, "UnknownOperationException", "no route for ${exchange.requestMethod} ${exchange.requestURI.rawPath}")
            val query = exchange.requestURI.rawQuery?.split('&')?.filter { it.isNotEmpty() }?.associate {
                val (k, v) = (it.split('=', limit = 2) + "").take(2).map { s -> URLDecoder.decode(s, Charsets.UTF_8) }
                k to v
            } ?: emptyMap()
            val bytes = exchange.requestBody.readBytes()
            val body = if (bytes.isEmpty()) mapper.createObjectNode() else mapper.readTree(bytes) as? ObjectNode ?: invalid("body is not a JSON object")
            val result = match.second(Call(this, match.first, query, body))
            Triple(200, emptyMap(), result?.let { mapper.writeValueAsBytes(it) } ?: ByteArray(0))
        } catch (e: ServiceError) {
            Triple(e.status, mapOf("X-Amzn-ErrorType" to e.code), mapper.writeValueAsBytes(obj("message" to e.message) .setAll<ObjectNode>(obj(*e.fields.toList().toTypedArray()))))
        } catch (e: Exception) {
            Triple(500, mapOf("X-Amzn-ErrorType" to "InternalServerException"), mapper.writeValueAsBytes(obj("message" to e.toString())))
        }
        exchange.responseHeaders.add("Content-Type", "application/json")
        headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    override fun close() = server.stop(0)
}

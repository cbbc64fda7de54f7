// Stand-in for the Audit Manager service, written for this project: routes of the Sharing operations,
// the data-source keywords, the services in scope and the tags.
package auditmanager.standin

import com.fasterxml.jackson.databind.node.ObjectNode

private const val ACCOUNT = "111122223333"

internal fun StandInService.sharingRoutes() {
    val shares = table("shareRequests")
    // This account sends the requests whose source it is and receives those whose destination it is.
    fun held(type: String) = shares.values.filter {
        it.path(when (type) { "SENT" -> "sourceAccount"; "RECEIVED" -> "destinationAccount"; else -> invalid("bad requestType $type") }).asText() == ACCOUNT
    }
    fun Call.share(type: String) = label("requestId").let { id -> held(type).find { it["id"].asText() == id } ?: notFound("shareRequest", id) }
    route("POST", "/assessmentFrameworks/{frameworkId}/shareRequests") {
        val f = label("frameworkId").let { table("frameworks")[it] ?: notFound("framework", it) }
        val controls = f.path("controlSets").flatMap { it.path("controls") }
        val custom = controls.count { it.path("type").asText() == "Custom" }
        val (id, t) = newId() to now()
        val s = obj(
            "id" to id, "frameworkId" to f["id"], "frameworkName" to f["name"], "frameworkDescription" to f["description"],
            "complianceType" to f["complianceType"], "status" to "ACTIVE", "sourceAccount" to ACCOUNT,
            "destinationAccount" to required("destinationAccount"), "destinationRegion" to required("destinationRegion"), "comment" to body["comment"],
            "creationTime" to t, "lastUpdated" to t, "expirationTime" to t + 30 * 86400, "customControlsCount" to custom, "standardControlsCount" to controls.size - custom,
        )
        shares[id] = s
        obj("assessmentFrameworkShareRequest" to s)
    }
    route("GET", "/assessmentFrameworkShareRequests") { page("assessmentFrameworkShareRequests", held(requiredQuery("requestType"))) }
    route("PUT", "/assessmentFrameworkShareRequests/{requestId}") {
        val type = required("requestType").asText()
        val s = share(type)
        // ACCEPT only changes the status here; the service also copies the framework into the
        // recipient's custom frameworks.
        val action = required("action").asText()
        val status = (if (type == "SENT") mapOf("REVOKE" to "REVOKED") else mapOf("ACCEPT" to "SHARED", "DECLINE" to "DECLINED"))[action]
            ?: invalid("$action does not apply to a $type request")
        if (s["status"].asText() != "ACTIVE") invalid("the request is ${s["status"].asText()}")
        s.put("status", status).put("lastUpdated", now())
        obj("assessmentFrameworkShareRequest" to s)
    }
    route("DELETE", "/assessmentFrameworkShareRequests/{requestId}") { shares.remove(share(requiredQuery("requestType"))["id"].asText()); null }

    route("GET", "/dataSourceKeywords") {
        val source = requiredQuery("source")
        // Keywords come only from the mapping sources of stored controls, not from the service's
        // own keyword catalog.
        page("keywords", table("controls").values.flatMap { it.path("controlMappingSources") }
            .filter { it.path("sourceType").asText() == source }.mapNotNull { it.path("sourceKeyword")["keywordValue"] }.distinct())
    }

    // A fixed list of three entries, unlike the service, which lists the services it can actually
    // assess.
    val services = listOf(
        obj("name" to "objectstore", "displayName" to "Object Store", "description" to "Keeps files as objects in buckets", "category" to "Storage"),
        obj("name" to "compute", "displayName" to "Compute", "description" to "Runs virtual machines", "category" to "Compute"),
        obj("name" to "directory", "displayName" to "Directory", "description" to "Holds users, groups and roles", "category" to "Security"),
    )
    route("GET", "/services") { obj("serviceMetadata" to services) }

    fun Call.resource() = label("resourceArn").also { arn ->
        if (listOf("assessments", "frameworks", "controls").none { k -> table(k).values.any { it.path("arn").asText() == arn } }) notFound("resource", arn)
    }
    // No untag route exists, so a DELETE on this path, which the service answers as UntagResource,
    // gets UnknownOperationException here.
    route("POST", "/tags/{resourceArn}") {
        table("tags").getOrPut(resource()) { obj() }.setAll<ObjectNode>(required("tags") as? ObjectNode ?: invalid("tags must be an object"))
        null
    }
    route("GET", "/tags/{resourceArn}") { obj("tags" to (table("tags")[resource()] ?: obj())) }
}

// Stand-in for the Audit Manager service, written for this project: routes of the Framework operations.
package auditmanager.standin

import com.fasterxml.jackson.databind.node.ObjectNode

internal fun StandInService.frameworkRoutes() {
    val frameworks = table("frameworks")
    fun Call.framework(): ObjectNode = label("frameworkId").let { frameworks[it] ?: notFound("framework", it) }
    fun Call.set(f: ObjectNode) = obj("framework" to f.setAll<ObjectNode>(obj(
        "name" to required("name").asText(), "description" to body["description"]?.asText(), "complianceType" to body["complianceType"]?.asText(),
        "controlSets" to required("controlSets").map { s ->
            obj("id" to (s["id"]?.asText() ?: newId()), "name" to (s["name"]?.asText() ?: invalid("controlSets.name is required")),
                "controls" to (s["controls"] ?: invalid("controlSets.controls is required")).map { c ->
                    c["id"].asText().let { table("controls")[it] ?: notFound("control", it) }
                })
        },
    )))
    route("POST", "/assessmentFrameworks") {
        val id = newId()
        obj("id" to id, "arn" to arn("assessmentFramework", id), "type" to "Custom").let { f -> set(f).also { frameworks[id] = f } }
    }
    route("GET", "/assessmentFrameworks/{frameworkId}") { obj("framework" to framework()) }
    route("PUT", "/assessmentFrameworks/{frameworkId}") { set(framework()) }
    route("DELETE", "/assessmentFrameworks/{frameworkId}") { frameworks.remove(framework()["id"].asText()); null }
    // Only Custom frameworks are ever stored, so frameworkType Standard lists nothing, while the
    // service offers its standard frameworks.
    route("GET", "/assessmentFrameworks") {
        val type = requiredQuery("frameworkType")
        page("frameworkMetadataList", frameworks.values.filter { it["type"].asText() == type }.map { f -> obj(*listOf("id", "arn", "name", "type").map { it to f[it] }.toTypedArray()) })
    }
}

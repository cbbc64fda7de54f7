// Stand-in for the Audit Manager service, written for this project: routes of the Control operations.
package auditmanager.standin

import com.fasterxml.jackson.databind.node.ObjectNode

internal fun StandInService.controlRoutes() {
    val controls = table("controls")
    fun Call.control(): ObjectNode = label("controlId").let { controls[it] ?: notFound("control", it) }
    fun Call.set(c: ObjectNode) = obj("control" to c.setAll<ObjectNode>(obj(
        "name" to required("name").asText(), "description" to body["description"]?.asText(), "controlMappingSources" to required("controlMappingSources"),
    )))
    route("POST", "/controls") {
        val id = newId()
        obj("id" to id, "arn" to arn("control", id), "type" to "Custom").let { c -> set(c).also { controls[id] = c } }
    }
    route("GET", "/controls/{controlId}") { obj("control" to control()) }
    route("PUT", "/controls/{controlId}") { set(control()) }
    route("DELETE", "/controls/{controlId}") { controls.remove(control()["id"].asText()); null }
    // Only Custom controls are ever stored, so controlType Standard gives an empty page; the
    // service also lists its own standard controls.
    route("GET", "/controls") {
        val type = requiredQuery("controlType")
        page("controlMetadataList", controls.values.filter { it["type"].asText() == type }.map { obj("id" to it["id"], "arn" to it["arn"], "name" to it["name"]) })
    }
}

// Stand-in for the Audit Manager service, written for this project: routes of the Assessment operations.
package auditmanager.standin

import com.fasterxml.jackson.databind.node.ObjectNode

internal fun StandInService.assessmentRoutes() {
    val assessments = table("assessments")
    fun Call.assessment(): ObjectNode = label("assessmentId").let { assessments[it] ?: notFound("assessment", it) }
    fun ObjectNode.meta() = this["metadata"] as ObjectNode
    route("POST", "/assessments") {
        val id = newId()
        val fid = required("frameworkId").asText()
        val framework = table("frameworks")[fid] ?: notFound("framework", fid)
        val name = required("name").asText()
        // The control sets sit at the top level and hold only control ids, while the service's
        // Assessment nests them under framework, each with full controls.
        val a = obj(
            "arn" to arn("assessment", id), "frameworkId" to fid,
            "controlSets" to framework["controlSets"].map { s -> obj("id" to s["id"], "status" to "ACTIVE", "controlIds" to s["controls"].map { it["id"] }) },
            "metadata" to obj(
                "id" to id, "name" to name, "description" to body["description"], "complianceType" to framework["complianceType"],
                "roles" to required("roles"), "scope" to required("scope"), "assessmentReportsDestination" to required("assessmentReportsDestination"),
                "status" to "ACTIVE", "creationTime" to now(), "lastUpdated" to now(),
            ),
        )
        assessments[id] = a
        onAssessmentCreated.forEach { it(a) }
        recordChange(id, "ASSESSMENT", name, "CREATE")
        obj("assessment" to a)
    }
    route("GET", "/assessments/{assessmentId}") { obj("assessment" to assessment()) }
    route("GET", "/assessments") {
        val status = query["status"]
        page("assessmentMetadata", assessments.values.map { it.meta() }.filter { status == null || it["status"].asText() == status })
    }
    route("PUT", "/assessments/{assessmentId}/status") {
        val a = assessment()
        val status = required("status").asText().takeIf { it == "ACTIVE" || it == "INACTIVE" } ?: invalid("status must be ACTIVE or INACTIVE")
        a.meta().put("status", status).put("lastUpdated", now())
        recordChange(a.meta()["id"].asText(), "ASSESSMENT", a.meta()["name"].asText(), status)
        obj("assessment" to a)
    }
    route("PUT", "/assessments/{assessmentId}/controlSets/{controlSetId}/status") {
        val a = assessment()
        val setId = label("controlSetId")
        val set = a["controlSets"].firstOrNull { it["id"].asText() == setId } as ObjectNode? ?: notFound("controlSet", setId)
        val status = required("status").asText().takeIf { it in listOf("ACTIVE", "UNDER_REVIEW", "REVIEWED") } ?: invalid("bad control set status")
        set.put("status", status)
        a.meta().put("lastUpdated", now())
        val (id, name) = a.meta().let { it["id"].asText() to it["name"].asText() }
        val setName = table("frameworks")[a["frameworkId"].asText()]?.get("controlSets")?.firstOrNull { it["id"].asText() == setId }?.get("name")?.asText()
        recordChange(id, "CONTROL_SET", setName ?: setId, status, controlSetId = setId)
        notify(id, name, setId, setName, "Control set ${setName ?: setId} is now $status")
        obj("controlSet" to set)
    }
    route("DELETE", "/assessments/{assessmentId}") { assessments.remove(assessment().meta()["id"].asText()); null }
}

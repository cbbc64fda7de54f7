// Stand-in for the Audit Manager service, written for this project: routes of the change log, delegation and notification operations.
package auditmanager.standin

internal fun StandInService.changeLogRoutes() {
    fun Call.assessmentId() = label("assessmentId").also { if (it !in table("assessments")) notFound("assessment", it) }
    route("GET", "/assessments/{assessmentId}/changelogs") {
        val id = assessmentId()
        page("changeLogs", table("changeLogs").values.filter { c ->
            c["assessmentId"].asText() == id && listOf("controlSetId", "controlId").all { k -> query[k].let { it == null || it == c[k]?.asText() } }
        })
    }
    // Only delegations passed to the StandInService constructor exist, since no route here creates
    // any, unlike the service's BatchCreateDelegationByAssessment.
    route("PUT", "/assessments/{assessmentId}/delegations") {
        val id = assessmentId()
        val delegations = table("delegations")
        obj("errors" to required("delegationIds").map { it.asText() }.filter { d ->
            delegations[d]?.get("assessmentId")?.asText() != id || delegations.remove(d) == null
        }.map { obj("delegationId" to it, "errorCode" to "404", "errorMessage" to "delegation $it of assessment $id does not exist") })
    }
    route("GET", "/notifications") { page("notifications", table("notifications").values.toList()) }
}

// Stand-in for the Audit Manager service, written for this project: routes of the Insight operations,
// counted from the stored assessments; an assessment's control set stands for a control domain.
package auditmanager.standin

import com.fasterxml.jackson.databind.JsonNode

internal fun StandInService.insightRoutes() {
    fun active() = table("assessments").values.filter { it.path("metadata").path("status").asText() == "ACTIVE" }
    fun Call.assessment(): JsonNode = requiredQuery("assessmentId").let { table("assessments")[it] ?: notFound("assessment", it) }
    fun sets(a: JsonNode) = a.path("controlSets").toList()
    fun ids(set: JsonNode) = set.path("controlIds").map { it.asText() }
    fun count(assessments: List<JsonNode>) = assessments.sumOf { a -> sets(a).sumOf { ids(it).size } }
    fun setName(a: JsonNode, set: JsonNode) = table("frameworks")[a.path("frameworkId").asText()]?.path("controlSets")
        ?.find { it.path("id") == set.path("id") }?.path("name")?.textValue()
    fun domains(assessments: List<JsonNode>) = assessments.flatMap { a -> sets(a).map { a to it } }.groupBy { it.second.path("id").asText() }
        .map { (id, s) -> obj("id" to id, "name" to setName(s[0].first, s[0].second), "totalControlsCount" to s.flatMap { ids(it.second) }.distinct().size, "lastUpdated" to now()) }
    // These control insights carry no evidenceInsights, which the service's control insight items
    // include.
    fun control(id: String, vararg more: Pair<String, Any?>) = obj("id" to id, "name" to table("controls")[id]?.path("name")?.textValue(), *more, "lastUpdated" to now())

    route("GET", "/insights") {
        // No evidence is stored, so the compliant, noncompliant and inconclusive evidence counts
        // the service reports are left out.
        obj("insights" to obj("activeAssessmentsCount" to active().size, "totalAssessmentControlsCount" to count(active()), "lastUpdated" to now()))
    }
    route("GET", "/insights/assessments/{assessmentId}") {
        val a = label("assessmentId").let { table("assessments")[it] ?: notFound("assessment", it) }
        obj("insights" to obj("totalAssessmentControlsCount" to count(listOf(a)), "lastUpdated" to now()))
    }
    route("GET", "/insights/control-domains") { page("controlDomainInsights", domains(active())) }
    route("GET", "/insights/control-domains-by-assessment") { page("controlDomainInsights", domains(listOf(assessment()))) }
    route("GET", "/insights/controls") {
        val d = requiredQuery("controlDomainId")
        page("controlInsightsMetadata", active().flatMap { sets(it) }.filter { it.path("id").asText() == d }.flatMap { ids(it) }.distinct().map { control(it) })
    }
    route("GET", "/insights/controls-by-assessment") {
        val d = requiredQuery("controlDomainId")
        val a = assessment()
        page("controlInsightsByAssessment", sets(a).filter { it.path("id").asText() == d }.flatMap { s -> ids(s).map { control(it, "controlSetName" to setName(a, s)) } })
    }
}

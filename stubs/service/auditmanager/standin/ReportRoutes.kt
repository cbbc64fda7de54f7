// Stand-in for the Audit Manager service, written for this project: routes of the Report operations
// (assessment reports and the evidence folders made for each control of an assessment).
package auditmanager.standin

import com.fasterxml.jackson.databind.node.ObjectNode
import java.net.URI

internal fun StandInService.reportRoutes() {
    val folders = table("evidenceFolders")
    val reports = table("reports")
    val associated = table("reportFolders")
    onAssessmentCreated += { a ->
        for (cs in a.path("controlSets")) for (c in cs.path("controlIds")) {
            val id = newId()
            folders[id] = obj(
                "id" to id, "name" to (table("controls")[c.asText()]?.path("name")?.asText() ?: c.asText()), "assessmentId" to a.path("metadata").path("id").asText(),
                "controlSetId" to cs.path("id").asText(), "controlId" to c.asText(),
            )
        }
    }
    fun Call.assessment() = label("assessmentId").let { table("assessments")[it] ?: notFound("Assessment", it) }
    fun Call.report(): ObjectNode {
        assessment()
        val id = label("assessmentReportId")
        return reports[id]?.takeIf { it["assessmentId"].asText() == label("assessmentId") } ?: notFound("AssessmentReport", id)
    }
    fun Call.folder(): ObjectNode {
        assessment()
        val id = required("evidenceFolderId").asText()
        return folders[id]?.takeIf { it["assessmentId"].asText() == label("assessmentId") } ?: notFound("EvidenceFolder", id)
    }
    // Where a report lies: under its assessment's report destination; ValidateAssessmentReportIntegrity takes this path.
    fun path(r: ObjectNode) = table("assessments")[r["assessmentId"].asText()]?.path("metadata")?.path("assessmentReportsDestination")?.path("destination")
        ?.asText(null)?.let { "${it.removePrefix("s3://").trim('/')}/${r["assessmentId"].asText()}/${r["id"].asText()}.zip" }

    route("POST", "/assessments/{assessmentId}/reports") {
        assessment()
        val id = newId()
        // The report is COMPLETE at once, whereas the service first reports IN_PROGRESS while it
        // builds the report.
        val r = obj("id" to id, "name" to required("name").asText(), "description" to body.path("description").asText(null), "assessmentId" to label("assessmentId"), "status" to "COMPLETE")
        path(r) ?: invalid("the assessment has no report destination")
        reports[id] = r
        obj("assessmentReport" to r)
    }
    route("GET", "/assessmentReports") { page("assessmentReports", reports.values.toList()) }
    route("GET", "/assessments/{assessmentId}/reports/{assessmentReportId}/url") {
        val r = report()
        // The link points to an .invalid host that serves nothing, not to a presigned S3 URL.
        obj("preSignedUrl" to obj("hyperlinkName" to "${r["name"].asText()}.zip", "link" to URI("https", "reports.stand-in.invalid", "/${path(r)}", null).toASCIIString()))
    }
    route("DELETE", "/assessments/{assessmentId}/reports/{assessmentReportId}") { reports.remove(report()["id"].asText()); null }
    // No signature is checked: the answer only says whether a stored report's path equals the
    // given one.
    route("POST", "/assessmentReports/integrity") {
        val p = required("s3RelativePath").asText().trimStart('/')
        val held = reports.values.any { path(it) == p }
        obj("signatureValid" to held, "validationErrors" to if (held) emptyList() else listOf("no assessment report at $p"))
    }

    route("GET", "/assessments/{assessmentId}/evidenceFolders") {
        assessment()
        page("evidenceFolders", folders.values.filter { it["assessmentId"].asText() == label("assessmentId") })
    }
    route("GET", "/assessments/{assessmentId}/evidenceFolders-by-assessment-control/{controlSetId}/{controlId}") {
        assessment()
        val items = folders.values.filter { f -> listOf("assessmentId", "controlSetId", "controlId").all { f[it].asText() == label(it) } }
        if (items.isEmpty()) notFound("Control", label("controlId"))
        page("evidenceFolders", items)
    }
    route("PUT", "/assessments/{assessmentId}/associateToAssessmentReport") { folder().let { associated[it["id"].asText()] = it }; null }
    route("PUT", "/assessments/{assessmentId}/disassociateFromAssessmentReport") {
        associated.remove(folder()["id"].asText()) ?: invalid("the evidence folder is not associated with the assessment report")
        null
    }
    // The stand-in holds no evidence in its folders, so each evidence id comes back as an error.
    route("PUT", "/assessments/{assessmentId}/batchDisassociateFromAssessmentReport") {
        val f = folder()
        obj("evidenceIds" to emptyList<String>(), "errors" to required("evidenceIds").map {
            obj("evidenceId" to it.asText(), "errorCode" to "ResourceNotFoundException", "errorMessage" to "evidence ${it.asText()} is not in folder ${f["id"].asText()}")
        })
    }
}

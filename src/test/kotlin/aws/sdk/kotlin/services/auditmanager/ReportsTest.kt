/*
 * Covers assessment reports and evidence folders through the client. Reports are created against
 * one assessment and then linked through a presigned URL whose path feeds the integrity check. The
 * validation result therefore depends on whether the report behind that path still exists.
 * Evidence folders follow the assessment's control sets, one per control in set order, and the ids
 * they return drive the association and batch calls.
 */
package aws.sdk.kotlin.services.auditmanager

import aws.sdk.kotlin.services.auditmanager.model.*
import java.net.URI
import kotlin.test.*

class ReportsTest {
    @Test fun reportsAreCreatedListedLinkedValidatedAndDeleted() = withStandIn {
        val a = assessment("A", framework("F", mapOf("S" to listOf(control("C")))))
        val aid = a.metadata!!.id
        val (r1, r2) = listOf("Q1", "Q2").map { n ->
            client.createAssessmentReport(CreateAssessmentReportRequest { assessmentId = aid; name = n; description = "$n report" }).assessmentReport!!
        }
        // A new report is already Complete and keeps the name, description and assessment id it
        // was given.
        assertEquals(listOf("Q1", "Q1 report", aid, AssessmentReportStatus.Complete), listOf(r1.name, r1.description, r1.assessmentId, r1.status))
        // Paging with maxResults 1, then with the returned token, yields both reports in creation
        // order and ends with a null token.
        val first = client.listAssessmentReports(ListAssessmentReportsRequest { maxResults = 1 })
        val rest = client.listAssessmentReports(ListAssessmentReportsRequest { nextToken = first.nextToken })
        assertEquals(listOf(r1.id to "Q1", r2.id to "Q2"), (first.assessmentReports!! + rest.assessmentReports!!).map { it.id to it.name })
        assertNull(rest.nextToken)

        val url = client.getAssessmentReportUrl(GetAssessmentReportUrlRequest { assessmentId = aid; assessmentReportId = r2.id }).preSignedUrl!!
        // The link is named after the report with a .zip suffix. Its path is the bucket, then the
        // assessment id, then the report id with .zip.
        assertEquals("Q2.zip", url.hyperlinkName)
        val path = URI(url.link).path
        assertEquals("/reports-bucket/$aid/${r2.id}.zip", path)
        suspend fun validate(p: String) = client.validateAssessmentReportIntegrity(ValidateAssessmentReportIntegrityRequest { s3RelativePath = p })
        // The URL's path is passed straight to the integrity check, which reports a valid
        // signature and no errors.
        assertEquals(true to emptyList(), validate(path).let { it.signatureValid to it.validationErrors })

        client.deleteAssessmentReport(DeleteAssessmentReportRequest { assessmentId = aid; assessmentReportId = r2.id })
        assertEquals(listOf(r1.id), client.listAssessmentReports(ListAssessmentReportsRequest {}).assessmentReports!!.map { it.id })
        // After deletion, the same path fails validation with exactly one error.
        val gone = validate(path)
        assertEquals(false, gone.signatureValid)
        assertEquals(1, gone.validationErrors!!.size)
    }

    @Test fun reportErrors() = withStandIn {
        val aid = assessment("A", framework("F", mapOf("S" to listOf(control("C"))))).metadata!!.id
        assertEquals("nope", assertFailsWith<ResourceNotFoundException> {
            client.createAssessmentReport(CreateAssessmentReportRequest { assessmentId = "nope"; name = "R" })
        }.resourceId)
        // A report without a name is rejected with ValidationException.
        assertFailsWith<ValidationException> { client.createAssessmentReport(CreateAssessmentReportRequest { assessmentId = aid }) }
        // An unknown report id fails with ResourceNotFoundException, and for the URL call the
        // exception names that id.
        assertEquals("r0", assertFailsWith<ResourceNotFoundException> {
            client.getAssessmentReportUrl(GetAssessmentReportUrlRequest { assessmentId = aid; assessmentReportId = "r0" })
        }.resourceId)
        assertFailsWith<ResourceNotFoundException> { client.deleteAssessmentReport(DeleteAssessmentReportRequest { assessmentId = aid; assessmentReportId = "r0" }) }
    }

    @Test fun evidenceFoldersAreListedAndAssociated() = withStandIn {
        val (c1, c2, c3) = listOf("C1", "C2", "C3").map { control(it) }
        val a = assessment("A", framework("F", mapOf("S1" to listOf(c1, c2), "S2" to listOf(c3))))
        val aid = a.metadata!!.id
        // maxResults 2 returns two of the three folders; the remaining one comes with the next
        // token.
        val first = client.getEvidenceFoldersByAssessment(GetEvidenceFoldersByAssessmentRequest { assessmentId = aid; maxResults = 2 })
        val rest = client.getEvidenceFoldersByAssessment(GetEvidenceFoldersByAssessmentRequest { assessmentId = aid; nextToken = first.nextToken })
        val folders = first.evidenceFolders!! + rest.evidenceFolders!!
        assertEquals(2, first.evidenceFolders!!.size)
        // The expected folders follow the control sets in order and each control id within them,
        // named after the matching control: C1 and C2 from S1, then C3 from S2.
        val expected = a.controlSets!!.flatMap { cs -> cs.controlIds!!.map { Triple(cs.id, it, listOf(c1, c2, c3).first { c -> c.id == it }.name) } }
        assertEquals(listOf("C1", "C2", "C3"), expected.map { it.third })
        assertEquals(expected, folders.map { Triple(it.controlSetId, it.controlId, it.name) })
        assertTrue(folders.all { it.assessmentId == aid })

        val f3 = folders[2]
        // Asking by set id and control id returns only that control's folder.
        val byControl = client.getEvidenceFoldersByAssessmentControl(GetEvidenceFoldersByAssessmentControlRequest {
            assessmentId = aid; controlSetId = f3.controlSetId; controlId = f3.controlId
        }).evidenceFolders!!
        assertEquals(listOf(f3.id), byControl.map { it.id })

        client.associateAssessmentReportEvidenceFolder(AssociateAssessmentReportEvidenceFolderRequest { assessmentId = aid; evidenceFolderId = f3.id })
        val disassociate = DisassociateAssessmentReportEvidenceFolderRequest { assessmentId = aid; evidenceFolderId = f3.id }
        client.disassociateAssessmentReportEvidenceFolder(disassociate)
        // A second disassociation of the same folder fails with ValidationException.
        assertFailsWith<ValidationException> { client.disassociateAssessmentReportEvidenceFolder(disassociate) }

        // Neither id is disassociated. Both come back as errors whose code is set and whose
        // message names the folder id, and evidenceIds is empty.
        val batch = client.batchDisassociateAssessmentReportEvidence(BatchDisassociateAssessmentReportEvidenceRequest {
            assessmentId = aid; evidenceFolderId = f3.id; evidenceIds = listOf("e1", "e2")
        })
        assertEquals(emptyList(), batch.evidenceIds)
        assertEquals(listOf("e1", "e2"), batch.errors!!.map { it.evidenceId })
        assertTrue(batch.errors!!.all { it.errorCode != null && it.errorMessage!!.contains(f3.id!!) })
    }

    @Test fun evidenceFolderErrors() = withStandIn {
        val a = assessment("A", framework("F", mapOf("S" to listOf(control("C")))))
        val aid = a.metadata!!.id
        // Unknown assessment, control and folder ids each fail with ResourceNotFoundException, and
        // the last two name the id as resourceId.
        assertFailsWith<ResourceNotFoundException> { client.getEvidenceFoldersByAssessment(GetEvidenceFoldersByAssessmentRequest { assessmentId = "nope" }) }
        assertEquals("c0", assertFailsWith<ResourceNotFoundException> {
            client.getEvidenceFoldersByAssessmentControl(GetEvidenceFoldersByAssessmentControlRequest { assessmentId = aid; controlSetId = a.controlSets!![0].id; controlId = "c0" })
        }.resourceId)
        assertEquals("f0", assertFailsWith<ResourceNotFoundException> {
            client.associateAssessmentReportEvidenceFolder(AssociateAssessmentReportEvidenceFolderRequest { assessmentId = aid; evidenceFolderId = "f0" })
        }.resourceId)
        // Leaving out controlId fails with IllegalArgumentException.
        assertFailsWith<IllegalArgumentException> {
            client.getEvidenceFoldersByAssessmentControl(GetEvidenceFoldersByAssessmentControlRequest { assessmentId = aid; controlSetId = a.controlSets!![0].id })
        }
    }
}

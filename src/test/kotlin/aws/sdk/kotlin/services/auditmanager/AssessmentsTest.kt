/*
 * Drives the assessment lifecycle through the client: creation from a custom framework, reads,
 * paged and filtered listing, status changes and deletion. It also covers the failures for unknown
 * or missing ids. Assessments are built with the fixture's control, framework and assessment
 * helpers, and the ids these return link the calls together.
 */
package aws.sdk.kotlin.services.auditmanager

import aws.sdk.kotlin.services.auditmanager.model.*
import kotlin.test.*

class AssessmentsTest {
    @Test fun assessmentsAreCreatedListedChangedAndDeleted() = withStandIn {
        val c1 = control("c1"); val c2 = control("c2")
        // c2 sits in both sets A and B, so the assessment must keep a separate control list for
        // each set rather than merging them.
        val fw = framework("fw", mapOf("A" to listOf(c1, c2), "B" to listOf(c2)))
        val a = assessment("first", fw).metadata!!.id; val b = assessment("second", fw).metadata!!.id
        suspend fun get(id: String?) = client.getAssessment(GetAssessmentRequest { assessmentId = id }).assessment!!
        val got = get(a)
        assertEquals(fw.id, got.frameworkId)
        // Each assessment control set carries the framework set's id and its control ids, in the
        // same order.
        assertEquals<Any?>(fw.controlSets!!.map { s -> s.id to s.controls!!.map { it.id } }, got.controlSets!!.map { it.id to it.controlIds })
        assertEquals(listOf(ControlSetStatus.Active, ControlSetStatus.Active), got.controlSets!!.map { it.status })
        got.metadata!!.run {
            // The metadata is expected to hold the given name, Active status, the reports-bucket
            // destination, one scoped account and one process-owner role.
            assertEquals(listOf(a, "first", AssessmentStatus.Active, "reports-bucket"), listOf(id, name, status, assessmentReportsDestination!!.destination))
            assertEquals(listOf("111122223333"), scope!!.accountIds)
            assertEquals(RoleType.ProcessOwner, roles!!.single().roleType)
            assertNotNull(creationTime); assertNotNull(lastUpdated)
        }
        // With maxResults 1, two pages return the assessments in creation order, and the second
        // page has no nextToken.
        val p1 = client.listAssessments(ListAssessmentsRequest { maxResults = 1 })
        val p2 = client.listAssessments(ListAssessmentsRequest { maxResults = 1; nextToken = p1.nextToken })
        assertEquals(listOf("first", "second"), (p1.assessmentMetadata!! + p2.assessmentMetadata!!).map { it.name })
        assertNull(p2.nextToken)

        val inactive = client.updateAssessmentStatus(UpdateAssessmentStatusRequest { assessmentId = b; status = AssessmentStatus.Inactive }).assessment!!
        assertEquals(AssessmentStatus.Inactive, inactive.metadata!!.status)
        // The status filter returns only b once it has been made Inactive.
        assertEquals(listOf(b), client.listAssessments(ListAssessmentsRequest { status = AssessmentStatus.Inactive }).assessmentMetadata!!.map { it.id })
        // Only the second control set changes; the first is still Active when read again.
        val set = client.updateAssessmentControlSetStatus(UpdateAssessmentControlSetStatusRequest {
            assessmentId = a; controlSetId = got.controlSets!![1].id; status = ControlSetStatus.Reviewed; comment = "done"
        }).controlSet!!
        assertEquals(got.controlSets!![1].id to ControlSetStatus.Reviewed, set.id to set.status)
        assertEquals(listOf(ControlSetStatus.Active, ControlSetStatus.Reviewed), get(a).controlSets!!.map { it.status })

        client.deleteAssessment(DeleteAssessmentRequest { assessmentId = a })
        assertEquals(listOf(b), client.listAssessments(ListAssessmentsRequest {}).assessmentMetadata!!.map { it.id })
        // After deletion the lookup fails, and the exception names the deleted id.
        assertEquals(a, assertFailsWith<ResourceNotFoundException> { get(a) }.resourceId)
    }

    @Test fun unknownIdsAreNotFoundAndNullIdsFailBeforeSending() = withStandIn {
        val fw = framework("fw", mapOf("A" to listOf(control("c1"))))
        val a = assessment("a", fw).metadata!!.id
        // A copy of the framework with an unknown id makes creation fail with that id as
        // resourceId.
        assertEquals("nope", assertFailsWith<ResourceNotFoundException> { assessment("b", fw.copy { id = "nope" }) }.resourceId)
        assertEquals("nope", assertFailsWith<ResourceNotFoundException> {
            client.updateAssessmentControlSetStatus(UpdateAssessmentControlSetStatusRequest { assessmentId = a; controlSetId = "nope"; status = ControlSetStatus.Reviewed })
        }.resourceId)
        assertEquals("nope", assertFailsWith<ResourceNotFoundException> {
            client.updateAssessmentStatus(UpdateAssessmentStatusRequest { assessmentId = "nope"; status = AssessmentStatus.Inactive })
        }.resourceId)
        // A status update with no status, and a creation with only a name and a framework id, are
        // both rejected with ValidationException.
        assertFailsWith<ValidationException> { client.updateAssessmentStatus(UpdateAssessmentStatusRequest { assessmentId = a }) }
        assertFailsWith<ValidationException> { client.createAssessment(CreateAssessmentRequest { name = "c"; frameworkId = fw.id }) }
        // Calls missing an id the request needs fail with IllegalArgumentException rather than a
        // service exception.
        assertFailsWith<IllegalArgumentException> { client.getAssessment(GetAssessmentRequest {}) }
        assertFailsWith<IllegalArgumentException> { client.deleteAssessment(DeleteAssessmentRequest {}) }
        assertFailsWith<IllegalArgumentException> { client.updateAssessmentControlSetStatus(UpdateAssessmentControlSetStatusRequest { assessmentId = a }) }
        // None of the failed calls created an assessment; only a remains.
        assertEquals(listOf(a), client.listAssessments(ListAssessmentsRequest {}).assessmentMetadata!!.map { it.id })
    }
}

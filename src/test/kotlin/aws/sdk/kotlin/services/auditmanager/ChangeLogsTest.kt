/*
 * Covers change logs, delegation batch deletes and notifications for assessments. Change logs and
 * notifications come out of the status updates the tests make, so the order of those updates fixes
 * the expected order of entries. The delegation test writes rows straight into the service's
 * delegations table through service.table and service.obj instead of through a client call.
 */
package aws.sdk.kotlin.services.auditmanager

import aws.sdk.kotlin.services.auditmanager.model.*
import kotlin.test.*

class ChangeLogsTest {
    // Two sets, A and B, each with one control, so set-level events can be told apart by name.
    private suspend fun StandInFixture.assessmentWithTwoSets(): Assessment =
        assessment("a", framework("fw", mapOf("A" to listOf(control("c1")), "B" to listOf(control("c2")))))

    // Picks the control set by its index in the assessment's controlSets list.
    private suspend fun StandInFixture.setStatus(a: Assessment, set: Int, s: ControlSetStatus) = client.updateAssessmentControlSetStatus(
        UpdateAssessmentControlSetStatusRequest { assessmentId = a.metadata!!.id; controlSetId = a.controlSets!![set].id; status = s })

    @Test fun changeLogsListTheChangesMadeToAnAssessment() = withStandIn {
        val a = assessmentWithTwoSets()
        val b = assessment("other", framework("fw2", mapOf("C" to listOf(control("c3")))))
        client.updateAssessmentStatus(UpdateAssessmentStatusRequest { assessmentId = a.metadata!!.id; status = AssessmentStatus.Inactive })
        setStatus(a, 0, ControlSetStatus.Reviewed)
        setStatus(a, 1, ControlSetStatus.UnderReview)
        suspend fun logs(block: GetChangeLogsRequest.Builder.() -> Unit) =
            client.getChangeLogs(GetChangeLogsRequest { assessmentId = a.metadata!!.id; block() })
        val all = logs {}.changeLogs!!
        // Entries come in event order. Assessment events use the assessment name as objectName,
        // and set events use the set name.
        assertEquals(listOf("a" to "CREATE", "a" to "INACTIVE", "A" to "REVIEWED", "B" to "UNDER_REVIEW"), all.map { it.objectName to it.action })
        assertTrue(all.all { it.createdAt != null })
        assertEquals(listOf("B" to "UNDER_REVIEW"), logs { controlSetId = a.controlSets!![1].id }.changeLogs!!.map { it.objectName to it.action })
        // A controlSetId from another assessment yields an empty list, not an error.
        assertEquals(emptyList(), logs { controlSetId = b.controlSets!![0].id }.changeLogs)
        // Four entries with maxResults 3 give a page of 3 and a next page of 1, which together
        // equal the unpaged list.
        val p1 = logs { maxResults = 3 }
        assertEquals(all, p1.changeLogs!! + logs { maxResults = 3; nextToken = p1.nextToken }.changeLogs!!)
        assertEquals(listOf("other" to "CREATE"), client.getChangeLogs(GetChangeLogsRequest { assessmentId = b.metadata!!.id }).changeLogs!!.map { it.objectName to it.action })
    }

    @Test fun delegationsOfTheAssessmentAreDeletedAndOthersComeBackAsErrors() = withStandIn {
        val a = assessmentWithTwoSets().metadata!!.id
        // d1 belongs to this assessment and d2 to another id.
        service.table("delegations").putAll(listOf("d1" to a, "d2" to "another").associate { (id, of) -> id to service.obj("id" to id, "assessmentId" to of) })
        suspend fun delete(vararg ids: String) = client.batchDeleteDelegationByAssessment(BatchDeleteDelegationByAssessmentRequest {
            assessmentId = a; delegationIds = ids.toList()
        }).errors!!.map { it.delegationId }
        // d2 belongs elsewhere and dX does not exist, so both come back as errors while d1 is
        // deleted. Repeating d1 then fails because it is gone.
        assertEquals(listOf("d2", "dX"), delete("d1", "d2", "dX"))
        assertEquals(listOf("d1"), delete("d1"))
    }

    @Test fun notificationsTellOfControlSetStatusChanges() = withStandIn {
        val a = assessmentWithTwoSets()
        setStatus(a, 0, ControlSetStatus.UnderReview)
        setStatus(a, 1, ControlSetStatus.Reviewed)
        val p1 = client.listNotifications(ListNotificationsRequest { maxResults = 1 })
        val p2 = client.listNotifications(ListNotificationsRequest { maxResults = 1; nextToken = p1.nextToken })
        assertNull(p2.nextToken)
        val all = p1.notifications!! + p2.notifications!!
        // There is one notification per status change, in set order, and each names the assessment
        // id, the set id and the assessment name.
        assertEquals(a.controlSets!!.map { Triple(a.metadata!!.id, it.id, "a") }, all.map { Triple(it.assessmentId, it.controlSetId, it.assessmentName) })
        assertEquals(listOf("A", "B"), all.map { it.controlSetName })
        assertTrue(all.all { it.id != null && it.eventTime != null && it.description != null })
    }

    @Test fun unknownAssessmentsAreNotFoundAndNullIdsFailBeforeSending() = withStandIn {
        assertEquals("nope", assertFailsWith<ResourceNotFoundException> { client.getChangeLogs(GetChangeLogsRequest { assessmentId = "nope" }) }.resourceId)
        assertEquals("nope", assertFailsWith<ResourceNotFoundException> {
            client.batchDeleteDelegationByAssessment(BatchDeleteDelegationByAssessmentRequest { assessmentId = "nope"; delegationIds = listOf("d1") })
        }.resourceId)
        // Missing assessment ids fail with IllegalArgumentException instead of a service
        // exception.
        assertFailsWith<IllegalArgumentException> { client.getChangeLogs(GetChangeLogsRequest {}) }
        assertFailsWith<IllegalArgumentException> { client.batchDeleteDelegationByAssessment(BatchDeleteDelegationByAssessmentRequest { delegationIds = listOf("d1") }) }
    }
}

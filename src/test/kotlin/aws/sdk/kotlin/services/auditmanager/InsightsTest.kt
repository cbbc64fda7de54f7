/*
 * Checks the insight counts and control-domain listings computed from stored assessments. Here,
 * control domains correspond to assessment control sets: each domain insight carries a set's id,
 * name and control count. Only active assessments count, as the status change near the end shows.
 */
package aws.sdk.kotlin.services.auditmanager

import aws.sdk.kotlin.services.auditmanager.model.*
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class InsightsTest {
    @Test fun insightsCountStoredAssessments() = withStandIn {
        // Three controls are shared by two frameworks, so a control that appears in two
        // assessments is counted twice.
        val (c1, c2, c3) = listOf("c1", "c2", "c3").map { control(it) }
        val a1 = assessment("a1", framework("f1", mapOf("S1" to listOf(c1, c2), "S2" to listOf(c3))))
        val a2 = assessment("a2", framework("f2", mapOf("S3" to listOf(c1, c2, c3))))
        val (s1, s2) = a1.controlSets!!.map { it.id!! }
        val s3 = a2.controlSets!!.single().id!!

        val all = client.getInsights(GetInsightsRequest {}).insights!!
        // a1 holds 2 + 1 controls and a2 holds 3, which gives 2 active assessments and 6 controls.
        assertEquals(2 to 6, all.activeAssessmentsCount to all.totalAssessmentControlsCount)
        assertEquals(3, client.getInsightsByAssessment(GetInsightsByAssessmentRequest { assessmentId = a1.metadata!!.id }).insights!!.totalAssessmentControlsCount)

        // Three domains with maxResults 2 give a first page of 2, then a last page of 1 with no
        // nextToken.
        val first = client.listControlDomainInsights(ListControlDomainInsightsRequest { maxResults = 2 })
        val rest = client.listControlDomainInsights(ListControlDomainInsightsRequest { nextToken = first.nextToken })
        assertNull(rest.nextToken)
        assertEquals(listOf(Triple(s1, "S1", 2), Triple(s2, "S2", 1), Triple(s3, "S3", 3)),
            (first.controlDomainInsights!! + rest.controlDomainInsights!!).map { Triple(it.id, it.name, it.totalControlsCount) })
        assertEquals(listOf("S3" to 3), client.listControlDomainInsightsByAssessment(ListControlDomainInsightsByAssessmentRequest { assessmentId = a2.metadata!!.id })
            .controlDomainInsights!!.map { it.name to it.totalControlsCount })
        // Listing by domain s1 returns its controls, c1 and c2, in set order.
        assertEquals(listOf(c1.id to "c1", c2.id to "c2"), client.listControlInsightsByControlDomain(ListControlInsightsByControlDomainRequest { controlDomainId = s1 })
            .controlInsightsMetadata!!.map { it.id to it.name })
        // Scoped to a1 and s2, only c3 comes back, tagged with its set name.
        assertEquals(listOf(Triple(c3.id, "c3", "S2")), client.listAssessmentControlInsightsByControlDomain(ListAssessmentControlInsightsByControlDomainRequest {
            assessmentId = a1.metadata!!.id; controlDomainId = s2
        }).controlInsightsByAssessment!!.map { Triple(it.id, it.name, it.controlSetName) })

        // Making a2 inactive drops its 3 controls and the S3 domain, leaving 1 assessment and 3
        // controls.
        client.updateAssessmentStatus(UpdateAssessmentStatusRequest { assessmentId = a2.metadata!!.id; status = AssessmentStatus.Inactive })
        val after = client.getInsights(GetInsightsRequest {}).insights!!
        assertEquals(1 to 3, after.activeAssessmentsCount to after.totalAssessmentControlsCount)
        assertEquals(listOf("S1", "S2"), client.listControlDomainInsights(ListControlDomainInsightsRequest {}).controlDomainInsights!!.map { it.name })
    }

    @Test fun unknownAssessmentMissingInputAndNullLabel() = withStandIn {
        val notFound = listOf<suspend () -> Unit>(
            { client.getInsightsByAssessment(GetInsightsByAssessmentRequest { assessmentId = "nope" }) },
            { client.listControlDomainInsightsByAssessment(ListControlDomainInsightsByAssessmentRequest { assessmentId = "nope" }) },
            { client.listAssessmentControlInsightsByControlDomain(ListAssessmentControlInsightsByControlDomainRequest { assessmentId = "nope"; controlDomainId = "d" }) },
        )
        // Each call with an unknown assessment id reports that id as resourceId.
        for (call in notFound) assertEquals("nope", assertFailsWith<ResourceNotFoundException> { call() }.resourceId)
        // List requests missing a domain or assessment id are rejected with ValidationException.
        // The get request without an id fails with IllegalArgumentException instead.
        assertFailsWith<ValidationException> { client.listControlInsightsByControlDomain(ListControlInsightsByControlDomainRequest {}) }
        assertFailsWith<ValidationException> { client.listControlDomainInsightsByAssessment(ListControlDomainInsightsByAssessmentRequest {}) }
        assertFailsWith<ValidationException> { client.listAssessmentControlInsightsByControlDomain(ListAssessmentControlInsightsByControlDomainRequest { assessmentId = "nope" }) }
        assertFailsWith<IllegalArgumentException> { client.getInsightsByAssessment(GetInsightsByAssessmentRequest {}) }
    }
}

/*
 * Drives framework share requests, data-source keywords, services in scope and resource tags
 * through the client of a fresh StandInFixture for each test, so ids, lists and tags start empty.
 * The private extensions share, shares and update wrap the share calls. List calls ask for one
 * item per page, so following nextToken until it is null checks both the order of results and that
 * paging ends. A share sent to own yields a request that is both sent and received, which lets one
 * test accept, decline or list it from each side.
 */
package aws.sdk.kotlin.services.auditmanager

import aws.sdk.kotlin.services.auditmanager.model.*
import aws.sdk.kotlin.services.auditmanager.model.ShareRequestAction.*
import aws.sdk.kotlin.services.auditmanager.model.ShareRequestType.*
import kotlin.test.*

class SharingTest {
    // The account the tests expect the service to treat as the caller: shares sent to it also list
    // as Received.
    private val own = "111122223333"

    // The region defaults to eu-west-1 and may be passed as null to reach the validation error. A
    // successful call must return the request, hence the !!.
    private suspend fun StandInFixture.share(frameworkId: String?, account: String, region: String? = "eu-west-1") =
        client.startAssessmentFrameworkShare(StartAssessmentFrameworkShareRequest {
            this.frameworkId = frameworkId; destinationAccount = account; destinationRegion = region; comment = "for $account"
        }).assessmentFrameworkShareRequest!!

    // maxResults = 1 makes every page hold at most one request; a null type is passed only to
    // reach the validation error.
    private suspend fun StandInFixture.shares(type: ShareRequestType?, token: String? = null) =
        client.listAssessmentFrameworkShareRequests(ListAssessmentFrameworkShareRequestsRequest { requestType = type; maxResults = 1; nextToken = token })

    // Returns just the request's status after the action.
    private suspend fun StandInFixture.update(id: String?, type: ShareRequestType, action: ShareRequestAction) =
        client.updateAssessmentFrameworkShare(UpdateAssessmentFrameworkShareRequest { requestId = id; requestType = type; this.action = action })
            .assessmentFrameworkShareRequest!!.status

    @Test fun frameworkShared() = withStandIn {
        val fw = framework("fw", mapOf("set" to listOf(control("c1"), control("c2"))))
        val out = share(fw.id, "444455556666")
        val self = share(fw.id, own)
        // The request reports own as its source, with 2 custom and 0 standard controls because
        // both controls in the framework came from createControl.
        assertEquals(
            listOf(fw.id, "fw", own, "444455556666", "eu-west-1", "for 444455556666", ShareRequestStatus.Active, 2, 0),
            with(out) { listOf(frameworkId, frameworkName, sourceAccount, destinationAccount, destinationRegion, comment, status, customControlsCount, standardControlsCount) },
        )
        val first = shares(Sent)
        val second = shares(Sent, first.nextToken)
        // Two one-item pages give the sent requests in creation order, out before self, and the
        // second page ends paging with a null token.
        assertEquals(listOf(out.id, self.id), (first.assessmentFrameworkShareRequests!! + second.assessmentFrameworkShareRequests!!).map { it.id })
        assertNull(second.nextToken)
        // Only self lists as received, being the one request whose destination is own.
        assertEquals(listOf(self.id), shares(Received).assessmentFrameworkShareRequests!!.map { it.id })
        assertEquals(ShareRequestStatus.Shared, update(self.id, Received, Accept))
        assertEquals(ShareRequestStatus.Revoked, update(out.id, Sent, Revoke))
        // After out is deleted, Sent lists only self. Its status Shared shows that accepting it as
        // received changed the same request.
        client.deleteAssessmentFrameworkShare(DeleteAssessmentFrameworkShareRequest { requestId = out.id; requestType = Sent })
        assertEquals(listOf(self.id to ShareRequestStatus.Shared), shares(Sent).assessmentFrameworkShareRequests!!.map { it.id to it.status })
    }

    @Test fun frameworkSharingErrors() = withStandIn {
        // An unknown framework id gives not found naming that id, while a null id is expected to
        // fail with IllegalArgumentException rather than as a service error.
        assertEquals("nope", assertFailsWith<ResourceNotFoundException> { share("nope", own) }.resourceId)
        assertFailsWith<IllegalArgumentException> { share(null, own) }
        val fw = framework("fw", mapOf("set" to listOf(control("c"))))
        // A missing destination region or a missing request type is rejected as a validation
        // error.
        assertFailsWith<ValidationException> { share(fw.id, own, null) }
        assertFailsWith<ValidationException> { shares(null) }
        val out = share(fw.id, "444455556666")
        // Accepting is rejected from the sending side. A request sent to another account is not
        // found when looked up as received, and the error names its id.
        assertFailsWith<ValidationException> { update(out.id, Sent, Accept) }
        assertEquals(out.id, assertFailsWith<ResourceNotFoundException> { update(out.id, Received, Decline) }.resourceId)
        val self = share(fw.id, own)
        // Once self is declined it can no longer be accepted.
        assertEquals(ShareRequestStatus.Declined, update(self.id, Received, Decline))
        assertFailsWith<ValidationException> { update(self.id, Received, Accept) }
        assertFailsWith<ResourceNotFoundException> { client.deleteAssessmentFrameworkShare(DeleteAssessmentFrameworkShareRequest { requestId = "nope"; requestType = Sent }) }
    }

    @Test fun keywordsOfDataSource() = withStandIn {
        // Three manual controls carry keywords k1, k2, k1. The listing is expected to hold each
        // keyword once, in first-seen order: k1 then k2.
        control("a", "k1"); control("b", "k2"); control("c", "k1")
        suspend fun keywords(source: SourceType?, token: String? = null) =
            client.listKeywordsForDataSource(ListKeywordsForDataSourceRequest { this.source = source; maxResults = 1; nextToken = token })
        val first = keywords(SourceType.Manual)
        val second = keywords(SourceType.Manual, first.nextToken)
        assertEquals(listOf("k1", "k2"), first.keywords!! + second.keywords!!)
        assertNull(second.nextToken)
        // A source with no keywords gives an empty list, not null, and a missing source is a
        // validation error.
        assertEquals(emptyList<String>(), keywords(SourceType.CoreControl).keywords)
        assertFailsWith<ValidationException> { keywords(null) }
    }

    @Test fun servicesInScope() = withStandIn {
        val services = client.getServicesInScope(GetServicesInScopeRequest {}).serviceMetadata!!
        // The size check passes only when all names are distinct, since distinct() then keeps the
        // list's size.
        assertTrue(services.size > 1 && services.map { it.name }.distinct().size == services.size)
        assertTrue(services.all { listOf(it.name, it.displayName, it.description, it.category).none { v -> v.isNullOrEmpty() } })
    }

    @Test fun tagsOfResources() = withStandIn {
        val c = control("c")
        val f = framework("f", mapOf("s" to listOf(c)))
        val arns = listOf(c.arn!!, f.arn!!, assessment("a", f).arn!!)
        // Each of the control, framework and assessment ARNs is tagged with "of" set to itself.
        for (arn in arns) client.tagResource(TagResourceRequest { resourceArn = arn; tags = mapOf("of" to arn) })
        // Tagging the assessment again overwrites "of" and adds "team", so its listing holds both
        // new values; map equality ignores order.
        client.tagResource(TagResourceRequest { resourceArn = arns[2]; tags = mapOf("team" to "audit", "of" to "assessment") })
        suspend fun tags(arn: String?): Map<String, String>? = client.listTagsForResource(ListTagsForResourceRequest { resourceArn = arn }).tags
        assertEquals(listOf(mapOf("of" to arns[0]), mapOf("of" to arns[1]), mapOf("of" to "assessment", "team" to "audit")), arns.map { tags(it) })
        val unknown = "arn:aws:auditmanager:us-east-1:111122223333:control/nope"
        // An ARN of the right form but with no resource gives not found naming that ARN, for
        // listing and tagging alike. Tagging with no tags is a validation error.
        assertEquals(unknown, assertFailsWith<ResourceNotFoundException> { tags(unknown) }.resourceId)
        assertFailsWith<ResourceNotFoundException> { client.tagResource(TagResourceRequest { resourceArn = unknown; tags = mapOf("k" to "v") }) }
        assertFailsWith<ValidationException> { client.tagResource(TagResourceRequest { resourceArn = arns[0] }) }
    }
}

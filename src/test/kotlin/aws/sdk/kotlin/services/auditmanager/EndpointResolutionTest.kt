/*
 * Checks that the client's endpoint resolver maps a region to the hostname of its partition and
 * rejects a region that no partition matches. Resolution is a suspend call, so the test runs
 * inside runBlocking.
 */
package aws.sdk.kotlin.services.auditmanager

import aws.sdk.kotlin.runtime.ClientException
import aws.sdk.kotlin.services.auditmanager.model.ListAssessmentsRequest
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class EndpointResolutionTest {
    /**
     * Resolves the auditmanager service for the client's configured region and keeps only the URL.
     */
    private suspend fun resolve(client: DefaultAuditManagerClient) = client.config.endpointResolver.resolve("auditmanager", client.config.region).url

    @Test fun eachPartitionGivesItsHostnameAndAnUnmatchedRegionFails() = runBlocking {
        // Each region picks its partition's domain. For example, cn-north-1 ends in
        // amazonaws.com.cn and us-iso-east-1 ends in c2s.ic.gov.
        mapOf(
            "eu-west-1" to "https://auditmanager.eu-west-1.amazonaws.com",
            "cn-north-1" to "https://auditmanager.cn-north-1.amazonaws.com.cn",
            "us-iso-east-1" to "https://auditmanager.us-iso-east-1.c2s.ic.gov",
            "us-isob-east-1" to "https://auditmanager.us-isob-east-1.sc2s.sgov.gov",
            "us-gov-west-1" to "https://auditmanager.us-gov-west-1.amazonaws.com",
        ).forEach { (region, url) -> assertEquals(url, resolve(DefaultAuditManagerClient(DefaultAuditManagerClient.Config(region))), region) }

        // An unmatched region fails both when resolved directly and when an operation is called,
        // with a message that names the region.
        val client = DefaultAuditManagerClient(DefaultAuditManagerClient.Config("mars-north-1"))
        assertFailsWith<ClientException> { resolve(client) }
        val e = assertFailsWith<ClientException> { client.listAssessments(ListAssessmentsRequest {}) }
        assertEquals("unable to resolve endpoint for region: mars-north-1", e.message)
    }
}

/*
 * Checks account registration, organization admin accounts and settings against the client from
 * withStandIn, asserting on what later calls report back. Several tests call updateSettings with
 * an empty request only to read back the current settings. These assertions therefore also rely on
 * empty update fields leaving stored values alone.
 */
package aws.sdk.kotlin.services.auditmanager

import aws.sdk.kotlin.services.auditmanager.model.*
import kotlin.test.*

class AccountTest {
    // An extension on StandInFixture, so each test can read the current admin with one call. The
    // tests below expect it to throw ResourceNotFoundException when no admin is registered.
    private suspend fun StandInFixture.admin() = client.getOrganizationAdminAccount(GetOrganizationAdminAccountRequest {})

    @Test fun accountRegisteredAndDeregistered() = withStandIn {
        // The key is set only on the first registration. This lets the last assertion show that
        // the key survives deregistration and a re-registration with no fields.
        val key = "arn:aws:kms:us-east-1:111122223333:key/k1"
        assertEquals(AccountStatus.Active, client.registerAccount(RegisterAccountRequest { kmsKey = key; delegatedAdminAccount = "444455556666" }).status)
        assertEquals("444455556666", admin().adminAccountId)
        // Deregistration flips the status to Inactive, and the empty re-registration below brings
        // it back to Active.
        assertEquals(AccountStatus.Inactive, client.deregisterAccount(DeregisterAccountRequest {}).status)
        assertEquals(AccountStatus.Active, client.registerAccount(RegisterAccountRequest {}).status)
        assertEquals(key, client.updateSettings(UpdateSettingsRequest {}).settings!!.kmsKey)
    }

    @Test fun organizationAdminAccount() = withStandIn {
        // The organization id returned here is compared later, to show that a second registration
        // keeps it.
        val first = client.registerOrganizationAdminAccount(RegisterOrganizationAdminAccountRequest { adminAccountId = "444455556666" })
        assertEquals("444455556666", first.adminAccountId)
        assertTrue(first.organizationId!!.startsWith("o-"))
        // Registering another admin replaces the first one rather than failing.
        client.registerOrganizationAdminAccount(RegisterOrganizationAdminAccountRequest { adminAccountId = "777788889999" })
        val got = admin()
        assertEquals("777788889999" to first.organizationId, got.adminAccountId to got.organizationId)
        // awsOrgEnabled follows whether an organization admin is registered: true here, false once
        // the admin is deregistered.
        assertEquals(true, client.updateSettings(UpdateSettingsRequest {}).settings!!.awsOrgEnabled)
        client.deregisterOrganizationAdminAccount(DeregisterOrganizationAdminAccountRequest { adminAccountId = "777788889999" })
        assertFailsWith<ResourceNotFoundException> { admin() }
        assertEquals(false, client.updateSettings(UpdateSettingsRequest {}).settings!!.awsOrgEnabled)
    }

    @Test fun organizationAdminAccountErrors() = withStandIn {
        assertFailsWith<ResourceNotFoundException> { admin() }
        assertFailsWith<ResourceNotFoundException> { client.deregisterOrganizationAdminAccount(DeregisterOrganizationAdminAccountRequest {}) }
        // Registering without an admin id is rejected with ValidationException, while
        // deregistering without one, just above, reports not found.
        assertFailsWith<ValidationException> { client.registerOrganizationAdminAccount(RegisterOrganizationAdminAccountRequest {}) }
        client.registerOrganizationAdminAccount(RegisterOrganizationAdminAccountRequest { adminAccountId = "444455556666" })
        // Deregistering an id other than the current admin fails, names the requested id as
        // resourceId, and leaves the current admin in place.
        val e = assertFailsWith<ResourceNotFoundException> {
            client.deregisterOrganizationAdminAccount(DeregisterOrganizationAdminAccountRequest { adminAccountId = "777788889999" })
        }
        assertEquals("777788889999", e.resourceId)
        assertEquals("444455556666", admin().adminAccountId)
    }

    @Test fun settingsUpdatedAndKept() = withStandIn {
        val owners = listOf(
            Role { roleArn = "arn:aws:iam::111122223333:role/a"; roleType = RoleType.ProcessOwner },
            Role { roleArn = "arn:aws:iam::111122223333:role/b"; roleType = RoleType.ProcessOwner },
        )
        // The first update sets four fields and the second sets four others. The assertions
        // afterwards show that every field set in either call is still present, so a partial
        // update changes only the fields it carries.
        val first = client.updateSettings(UpdateSettingsRequest {
            defaultAssessmentReportsDestination = AssessmentReportsDestination { destination = "s3://reports" }
            defaultProcessOwners = owners
            evidenceFinderEnabled = true
            kmsKey = "DEFAULT"
        }).settings!!
        assertEquals(EvidenceFinderEnablementStatus.Enabled, first.evidenceFinderEnablement?.enablementStatus)
        val s = client.updateSettings(UpdateSettingsRequest {
            defaultExportDestination = DefaultExportDestination { destination = "s3://exports" }
            deregistrationPolicy = DeregistrationPolicy { deleteResources = DeleteResources.All }
            // Setting evidenceFinderEnabled to false turns the status from Enabled to Disabled.
            evidenceFinderEnabled = false
            snsTopic = "arn:aws:sns:us-east-1:111122223333:topic"
        }).settings!!
        assertEquals("s3://reports", s.defaultAssessmentReportsDestination?.destination)
        assertEquals("s3://exports", s.defaultExportDestination?.destination)
        assertEquals(owners, s.defaultProcessOwners)
        assertEquals(DeleteResources.All, s.deregistrationPolicy?.deleteResources)
        assertEquals(EvidenceFinderEnablementStatus.Disabled, s.evidenceFinderEnablement?.enablementStatus)
        assertEquals("DEFAULT", s.kmsKey)
        assertEquals("arn:aws:sns:us-east-1:111122223333:topic", s.snsTopic)
    }
}

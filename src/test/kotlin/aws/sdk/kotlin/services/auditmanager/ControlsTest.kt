/*
 * Checks custom controls and custom frameworks through the client: creation, reads, listing by
 * type, updates and deletion. It also covers the errors for unknown ids and missing inputs.
 * Frameworks are built from controls made earlier in the same test, so a deleted or unknown
 * control shows up in the framework calls.
 */
package aws.sdk.kotlin.services.auditmanager

import aws.sdk.kotlin.services.auditmanager.model.*
import kotlin.test.*

class ControlsTest {
    @Test fun controlsAreCreatedListedUpdatedAndDeleted() = withStandIn {
        // Only c2 gets a keyword, so its mapping source can later be copied onto c1.
        val c1 = control("c1"); val c2 = control("c2", keyword = "k2")
        suspend fun get(id: String?) = client.getControl(GetControlRequest { controlId = id }).control!!
        suspend fun list(type: ControlType) = client.listControls(ListControlsRequest { controlType = type }).controlMetadataList!!.map { it.id to it.name }
        val got = get(c2.id)
        // The stored control reads back equal to the one returned on creation.
        assertEquals(c2, got)
        assertEquals(listOf("c2", ControlType.Custom, "k2"), listOf(got.name, got.type, got.controlMappingSources!!.single().sourceKeyword!!.keywordValue))
        assertEquals(SourceType.Manual, got.controlMappingSources!!.single().sourceType)
        // The Custom listing returns controls in creation order, and the Standard listing is
        // empty.
        assertEquals(listOf(c1.id to "c1", c2.id to "c2"), list(ControlType.Custom))
        assertEquals(emptyList(), list(ControlType.Standard))

        // The update replaces the name, the description and the mapping sources, copying c2's
        // sources. The id and the arn stay the same.
        val updated = client.updateControl(UpdateControlRequest { controlId = c1.id; name = "c1b"; description = "d"; controlMappingSources = c2.controlMappingSources }).control!!
        assertEquals(listOf(c1.id, c1.arn, "c1b", "d", "k2"), with(get(c1.id)) { listOf(id, arn, name, description, controlMappingSources!!.single().sourceKeyword!!.keywordValue) })
        assertEquals(updated, get(c1.id))
        client.deleteControl(DeleteControlRequest { controlId = c2.id })
        assertEquals(listOf(c1.id to "c1b"), list(ControlType.Custom))
        // Deleting c2 removes it from the listing, and a later get names it as resourceId.
        assertEquals(c2.id, assertFailsWith<ResourceNotFoundException> { get(c2.id) }.resourceId)
    }

    @Test fun frameworksAreBuiltFromControlsListedUpdatedAndDeleted() = withStandIn {
        val c1 = control("c1"); val c2 = control("c2")
        // c2 appears in both sets, yet the read shows that each set keeps its own control list.
        val f = framework("fw", mapOf("A" to listOf(c1, c2), "B" to listOf(c2)))
        val f2 = framework("fw2", mapOf("A" to listOf(c1)))
        suspend fun get(id: String?) = client.getAssessmentFramework(GetAssessmentFrameworkRequest { frameworkId = id }).framework!!
        suspend fun list(type: FrameworkType) = client.listAssessmentFrameworks(ListAssessmentFrameworksRequest { frameworkType = type }).frameworkMetadataList!!.map { it.name }
        val got = get(f.id)
        assertEquals(f, got)
        assertEquals(listOf("A" to listOf(c1, c2), "B" to listOf(c2)), got.controlSets!!.map { it.name to it.controls })
        // The two sets get distinct, non-null ids.
        assertEquals(2, got.controlSets!!.mapNotNull { it.id }.toSet().size)
        assertEquals(FrameworkType.Custom, got.type)
        assertEquals(listOf("fw", "fw2"), list(FrameworkType.Custom))
        assertEquals(emptyList(), list(FrameworkType.Standard))

        val setA = got.controlSets!![0].id
        // The update lists only set A, under its existing id. The result holds that one set,
        // renamed to A2 and holding only c2, so set B is dropped.
        val updated = client.updateAssessmentFramework(UpdateAssessmentFrameworkRequest {
            frameworkId = f.id; name = "fw renamed"; complianceType = "internal"
            controlSets = listOf(UpdateAssessmentFrameworkControlSet { id = setA; name = "A2"; controls = listOf(CreateAssessmentFrameworkControl { id = c2.id }) })
        }).framework!!
        assertEquals(updated, get(f.id))
        assertEquals(listOf("fw renamed", "internal"), listOf(updated.name, updated.complianceType))
        assertEquals(listOf(Triple(setA, "A2", listOf(c2))), updated.controlSets!!.map { Triple(it.id, it.name, it.controls) })
        // Deleting fw2 leaves only the renamed framework in the custom listing.
        client.deleteAssessmentFramework(DeleteAssessmentFrameworkRequest { frameworkId = f2.id })
        assertEquals(listOf("fw renamed"), list(FrameworkType.Custom))
    }

    @Test fun unknownIdsAreNotFoundAndMissingInputsFail() = withStandIn {
        val c = control("c")
        // A framework that refers to an unknown control fails with that id, and the next assertion
        // shows that nothing was stored.
        assertEquals("nope", assertFailsWith<ResourceNotFoundException> { framework("fw", mapOf("A" to listOf(c, c.copy { id = "nope" }))) }.resourceId)
        assertEquals(emptyList(), client.listAssessmentFrameworks(ListAssessmentFrameworksRequest { frameworkType = FrameworkType.Custom }).frameworkMetadataList)
        assertEquals("nope", assertFailsWith<ResourceNotFoundException> { client.deleteControl(DeleteControlRequest { controlId = "nope" }) }.resourceId)
        assertEquals("nope", assertFailsWith<ResourceNotFoundException> {
            client.updateAssessmentFramework(UpdateAssessmentFrameworkRequest { frameworkId = "nope"; name = "n"; controlSets = emptyList() })
        }.resourceId)
        // A control with no mapping sources, and a listing without a control type, are both
        // rejected with ValidationException.
        assertFailsWith<ValidationException> { client.createControl(CreateControlRequest { name = "no sources" }) }
        assertFailsWith<ValidationException> { client.listControls(ListControlsRequest {}) }
        // Requests that lack a path id fail with IllegalArgumentException rather than a service
        // exception.
        assertFailsWith<IllegalArgumentException> { client.updateControl(UpdateControlRequest { name = "n" }) }
        assertFailsWith<IllegalArgumentException> { client.getAssessmentFramework(GetAssessmentFrameworkRequest {}) }
        assertFailsWith<IllegalArgumentException> { client.deleteAssessmentFramework(DeleteAssessmentFrameworkRequest {}) }
        // After all the failures, c is still the only custom control.
        assertEquals(listOf(c.id), client.listControls(ListControlsRequest { controlType = ControlType.Custom }).controlMetadataList!!.map { it.id })
    }
}

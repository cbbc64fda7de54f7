/*
 * withStandIn runs a test body in runBlocking against a new StandInService, which use closes
 * afterwards even when the body throws. StandInFixture keeps that service and a
 * DefaultAuditManagerClient whose endpoint lambda ignores its arguments and returns
 * service.endpoint. control, framework and assessment each send one create call with fixed
 * required fields and return the created object. Tests chain them: controls feed control sets by
 * id, and a framework feeds an assessment.
 */
package aws.sdk.kotlin.services.auditmanager

import auditmanager.standin.StandInService
import aws.sdk.kotlin.runtime.endpoint.AwsEndpoint
import aws.sdk.kotlin.services.auditmanager.model.*
import kotlinx.coroutines.runBlocking

/** Runs [block] with a client pointed at a fresh stand-in service on a free port. */
fun withStandIn(block: suspend StandInFixture.() -> Unit) = runBlocking {
    StandInService().use { StandInFixture(it).block() }
}

class StandInFixture(val service: StandInService) {
    val client = DefaultAuditManagerClient(DefaultAuditManagerClient.Config("us-east-1") { _, _ -> AwsEndpoint(service.endpoint) })

    /**
     * The keyword defaults from the name, so control("c1") gets "c1-keyword"; tests that list
     * keywords pass their own.
     */
    suspend fun control(name: String, keyword: String = "$name-keyword"): Control = client.createControl(CreateControlRequest {
        this.name = name
        controlMappingSources = listOf(ControlMappingSource {
            sourceName = "$name source"
            sourceType = SourceType.Manual
            sourceSetUpOption = SourceSetUpOption.ProceduralControlsMapping
            sourceKeyword = SourceKeyword { keywordInputType = KeywordInputType.InputText; keywordValue = keyword }
        })
    }).control!!

    /** A framework with one control set per entry of [controlSets] (its name to its controls). */
    suspend fun framework(name: String, controlSets: Map<String, List<Control>>): Framework = client.createAssessmentFramework(CreateAssessmentFrameworkRequest {
        this.name = name
        // Control sets follow the map's iteration order, which mapOf keeps as written.
        this.controlSets = controlSets.map { (setName, controls) ->
            CreateAssessmentFrameworkControlSet { this.name = setName; this.controls = controls.map { c -> CreateAssessmentFrameworkControl { id = c.id } } }
        }
    }).framework!!

    suspend fun assessment(name: String, framework: Framework): Assessment = client.createAssessment(CreateAssessmentRequest {
        this.name = name
        frameworkId = framework.id
        roles = listOf(Role { roleArn = "arn:aws:iam::111122223333:role/owner"; roleType = RoleType.ProcessOwner })
        scope = Scope { accountIds = listOf("111122223333") }
        assessmentReportsDestination = AssessmentReportsDestination { destination = "reports-bucket" }
    }).assessment!!
}

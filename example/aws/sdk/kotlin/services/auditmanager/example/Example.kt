/*
 * Runs a create-read-update sequence against a locally started service. It creates a control,
 * builds a framework around that control, opens an assessment on the framework, then lists, reads
 * back and deactivates it, printing each result. Each step feeds an id from the previous response
 * into the next request, so the calls must run in this order.
 */
package aws.sdk.kotlin.services.auditmanager.example

import auditmanager.standin.StandInService
import aws.sdk.kotlin.runtime.endpoint.AwsEndpoint
import aws.sdk.kotlin.services.auditmanager.DefaultAuditManagerClient
import aws.sdk.kotlin.services.auditmanager.model.*
import kotlinx.coroutines.runBlocking

/** Walks the main flow against the stand-in service, started in-process on a free port. */
fun main() = runBlocking {
    // use closes the service when the block ends, including when a call throws. The client's
    // resolver lambda ignores both of its arguments, so every operation is sent to
    // service.endpoint whatever region is configured.
    StandInService().use { service ->
        val client = DefaultAuditManagerClient(DefaultAuditManagerClient.Config("us-east-1") { _, _ -> AwsEndpoint(service.endpoint) })
        println("Stand-in service at ${service.endpoint}")

        // The !! makes the run fail with a NullPointerException if the response carries no
        // control.
        val control = client.createControl(CreateControlRequest {
            name = "Access reviews"
            controlMappingSources = listOf(ControlMappingSource {
                sourceName = "Quarterly review"
                sourceType = SourceType.Manual
                sourceSetUpOption = SourceSetUpOption.ProceduralControlsMapping
                sourceKeyword = SourceKeyword { keywordInputType = KeywordInputType.InputText; keywordValue = "access-review" }
            })
        }).control!!
        println("Control: ${control.name} (${control.id}), type ${control.type}")

        val framework = client.createAssessmentFramework(CreateAssessmentFrameworkRequest {
            name = "Internal access policy"
            // The framework's only control set refers to the control created above by its id.
            controlSets = listOf(CreateAssessmentFrameworkControlSet { name = "Access"; controls = listOf(CreateAssessmentFrameworkControl { id = control.id }) })
        }).framework!!
        println("Framework: ${framework.name} (${framework.id}), control sets ${framework.controlSets?.map { it.name }}")

        val created = client.createAssessment(CreateAssessmentRequest {
            name = "2024 access audit"
            frameworkId = framework.id
            roles = listOf(Role { roleArn = "arn:aws:iam::111122223333:role/owner"; roleType = RoleType.ProcessOwner })
            scope = Scope { accountIds = listOf("111122223333") }
            assessmentReportsDestination = AssessmentReportsDestination { destination = "reports-bucket" }
        }).assessment!!
        // id stays nullable and is passed as is to the read and status-update requests below.
        val id = created.metadata?.id
        println("Assessment: ${created.metadata?.name} ($id), status ${created.metadata?.status}")

        client.listAssessments(ListAssessmentsRequest {}).assessmentMetadata?.forEach { println("Listed: ${it.name} (${it.id}), ${it.status}") }

        val read = client.getAssessment(GetAssessmentRequest { assessmentId = id }).assessment!!
        println("Read back: ${read.metadata?.name}, control sets ${read.controlSets?.map { "${it.id}: ${it.controlIds}" }}")

        val updated = client.updateAssessmentStatus(UpdateAssessmentStatusRequest { assessmentId = id; status = AssessmentStatus.Inactive }).assessment!!
        println("Status changed to ${updated.metadata?.status}")
    }
}

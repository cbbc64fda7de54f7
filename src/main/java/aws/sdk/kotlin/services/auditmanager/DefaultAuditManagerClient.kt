/*
 * Exposes one suspend method per service operation, and all of them follow one shape: fresh
 * serializer and deserializer objects are paired into an operation by operation(), and the input
 * is sent. Most methods call roundTrip with the shared HTTP client directly. A subset instead
 * opens a coroutineScope and hands the operation, this client and the input to a per-operation
 * closure class, which is then invoked with that scope. Both paths read the same immutable config
 * and the single client field, and this class keeps no per-call state between calls.
 */
package aws.sdk.kotlin.services.auditmanager

import aws.sdk.kotlin.runtime.endpoint.AwsEndpointResolver
import aws.sdk.kotlin.services.auditmanager.internal.DefaultEndpointResolver
import aws.sdk.kotlin.services.auditmanager.model.*
import aws.sdk.kotlin.services.auditmanager.serde.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.coroutineScope
import java.net.http.HttpClient

/**
 * The Audit Manager client: one suspend method per operation. Each builds an [SdkHttpOperation] from the
 * operation's serializer and deserializer and sends the request through [client] to the endpoint that
 * [Config.endpointResolver] gives for [Config.region]; an error response is thrown as its typed exception.
 */
public class DefaultAuditManagerClient(public val config: Config) {
    /**
     * Both properties are vals, so one client always talks to one region through one resolver for
     * its whole life. Unless a resolver is passed, DefaultEndpointResolver is used. A caller may
     * pass a lambda instead, as the example does, and it receives the service name and region that
     * operation() supplies.
     */
    public class Config(
        public val region: String,
        public val endpointResolver: AwsEndpointResolver = DefaultEndpointResolver(),
    )

    /** The HTTP client that every operation's round trip is sent through. */
    internal val client: HttpClient = HttpClient.newHttpClient()

    /**
     * Builds a new operation on every call. The endpoint is given as a lambda rather than as a
     * resolved value, so the resolver runs only when the operation invokes it. It is called with
     * the fixed service name auditmanager and config.region, and only the url of the result is
     * kept. For example, with region us-east-1 the resolver is asked to resolve (auditmanager,
     * us-east-1).
     */
    private fun <I, O> operation(serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): SdkHttpOperation<I, O> =
        SdkHttpOperation(serializer, deserializer, { config.endpointResolver.resolve("auditmanager", config.region).url })

    /**
     * Direct path: roundTrip sends the input through the shared client and returns the
     * deserialized response. Nothing here catches errors, so any exception from the round trip
     * reaches the caller unchanged.
     */
    public suspend fun associateAssessmentReportEvidenceFolder(input: AssociateAssessmentReportEvidenceFolderRequest): AssociateAssessmentReportEvidenceFolderResponse =
        operation(AssociateAssessmentReportEvidenceFolderOperationSerializer(), AssociateAssessmentReportEvidenceFolderOperationDeserializer()).roundTrip(client, input)

    /**
     * A batch is still a single request here; the whole batch travels inside the one input object
     * that the serializer receives.
     */
    public suspend fun batchDeleteDelegationByAssessment(input: BatchDeleteDelegationByAssessmentRequest): BatchDeleteDelegationByAssessmentResponse =
        operation(BatchDeleteDelegationByAssessmentOperationSerializer(), BatchDeleteDelegationByAssessmentOperationDeserializer()).roundTrip(client, input)

    public suspend fun batchDisassociateAssessmentReportEvidence(input: BatchDisassociateAssessmentReportEvidenceRequest): BatchDisassociateAssessmentReportEvidenceResponse =
        operation(BatchDisassociateAssessmentReportEvidenceOperationSerializer(), BatchDisassociateAssessmentReportEvidenceOperationDeserializer()).roundTrip(client, input)

    /**
     * Scoped path: coroutineScope returns only after every coroutine started in the scope has
     * finished, and it rethrows a child's failure, so work the closure launches in this scope
     * cannot outlive the call. The closure is constructed with the operation, this client and the
     * input, then invoked with the scope, and its result is the response.
     */
    public suspend fun createAssessment(input: CreateAssessmentRequest): CreateAssessmentResponse = coroutineScope {
        DefaultAuditManagerClientCreateAssessmentInlinedWithRootTraceSpanClosure(operation(CreateAssessmentOperationSerializer(), CreateAssessmentOperationDeserializer()), this@DefaultAuditManagerClient, input)(this)
    }

    public suspend fun createAssessmentFramework(input: CreateAssessmentFrameworkRequest): CreateAssessmentFrameworkResponse = coroutineScope {
        DefaultAuditManagerClientCreateAssessmentFrameworkInlinedWithRootTraceSpanClosure(operation(CreateAssessmentFrameworkOperationSerializer(), CreateAssessmentFrameworkOperationDeserializer()), this@DefaultAuditManagerClient, input)(this)
    }

    /**
     * Scoped like the other create methods; the closure class is specific to this operation, so
     * changing the call shape means changing that class too.
     */
    public suspend fun createAssessmentReport(input: CreateAssessmentReportRequest): CreateAssessmentReportResponse = coroutineScope {
        DefaultAuditManagerClientCreateAssessmentReportInlinedWithRootTraceSpanClosure(operation(CreateAssessmentReportOperationSerializer(), CreateAssessmentReportOperationDeserializer()), this@DefaultAuditManagerClient, input)(this)
    }

    /**
     * Scoped path; a framework request can only refer to a control after this call has returned
     * the control's id.
     */
    public suspend fun createControl(input: CreateControlRequest): CreateControlResponse = coroutineScope {
        DefaultAuditManagerClientCreateControlInlinedWithRootTraceSpanClosure(operation(CreateControlOperationSerializer(), CreateControlOperationDeserializer()), this@DefaultAuditManagerClient, input)(this)
    }

    /**
     * Deleting an assessment or a framework takes the scoped path, whereas deleting a framework
     * share, a report or a control below uses the direct round trip.
     */
    public suspend fun deleteAssessment(input: DeleteAssessmentRequest): DeleteAssessmentResponse = coroutineScope {
        DefaultAuditManagerClientDeleteAssessmentInlinedWithRootTraceSpanClosure(operation(DeleteAssessmentOperationSerializer(), DeleteAssessmentOperationDeserializer()), this@DefaultAuditManagerClient, input)(this)
    }

    /**
     * A failure inside the closure's scope surfaces as an exception thrown from this call.
     */
    public suspend fun deleteAssessmentFramework(input: DeleteAssessmentFrameworkRequest): DeleteAssessmentFrameworkResponse = coroutineScope {
        DefaultAuditManagerClientDeleteAssessmentFrameworkInlinedWithRootTraceSpanClosure(operation(DeleteAssessmentFrameworkOperationSerializer(), DeleteAssessmentFrameworkOperationDeserializer()), this@DefaultAuditManagerClient, input)(this)
    }

    /**
     * The direct path resumes here: every method from this one through listControlDomainInsights
     * calls roundTrip without opening a scope.
     */
    public suspend fun deleteAssessmentFrameworkShare(input: DeleteAssessmentFrameworkShareRequest): DeleteAssessmentFrameworkShareResponse =
        operation(DeleteAssessmentFrameworkShareOperationSerializer(), DeleteAssessmentFrameworkShareOperationDeserializer()).roundTrip(client, input)

    public suspend fun deleteAssessmentReport(input: DeleteAssessmentReportRequest): DeleteAssessmentReportResponse =
        operation(DeleteAssessmentReportOperationSerializer(), DeleteAssessmentReportOperationDeserializer()).roundTrip(client, input)

    public suspend fun deleteControl(input: DeleteControlRequest): DeleteControlResponse =
        operation(DeleteControlOperationSerializer(), DeleteControlOperationDeserializer()).roundTrip(client, input)

    public suspend fun deregisterAccount(input: DeregisterAccountRequest): DeregisterAccountResponse =
        operation(DeregisterAccountOperationSerializer(), DeregisterAccountOperationDeserializer()).roundTrip(client, input)

    public suspend fun deregisterOrganizationAdminAccount(input: DeregisterOrganizationAdminAccountRequest): DeregisterOrganizationAdminAccountResponse =
        operation(DeregisterOrganizationAdminAccountOperationSerializer(), DeregisterOrganizationAdminAccountOperationDeserializer()).roundTrip(client, input)

    public suspend fun disassociateAssessmentReportEvidenceFolder(input: DisassociateAssessmentReportEvidenceFolderRequest): DisassociateAssessmentReportEvidenceFolderResponse =
        operation(DisassociateAssessmentReportEvidenceFolderOperationSerializer(), DisassociateAssessmentReportEvidenceFolderOperationDeserializer()).roundTrip(client, input)

    /**
     * Reads an assessment back by its id. Like every direct call, it builds a new serializer and
     * deserializer pair for this single request.
     */
    public suspend fun getAssessment(input: GetAssessmentRequest): GetAssessmentResponse =
        operation(GetAssessmentOperationSerializer(), GetAssessmentOperationDeserializer()).roundTrip(client, input)

    public suspend fun getAssessmentFramework(input: GetAssessmentFrameworkRequest): GetAssessmentFrameworkResponse =
        operation(GetAssessmentFrameworkOperationSerializer(), GetAssessmentFrameworkOperationDeserializer()).roundTrip(client, input)

    public suspend fun getAssessmentReportUrl(input: GetAssessmentReportUrlRequest): GetAssessmentReportUrlResponse =
        operation(GetAssessmentReportUrlOperationSerializer(), GetAssessmentReportUrlOperationDeserializer()).roundTrip(client, input)

    /**
     * Same direct round trip; the request object alone decides which change logs are asked for.
     */
    public suspend fun getChangeLogs(input: GetChangeLogsRequest): GetChangeLogsResponse =
        operation(GetChangeLogsOperationSerializer(), GetChangeLogsOperationDeserializer()).roundTrip(client, input)

    public suspend fun getControl(input: GetControlRequest): GetControlResponse =
        operation(GetControlOperationSerializer(), GetControlOperationDeserializer()).roundTrip(client, input)

    public suspend fun getEvidenceFoldersByAssessment(input: GetEvidenceFoldersByAssessmentRequest): GetEvidenceFoldersByAssessmentResponse =
        operation(GetEvidenceFoldersByAssessmentOperationSerializer(), GetEvidenceFoldersByAssessmentOperationDeserializer()).roundTrip(client, input)

    public suspend fun getEvidenceFoldersByAssessmentControl(input: GetEvidenceFoldersByAssessmentControlRequest): GetEvidenceFoldersByAssessmentControlResponse =
        operation(GetEvidenceFoldersByAssessmentControlOperationSerializer(), GetEvidenceFoldersByAssessmentControlOperationDeserializer()).roundTrip(client, input)

    public suspend fun getInsights(input: GetInsightsRequest): GetInsightsResponse =
        operation(GetInsightsOperationSerializer(), GetInsightsOperationDeserializer()).roundTrip(client, input)

    public suspend fun getInsightsByAssessment(input: GetInsightsByAssessmentRequest): GetInsightsByAssessmentResponse =
        operation(GetInsightsByAssessmentOperationSerializer(), GetInsightsByAssessmentOperationDeserializer()).roundTrip(client, input)

    public suspend fun getOrganizationAdminAccount(input: GetOrganizationAdminAccountRequest): GetOrganizationAdminAccountResponse =
        operation(GetOrganizationAdminAccountOperationSerializer(), GetOrganizationAdminAccountOperationDeserializer()).roundTrip(client, input)

    public suspend fun getServicesInScope(input: GetServicesInScopeRequest): GetServicesInScopeResponse =
        operation(GetServicesInScopeOperationSerializer(), GetServicesInScopeOperationDeserializer()).roundTrip(client, input)

    public suspend fun listAssessmentControlInsightsByControlDomain(input: ListAssessmentControlInsightsByControlDomainRequest): ListAssessmentControlInsightsByControlDomainResponse =
        operation(ListAssessmentControlInsightsByControlDomainOperationSerializer(), ListAssessmentControlInsightsByControlDomainOperationDeserializer()).roundTrip(client, input)

    public suspend fun listAssessmentFrameworkShareRequests(input: ListAssessmentFrameworkShareRequestsRequest): ListAssessmentFrameworkShareRequestsResponse =
        operation(ListAssessmentFrameworkShareRequestsOperationSerializer(), ListAssessmentFrameworkShareRequestsOperationDeserializer()).roundTrip(client, input)

    public suspend fun listAssessmentFrameworks(input: ListAssessmentFrameworksRequest): ListAssessmentFrameworksResponse =
        operation(ListAssessmentFrameworksOperationSerializer(), ListAssessmentFrameworksOperationDeserializer()).roundTrip(client, input)

    public suspend fun listAssessmentReports(input: ListAssessmentReportsRequest): ListAssessmentReportsResponse =
        operation(ListAssessmentReportsOperationSerializer(), ListAssessmentReportsOperationDeserializer()).roundTrip(client, input)

    /**
     * Differs from getAssessment only in its serializer and deserializer pair. An empty request,
     * as the example sends, still goes through the full serialize, send and deserialize cycle.
     */
    public suspend fun listAssessments(input: ListAssessmentsRequest): ListAssessmentsResponse =
        operation(ListAssessmentsOperationSerializer(), ListAssessmentsOperationDeserializer()).roundTrip(client, input)

    public suspend fun listControlDomainInsights(input: ListControlDomainInsightsRequest): ListControlDomainInsightsResponse =
        operation(ListControlDomainInsightsOperationSerializer(), ListControlDomainInsightsOperationDeserializer()).roundTrip(client, input)

    /**
     * From here through listTagsForResource every method takes the scoped path, each with its own
     * closure class.
     */
    public suspend fun listControlDomainInsightsByAssessment(input: ListControlDomainInsightsByAssessmentRequest): ListControlDomainInsightsByAssessmentResponse = coroutineScope {
        DefaultAuditManagerClientListControlDomainInsightsByAssessmentInlinedWithRootTraceSpanClosure(operation(ListControlDomainInsightsByAssessmentOperationSerializer(), ListControlDomainInsightsByAssessmentOperationDeserializer()), this@DefaultAuditManagerClient, input)(this)
    }

    public suspend fun listControlInsightsByControlDomain(input: ListControlInsightsByControlDomainRequest): ListControlInsightsByControlDomainResponse = coroutineScope {
        DefaultAuditManagerClientListControlInsightsByControlDomainInlinedWithRootTraceSpanClosure(operation(ListControlInsightsByControlDomainOperationSerializer(), ListControlInsightsByControlDomainOperationDeserializer()), this@DefaultAuditManagerClient, input)(this)
    }

    /**
     * Scoped; the scope makes the call wait for anything the closure starts before the response is
     * returned.
     */
    public suspend fun listControls(input: ListControlsRequest): ListControlsResponse = coroutineScope {
        DefaultAuditManagerClientListControlsInlinedWithRootTraceSpanClosure(operation(ListControlsOperationSerializer(), ListControlsOperationDeserializer()), this@DefaultAuditManagerClient, input)(this)
    }

    public suspend fun listKeywordsForDataSource(input: ListKeywordsForDataSourceRequest): ListKeywordsForDataSourceResponse = coroutineScope {
        DefaultAuditManagerClientListKeywordsForDataSourceInlinedWithRootTraceSpanClosure(operation(ListKeywordsForDataSourceOperationSerializer(), ListKeywordsForDataSourceOperationDeserializer()), this@DefaultAuditManagerClient, input)(this)
    }

    public suspend fun listNotifications(input: ListNotificationsRequest): ListNotificationsResponse = coroutineScope {
        DefaultAuditManagerClientListNotificationsInlinedWithRootTraceSpanClosure(operation(ListNotificationsOperationSerializer(), ListNotificationsOperationDeserializer()), this@DefaultAuditManagerClient, input)(this)
    }

    /**
     * Last scoped method; the direct round trip is used from registerAccount onward.
     */
    public suspend fun listTagsForResource(input: ListTagsForResourceRequest): ListTagsForResourceResponse = coroutineScope {
        DefaultAuditManagerClientListTagsForResourceInlinedWithRootTraceSpanClosure(operation(ListTagsForResourceOperationSerializer(), ListTagsForResourceOperationDeserializer()), this@DefaultAuditManagerClient, input)(this)
    }

    /**
     * The remaining methods, down to validateAssessmentReportIntegrity, all use the direct round
     * trip.
     */
    public suspend fun registerAccount(input: RegisterAccountRequest): RegisterAccountResponse =
        operation(RegisterAccountOperationSerializer(), RegisterAccountOperationDeserializer()).roundTrip(client, input)

    public suspend fun registerOrganizationAdminAccount(input: RegisterOrganizationAdminAccountRequest): RegisterOrganizationAdminAccountResponse =
        operation(RegisterOrganizationAdminAccountOperationSerializer(), RegisterOrganizationAdminAccountOperationDeserializer()).roundTrip(client, input)

    public suspend fun startAssessmentFrameworkShare(input: StartAssessmentFrameworkShareRequest): StartAssessmentFrameworkShareResponse =
        operation(StartAssessmentFrameworkShareOperationSerializer(), StartAssessmentFrameworkShareOperationDeserializer()).roundTrip(client, input)

    public suspend fun tagResource(input: TagResourceRequest): TagResourceResponse =
        operation(TagResourceOperationSerializer(), TagResourceOperationDeserializer()).roundTrip(client, input)

    public suspend fun updateAssessmentControlSetStatus(input: UpdateAssessmentControlSetStatusRequest): UpdateAssessmentControlSetStatusResponse =
        operation(UpdateAssessmentControlSetStatusOperationSerializer(), UpdateAssessmentControlSetStatusOperationDeserializer()).roundTrip(client, input)

    public suspend fun updateAssessmentFramework(input: UpdateAssessmentFrameworkRequest): UpdateAssessmentFrameworkResponse =
        operation(UpdateAssessmentFrameworkOperationSerializer(), UpdateAssessmentFrameworkOperationDeserializer()).roundTrip(client, input)

    public suspend fun updateAssessmentFrameworkShare(input: UpdateAssessmentFrameworkShareRequest): UpdateAssessmentFrameworkShareResponse =
        operation(UpdateAssessmentFrameworkShareOperationSerializer(), UpdateAssessmentFrameworkShareOperationDeserializer()).roundTrip(client, input)

    /**
     * Status changes use the direct path, although assessment creation and deletion are scoped.
     * The response carries the updated assessment, which callers read its new status from.
     */
    public suspend fun updateAssessmentStatus(input: UpdateAssessmentStatusRequest): UpdateAssessmentStatusResponse =
        operation(UpdateAssessmentStatusOperationSerializer(), UpdateAssessmentStatusOperationDeserializer()).roundTrip(client, input)

    public suspend fun updateControl(input: UpdateControlRequest): UpdateControlResponse =
        operation(UpdateControlOperationSerializer(), UpdateControlOperationDeserializer()).roundTrip(client, input)

    public suspend fun updateSettings(input: UpdateSettingsRequest): UpdateSettingsResponse =
        operation(UpdateSettingsOperationSerializer(), UpdateSettingsOperationDeserializer()).roundTrip(client, input)

    /**
     * Last operation. A new operation needs its own serializer and deserializer pair passed to
     * operation(); choosing the scoped form also needs a matching closure class.
     */
    public suspend fun validateAssessmentReportIntegrity(input: ValidateAssessmentReportIntegrityRequest): ValidateAssessmentReportIntegrityResponse =
        operation(ValidateAssessmentReportIntegrityOperationSerializer(), ValidateAssessmentReportIntegrityOperationDeserializer()).roundTrip(client, input)
}

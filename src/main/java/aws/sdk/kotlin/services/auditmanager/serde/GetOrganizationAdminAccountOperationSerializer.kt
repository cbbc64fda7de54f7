/*
 * Builds the GetOrganizationAdminAccount request as a GET to a fixed, pre-encoded path; the
 * request object is not read, so no parameters, headers or body are sent.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.GetOrganizationAdminAccountRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetOrganizationAdminAccountOperationSerializer : HttpSerializer.NonStreaming<GetOrganizationAdminAccountRequest> {
    override fun serialize(context: ExecutionContext, input: GetOrganizationAdminAccountRequest): HttpRequestBuilder = HttpRequestBuilder()
        .apply {
            method = HttpMethod.GET
            url.path.encoded = "/account/organizationAdminAccount"
        }
}

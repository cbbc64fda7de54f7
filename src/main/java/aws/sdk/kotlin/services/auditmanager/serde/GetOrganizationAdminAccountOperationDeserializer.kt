/*
 * Turns a GetOrganizationAdminAccount call into a response: errors are thrown through the matching
 * error function, and a success body, when present, is parsed into a builder that is corrected and
 * then built.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.GetOrganizationAdminAccountResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetOrganizationAdminAccountOperationDeserializer : HttpDeserializer.NonStreaming<GetOrganizationAdminAccountResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetOrganizationAdminAccountResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwGetOrganizationAdminAccountError(context, call, payload)

        val builder = GetOrganizationAdminAccountResponse.Builder()

        if (payload != null) {
            deserializeGetOrganizationAdminAccountOperationBody(builder, payload)
        }

        builder.correctErrors()

        // A null payload skips parsing, so the response is built from whatever correctErrors
        // leaves in the empty builder.
        return builder.build()
    }
}

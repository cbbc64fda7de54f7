package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.RegisterOrganizationAdminAccountResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Error statuses throw before any builder is created, so a response is built only for successful
 * calls.
 */
class RegisterOrganizationAdminAccountOperationDeserializer : HttpDeserializer.NonStreaming<RegisterOrganizationAdminAccountResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RegisterOrganizationAdminAccountResponse {
        if (!call.response.status.isSuccess()) {
            throwRegisterOrganizationAdminAccountError(context, call, payload)
        }
        val builder = RegisterOrganizationAdminAccountResponse.Builder()
        // A null payload yields a response with all fields unset.
        payload?.let { deserializeRegisterOrganizationAdminAccountOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}

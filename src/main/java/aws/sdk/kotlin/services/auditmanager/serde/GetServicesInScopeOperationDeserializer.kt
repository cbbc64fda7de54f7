package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.GetServicesInScopeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetServicesInScopeOperationDeserializer : HttpDeserializer.NonStreaming<GetServicesInScopeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetServicesInScopeResponse {
        val response = call.response
        // A non-success status always throws here, so only success responses are decoded.
        if (!response.status.isSuccess()) throwGetServicesInScopeError(context, call, payload)

        val builder = GetServicesInScopeResponse.Builder()

        // A missing body is allowed and yields a response with its fields unset.
        if (payload != null) {
            deserializeGetServicesInScopeOperationBody(builder, payload)
        }

        // Required fields the body did not set are corrected to defaults before build.
        builder.correctErrors()

        return builder.build()
    }
}

package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.TagResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class TagResourceOperationDeserializer : HttpDeserializer.NonStreaming<TagResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TagResourceResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwTagResourceError(context, call, payload)
        // Success responses have no fields to read, so the payload is only used on the error path
        // above.
        val builder = TagResourceResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

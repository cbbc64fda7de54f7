/*
 * Reads the ListKeywordsForDataSource HTTP reply. A success status has its JSON body parsed into a
 * list of keyword strings plus a paging token. Any other status goes through
 * throwListControlsError, which in turn forwards to throwListAssessmentsError.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.ListKeywordsForDataSourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ListKeywordsForDataSourceOperationDeserializer : HttpDeserializer.NonStreaming<ListKeywordsForDataSourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListKeywordsForDataSourceResponse {
        if (!call.response.status.isSuccess()) throwListKeywordsForDataSourceError(context, call, payload)
        val builder = ListKeywordsForDataSourceResponse.Builder()
        // correctErrors runs before build whether or not a body was read.
        if (payload != null) deserializeListKeywordsForDataSourceOperationBody(builder, payload)
        return builder.correctErrors().build()
    }
}

// ListKeywordsForDataSource can fail with the same codes as ListControls.
internal fun throwListKeywordsForDataSourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing = throwListControlsError(context, call, payload)

internal fun deserializeListKeywordsForDataSourceOperationBody(builder: ListKeywordsForDataSourceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val KEYWORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("keywords"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEYWORDS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Elements are read as plain strings in array order. For example, ["a","b"] gives
                // [a, b], and [] gives an empty list rather than an unset field.
                KEYWORDS_DESCRIPTOR.index -> builder.keywords = deserializer.deserializeList(KEYWORDS_DESCRIPTOR) {
                    val col0 = ArrayList<String>()
                    while (hasNextElement()) col0.add(deserializeString())
                    col0
                }
                // Members other than keywords and nextToken are skipped. Absent ones stay unset,
                // and a null payload leaves both unset.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

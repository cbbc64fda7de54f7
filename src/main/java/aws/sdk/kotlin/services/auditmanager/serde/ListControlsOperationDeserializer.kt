/*
 * Reads the ListControls HTTP reply. On success the JSON body fills a page of control metadata and
 * the token for the next page. On any other status the error handling is handed to
 * throwListAssessmentsError, so that function alone decides which exceptions this operation
 * throws.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.ControlMetadata
import aws.sdk.kotlin.services.auditmanager.model.ListControlsResponse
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

class ListControlsOperationDeserializer : HttpDeserializer.NonStreaming<ListControlsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListControlsResponse {
        if (!call.response.status.isSuccess()) throwListControlsError(context, call, payload)
        val builder = ListControlsResponse.Builder()
        // With no payload the response is built with both fields unset.
        if (payload != null) deserializeListControlsOperationBody(builder, payload)
        return builder.correctErrors().build()
    }
}

// ListControls can fail with the same codes as ListAssessments.
internal fun throwListControlsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing = throwListAssessmentsError(context, call, payload)

internal fun deserializeListControlsOperationBody(builder: ListControlsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONTROLMETADATALIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("controlMetadataList"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTROLMETADATALIST_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each array element is read as a nested object by
                // deserializeControlMetadataDocument from the same deserializer, so elements are
                // consumed in stream order. An empty array yields an empty list, not an unset
                // field.
                CONTROLMETADATALIST_DESCRIPTOR.index -> builder.controlMetadataList = deserializer.deserializeList(CONTROLMETADATALIST_DESCRIPTOR) {
                    val col0 = ArrayList<ControlMetadata>()
                    while (hasNextElement()) col0.add(deserializeControlMetadataDocument(deserializer))
                    col0
                }
                // A missing nextToken stays unset, and unknown members are skipped.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

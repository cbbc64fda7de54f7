/*
 * Turns the reply to a change-log query into a GetChangeLogsResponse. It holds a list of change
 * logs and an optional nextToken. Failures are handed to the GetAssessment error mapper, which
 * always throws.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class GetChangeLogsOperationDeserializer : HttpDeserializer.NonStreaming<GetChangeLogsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetChangeLogsResponse {
        // Non-success statuses never reach the builder, because the error function returns
        // Nothing.
        if (!call.response.status.isSuccess()) throwGetChangeLogsError(context, call, payload)
        val builder = GetChangeLogsResponse.Builder()
        // A null payload leaves both changeLogs and nextToken unset.
        if (payload != null) deserializeGetChangeLogsOperationBody(builder, payload)
        return builder.correctErrors().build()
    }
}

// Maps the same error codes as GetAssessment.
internal fun throwGetChangeLogsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing = throwGetAssessmentError(context, call, payload)

internal fun deserializeGetChangeLogsOperationBody(builder: GetChangeLogsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CHANGELOGS = SdkFieldDescriptor(SerialKind.List, JsonSerialName("changeLogs"))
    val NEXTTOKEN = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    // Two fields are registered, and their indexes drive the when branches below.
    val OBJ = SdkObjectDescriptor.build { field(CHANGELOGS); field(NEXTTOKEN) }
    deserializer.deserializeStruct(OBJ) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The list is read through the outer deserializer, so each nested change-log
                // reader advances the same stream.
                CHANGELOGS.index -> builder.changeLogs = deserializer.deserializeList(CHANGELOGS) {
                    val col0 = mutableListOf<ChangeLog>()
                    // Unlike controlSets in the Framework reader, elements are not checked with
                    // nextHasValue here, and each element is passed straight to the change-log
                    // document reader.
                    while (hasNextElement()) col0.add(deserializeChangeLogDocument(deserializer))
                    col0
                }
                // nextToken is stored as received.
                NEXTTOKEN.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

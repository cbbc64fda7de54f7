/*
 * Reads the ListNotifications HTTP reply. On success the JSON body fills a list of notifications
 * and a next-page token. On any other status, throwListAssessmentsError builds and throws the
 * exception.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class ListNotificationsOperationDeserializer : HttpDeserializer.NonStreaming<ListNotificationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListNotificationsResponse {
        if (!call.response.status.isSuccess()) throwListNotificationsError(context, call, payload)
        val builder = ListNotificationsResponse.Builder()
        // A null payload yields a response with both fields unset.
        if (payload != null) deserializeListNotificationsOperationBody(builder, payload)
        return builder.correctErrors().build()
    }
}

// Maps the same error codes as ListAssessments.
internal fun throwListNotificationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing = throwListAssessmentsError(context, call, payload)

internal fun deserializeListNotificationsOperationBody(builder: ListNotificationsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NOTIFICATIONS = SdkFieldDescriptor(SerialKind.List, JsonSerialName("notifications"))
    val NEXTTOKEN = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ = SdkObjectDescriptor.build { field(NOTIFICATIONS); field(NEXTTOKEN) }
    // The loop stops when findNextFieldIndex returns null. Any other member name is skipped, and a
    // repeated member overwrites the earlier value.
    deserializer.deserializeStruct(OBJ) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Each element is decoded as a nested object by deserializeNotificationDocument
                // from the shared deserializer. An empty array gives an empty list.
                NOTIFICATIONS.index -> builder.notifications = deserializer.deserializeList(NOTIFICATIONS) {
                    val col0 = mutableListOf<Notification>()
                    while (hasNextElement()) col0.add(deserializeNotificationDocument(deserializer))
                    col0
                }
                NEXTTOKEN.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

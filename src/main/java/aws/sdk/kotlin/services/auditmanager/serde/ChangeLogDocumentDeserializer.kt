/*
 * Reads a JSON object into a ChangeLog: objectName and action as strings and createdAt as a
 * timestamp in epoch seconds, skipping unknown keys and ending when findNextFieldIndex returns
 * null.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.ChangeLog
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeChangeLogDocument(deserializer: Deserializer): ChangeLog {
    val builder = ChangeLog.Builder()
    val OBJECTNAME = SdkFieldDescriptor(SerialKind.String, JsonSerialName("objectName"))
    val ACTION = SdkFieldDescriptor(SerialKind.String, JsonSerialName("action"))
    val CREATEDAT = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val OBJ = SdkObjectDescriptor.build { field(OBJECTNAME); field(ACTION); field(CREATEDAT) }
    deserializer.deserializeStruct(OBJ) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                OBJECTNAME.index -> builder.objectName = deserializeString()
                ACTION.index -> builder.action = deserializeString()
                // The timestamp format is fixed to EPOCH_SECONDS for this key, so the value is
                // read as a count of seconds since the Unix epoch.
                CREATEDAT.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields missing from the JSON stay unset on the builder when correctErrors and build run.
    return builder.correctErrors().build()
}

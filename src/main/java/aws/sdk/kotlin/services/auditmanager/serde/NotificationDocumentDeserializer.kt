/*
 * Reads a JSON object into a Notification. It declares one field descriptor per known JSON key and
 * registers them in an object descriptor. It then walks the object's fields and routes each
 * matched key to the builder property it fills. Unknown keys are skipped, and the loop stops when
 * no field remains, after which the builder is corrected and built.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.Notification
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeNotificationDocument(deserializer: Deserializer): Notification {
    val builder = Notification.Builder()
    // Descriptors are created on every call. Their index values, assigned when they are registered
    // in OBJ_DESCRIPTOR, are what the when branches below compare against.
    val ASSESSMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assessmentId"))
    val ASSESSMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assessmentName"))
    val CONTROLSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("controlSetId"))
    val CONTROLSETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("controlSetName"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val EVENTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("eventTime"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("source"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSESSMENTID_DESCRIPTOR)
        field(ASSESSMENTNAME_DESCRIPTOR)
        field(CONTROLSETID_DESCRIPTOR)
        field(CONTROLSETNAME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(EVENTTIME_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields the index of the next recognised key, null at the end of
            // the object, or any other value for a key not in OBJ_DESCRIPTOR, which skipValue
            // discards so parsing can continue.
            when (findNextFieldIndex()) {
                ASSESSMENTID_DESCRIPTOR.index -> builder.assessmentId = deserializeString()
                ASSESSMENTNAME_DESCRIPTOR.index -> builder.assessmentName = deserializeString()
                CONTROLSETID_DESCRIPTOR.index -> builder.controlSetId = deserializeString()
                CONTROLSETNAME_DESCRIPTOR.index -> builder.controlSetName = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // eventTime is the only field read as a timestamp, in the epoch-seconds format,
                // rather than as a string.
                EVENTTIME_DESCRIPTOR.index -> builder.eventTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                SOURCE_DESCRIPTOR.index -> builder.source = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Keys absent from the input leave their builder properties untouched, and correctErrors acts
    // on whatever subset of fields the object supplied before build runs.
    builder.correctErrors()
    return builder.build()
}

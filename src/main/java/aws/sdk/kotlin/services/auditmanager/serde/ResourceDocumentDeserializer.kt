/*
 * Reads one Resource from JSON by matching object keys to three string fields, arn,
 * complianceCheck and value, and filling a Resource.Builder with them. Keys that appear nowhere in
 * the descriptors are skipped. Fields absent from the JSON stay unset on the builder, which is
 * then finalized and built.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.Resource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeResourceDocument(deserializer: Deserializer): Resource {
    val builder = Resource.Builder()

    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,  JsonSerialName("arn"))
    val COMPLIANCECHECK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,  JsonSerialName("complianceCheck"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,  JsonSerialName("value"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(COMPLIANCECHECK_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the index of the descriptor whose JSON name matches the
            // next key, or null when the object ends, which leaves the loop.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                COMPLIANCECHECK_DESCRIPTOR.index -> builder.complianceCheck = deserializeString()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

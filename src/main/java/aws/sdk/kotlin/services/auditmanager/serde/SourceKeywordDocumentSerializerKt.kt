/*
 * Writes one SourceKeyword into a serializer the caller owns, as a struct whose two fields are
 * each emitted only when non-null; the caller reads the bytes out afterwards.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.SourceKeyword
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeSourceKeywordDocument(serializer: Serializer, input: SourceKeyword) {
    val KEYWORDINPUTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("keywordInputType"))
    val KEYWORDVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("keywordValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEYWORDINPUTTYPE_DESCRIPTOR)
        field(KEYWORDVALUE_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // The enum is written as its value string, and a null field is left out rather than
            // written as null.
            input.keywordInputType?.let { field(KEYWORDINPUTTYPE_DESCRIPTOR, it.value) }
            input.keywordValue?.let { field(KEYWORDVALUE_DESCRIPTOR, it) }
        }
        .endStruct()
}

/*
 * Reads a JSON object into a SourceKeyword, taking the input type as an enum and the keyword value
 * as a plain string, and skipping any other key.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.KeywordInputType
import aws.sdk.kotlin.services.auditmanager.model.SourceKeyword
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSourceKeywordDocument(deserializer: Deserializer): SourceKeyword {
    val builder = SourceKeyword.Builder()
    val KEYWORDINPUTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("keywordInputType"))
    val KEYWORDVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("keywordValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEYWORDINPUTTYPE_DESCRIPTOR)
        field(KEYWORDVALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The enum arrives on the wire as a string, so it is read as a string first and
                // then converted with KeywordInputType.fromValue. What happens for a string that
                // matches no known value depends on fromValue.
                KEYWORDINPUTTYPE_DESCRIPTOR.index -> builder.keywordInputType = deserializeString().let { KeywordInputType.fromValue(it) }
                KEYWORDVALUE_DESCRIPTOR.index -> builder.keywordValue = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}

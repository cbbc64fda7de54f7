// Stand-in for the runtime package, written for this project.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.Serializer

data class JsonSerialName(val name: String) : FieldTrait

class JsonSerializer : Serializer()

class JsonDeserializer(payload: ByteArray) : Deserializer(payload)

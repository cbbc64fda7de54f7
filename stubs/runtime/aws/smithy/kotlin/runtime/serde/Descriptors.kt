// Stand-in for the runtime package, written for this project.
package aws.smithy.kotlin.runtime.serde

/**
 * There are only eight kinds here; the library's SerialKind also has kinds such as Long, Double,
 * Blob and Document.
 */
enum class SerialKind { String, Enum, Struct, List, Map, Boolean, Integer, Timestamp }

interface FieldTrait

class SdkFieldDescriptor(val kind: SerialKind, vararg val traits: FieldTrait) {
    var index: Int = -1
        internal set
    internal val serialName: String
        get() = traits.firstNotNullOfOrNull { (it as? aws.smithy.kotlin.runtime.serde.json.JsonSerialName)?.name }
            ?: throw IllegalStateException("field descriptor has no JsonSerialName")
}

class SdkObjectDescriptor private constructor(internal val fields: List<SdkFieldDescriptor>) {
    class Builder {
        private val fields = mutableListOf<SdkFieldDescriptor>()
        fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields += descriptor
        }
        fun build(): SdkObjectDescriptor = SdkObjectDescriptor(fields.toList())
    }

    companion object {
        fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
    }
}

class DeserializationException(message: String) : RuntimeException(message)

// Stand-in for the runtime package, written for this project.
@file:Suppress("EXTENSION_SHADOWED_BY_MEMBER")
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import java.io.ByteArrayOutputStream
import java.math.BigDecimal

// Writes JSON through Jackson's streaming generator; struct, list and map blocks all write to this one stream.
open class Serializer internal constructor() {
    /**
     * Each instance writes every value to this one buffer and generator, whereas the runtime's
     * Serializer is an interface whose beginStruct, beginList and beginMap hand out separate
     * struct, list and map serializers.
     */
    private val out = ByteArrayOutputStream()
    private val gen = JsonFactory().createGenerator(out)

    private fun name(descriptor: SdkFieldDescriptor) = apply { gen.writeFieldName(descriptor.serialName) }
    fun beginStruct(descriptor: SdkObjectDescriptor): Serializer = apply { gen.writeStartObject() }
    fun endStruct() = gen.writeEndObject()
    fun serializeStruct(descriptor: SdkObjectDescriptor, block: Serializer.() -> Unit) = beginStruct(descriptor).apply(block).endStruct()
    /**
     * Overloads exist here only for String, Int, Boolean and Instant values; the runtime's struct
     * serializer also takes Long, Double and other primitives.
     */
    fun field(descriptor: SdkFieldDescriptor, value: String) = name(descriptor).serializeString(value)
    fun field(descriptor: SdkFieldDescriptor, value: Int) = name(descriptor).serializeInt(value)
    fun field(descriptor: SdkFieldDescriptor, value: Boolean) = name(descriptor).gen.writeBoolean(value)
    fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat = TimestampFormat.EPOCH_SECONDS) {
        name(descriptor)
        when (format) {
            TimestampFormat.EPOCH_SECONDS -> gen.writeNumber(
                BigDecimal.valueOf(value.value.epochSecond).add(BigDecimal.valueOf(value.value.nano.toLong(), 9)).stripTrailingZeros().toPlainString())
            TimestampFormat.ISO_8601 -> gen.writeString(value.value.toString())
        }
    }
    fun <T> field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) = serializeFn(name(descriptor), value)
    fun listField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit) {
        name(descriptor).gen.writeStartArray()
        block()
        gen.writeEndArray()
    }
    fun mapField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit) {
        name(descriptor).gen.writeStartObject()
        block()
        gen.writeEndObject()
    }
    fun entry(key: String, value: String?) {
        gen.writeFieldName(key)
        if (value == null) gen.writeNull() else gen.writeString(value)
    }
    fun serializeString(value: String) = gen.writeString(value)
    fun serializeInt(value: Int) = gen.writeNumber(value)
    fun serializeSdkSerializable(value: SdkSerializable) = value.serialize(this)
    fun toByteArray(): ByteArray {
        gen.flush()
        return out.toByteArray()
    }
}

fun interface SdkSerializable {
    fun serialize(serializer: Serializer)
}

fun <T> asSdkSerializable(value: T, serializeFn: (Serializer, T) -> Unit): SdkSerializable = SdkSerializable { serializeFn(it, value) }

@JvmName("toSdkSerializable")
fun <T> T.asSdkSerializable(serializeFn: (Serializer, T) -> Unit): SdkSerializable = asSdkSerializable(this, serializeFn)

// Top-level forms for the callers that import them; the members above serve the others.
fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: Serializer.() -> Unit) = serializeStruct(descriptor, block)
fun <T> Serializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) = field(descriptor, value, serializeFn)

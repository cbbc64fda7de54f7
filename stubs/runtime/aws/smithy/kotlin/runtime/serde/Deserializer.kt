// Stand-in for the runtime package, written for this project.
@file:Suppress("EXTENSION_SHADOWED_BY_MEMBER")
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonToken.*
import java.math.BigDecimal

// Reads JSON through Jackson's streaming parser; nested structs, lists and maps read from this one stream.
open class Deserializer internal constructor(payload: ByteArray) {
    private val parser = JsonFactory().createParser(payload)
    private val structs = ArrayDeque<SdkObjectDescriptor>()
    private var peeked = false
    private var nullTaken = false

    private fun next(): JsonToken? {
        nullTaken = false
        if (peeked) peeked = false else parser.nextToken()
        return parser.currentToken()
    }
    private fun peek(): JsonToken? {
        nullTaken = false
        if (!peeked) parser.nextToken()
        peeked = true
        return parser.currentToken()
    }
    private fun expect(vararg tokens: JsonToken): JsonToken =
        next()?.takeIf { it in tokens } ?: throw DeserializationException("expected ${tokens.joinToString()} but found ${parser.currentToken()}")

    fun <T> deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.() -> T): T {
        expect(START_OBJECT)
        structs.addLast(descriptor)
        return block()
    }
    fun <T> deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T = expect(START_ARRAY).let { block() }
    fun <T> deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T = expect(START_OBJECT).let { block() }

    // The index of the next non-null field of the current struct, fields.size for an unknown one, null at its end.
    fun findNextFieldIndex(): Int? {
        while (true) {
            if (expect(FIELD_NAME, END_OBJECT) == END_OBJECT) {
                structs.removeLast()
                return null
            }
            val name = parser.currentName()
            if (peek() == VALUE_NULL) { peeked = false; continue }
            val fields = structs.last().fields
            // An unknown field gives fields.size here, unlike the library's field iterator, which
            // gives UNKNOWN_FIELD, that is -1.
            return fields.indexOfFirst { it.serialName == name }.takeIf { it >= 0 } ?: fields.size
        }
    }
    fun skipValue() {
        if (nullTaken) nullTaken = false else { next(); parser.skipChildren() }
    }
    fun deserializeString(): String = expect(VALUE_STRING).let { parser.text }
    fun deserializeInt(): Int = expect(VALUE_NUMBER_INT).let { parser.intValue }
    fun deserializeBoolean(): Boolean = expect(VALUE_TRUE, VALUE_FALSE) == VALUE_TRUE
    fun deserializeInstant(format: TimestampFormat): Instant = when (format) {
        TimestampFormat.EPOCH_SECONDS -> {
            val seconds = expect(VALUE_NUMBER_INT, VALUE_NUMBER_FLOAT).let { parser.decimalValue }
            val whole = seconds.toLong()
            Instant(java.time.Instant.ofEpochSecond(whole, seconds.subtract(BigDecimal.valueOf(whole)).movePointRight(9).toLong()))
        }
        TimestampFormat.ISO_8601 -> Instant(java.time.Instant.parse(deserializeString()))
    }
    fun hasNextElement(): Boolean = (peek() != END_ARRAY).also { if (!it) peeked = false }
    fun hasNextEntry(): Boolean = (peek() != END_OBJECT).also { if (!it) peeked = false }
    fun key(): String = expect(FIELD_NAME).let { parser.currentName() }
    // A null value is consumed here, so a following skipValue() skips nothing.
    fun nextHasValue(): Boolean = (peek() != VALUE_NULL).also { if (!it) { peeked = false; nullTaken = true } }
}

// Top-level forms for the callers that import them; the members above serve the others.
fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.() -> T): T = deserializeStruct(descriptor, block)
fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T = deserializeList(descriptor, block)
fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T = deserializeMap(descriptor, block)

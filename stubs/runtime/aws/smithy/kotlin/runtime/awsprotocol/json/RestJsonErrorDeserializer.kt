// Stand-in for the runtime package, written for this project.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.DeserializationException
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

object RestJsonErrorDeserializer {
    fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val fields = mutableMapOf<String, String>()
        if (payload != null && payload.isNotEmpty()) JsonFactory().createParser(payload).use { p ->
            if (p.nextToken() != JsonToken.START_OBJECT) throw DeserializationException("error body is not a JSON object")
            while (p.nextToken() == JsonToken.FIELD_NAME) {
                val name = p.currentName()
                if (p.nextToken() == JsonToken.VALUE_STRING) fields[name] = p.text else p.skipChildren()
            }
        }
        val code = headers["X-Amzn-ErrorType"] ?: fields["code"] ?: fields["__type"]
        return ErrorDetails(code?.substringBefore(':')?.substringAfterLast('#'), fields["message"] ?: fields["Message"], headers["X-Amzn-RequestId"])
    }
}

// Stand-in for the runtime package, written for this project.
package aws.smithy.kotlin.runtime.text.encoding

// RFC 3986: unreserved characters (and those in [keep]) stay, all else becomes %XX of its UTF-8 bytes.
class PercentEncoding private constructor(private val keep: String) {
    fun encode(value: String): String = buildString {
        for (b in value.encodeToByteArray()) {
            val c = (b.toInt() and 0xff).toChar()
            if (c in 'A'..'Z' || c in 'a'..'z' || c in '0'..'9' || c in "-._~" || c in keep) append(c)
            else append('%').append("%02X".format(b.toInt() and 0xff))
        }
    }

    companion object {
        @JvmField val Path = PercentEncoding("/")
        @JvmField val SmithyLabel = PercentEncoding("")
        @JvmField val Query = PercentEncoding("")
    }
}

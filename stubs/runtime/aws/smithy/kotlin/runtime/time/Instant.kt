// Stand-in for the runtime package, written for this project.
package aws.smithy.kotlin.runtime.time

class Instant(internal val value: java.time.Instant) : Comparable<Instant> {
    val epochSeconds: Long get() = value.epochSecond
    override fun compareTo(other: Instant): Int = value.compareTo(other.value)
    override fun equals(other: Any?): Boolean = other is Instant && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = value.toString()

    companion object {
        fun fromEpochSeconds(seconds: Long): Instant = Instant(java.time.Instant.ofEpochSecond(seconds))
        fun now(): Instant = Instant(java.time.Instant.now())
    }
}

/**
 * There are only two formats here; the runtime's TimestampFormat also has RFC_5322 and condensed
 * ISO forms.
 */
enum class TimestampFormat { EPOCH_SECONDS, ISO_8601 }

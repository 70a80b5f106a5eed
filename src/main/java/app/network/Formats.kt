package app.network

import java.time.Instant

/** The wire's value formats as the repositories store them. */
object Formats {
    /** An ISO-8601 instant as epoch milliseconds; null when absent or unreadable. */
    fun parseTimestamp(raw: String?): Long? =
        raw?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() }
}

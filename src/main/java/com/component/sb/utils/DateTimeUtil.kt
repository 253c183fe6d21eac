package com.component.sb.utils

import com.component.sb.extension.toIsoDate
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset

object DateTimeUtil {
    /**
     * Milliseconds elapsed since this ISO date, or 0 when it can't be parsed.
     */
    fun toElapsedTime(date: String): Long {
        // Both ends use UTC so an unparseable date falls back to exactly the same instant.
        val nowUtc = Instant.now().atZone(ZoneOffset.UTC)
        val then = try {
            date.toIsoDate()
        } catch (e: Exception) {
            // On parse failure both ends are the same instant, so the result is 0.
            nowUtc
        }
        return Duration.between(then, nowUtc).toMillis()
    }

    /**
     * Eg: "2025-04-01T23:59:59Z" ---> 1743551999000
     */
    fun toTimestamp(date: String): Long? = try {
        // Malformed or offset-less input gives null instead of throwing.
        Instant.parse(date).toEpochMilli()
    } catch (e: Exception) {
        null
    }
}

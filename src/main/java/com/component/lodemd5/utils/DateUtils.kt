/*
 * Converts between epoch milliseconds, date strings and Vietnamese labels. Two parsers pin the
 * result to the Vietnam zone, while most other conversions use the device zone. Failure handling
 * differs per function: some fall back to a value, others let the exception propagate.
 */
package com.component.lodemd5.utils

import java.text.DateFormat
import extensions.orZero
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtils {
    private const val VN_TIMEZONE = "Asia/Ho_Chi_Minh"

    /**
     * Index 0 is Monday and CN is last, so a java.time day-of-week value minus one selects its
     * label.
     */
    val DAY_OF_WEEK = listOf("Thứ 2", "Thứ 3", "Thứ 4", "Thứ 5", "Thứ 6", "Thứ 7", "CN")

    /**
     * Parses dd-MM-yyyy as midnight in the Vietnam zone; unreadable input returns the current time
     * instead of failing.
     */
    fun String.convertDateToTimestamp(): Long {
        return runCatching {
            val ldt = LocalDate.parse(
                this,
                DateTimeFormatter.ofPattern("dd-MM-yyyy")
            )
            ldt.atStartOfDay(ZoneId.of(VN_TIMEZONE)).toInstant().toEpochMilli()
        }
            .getOrElse { System.currentTimeMillis() }
    }

    /**
     * Same pattern but in the device zone and with no fallback: SimpleDateFormat.parse throws on
     * unreadable text and, being lenient, rolls overflowing days forward.
     */
    fun String.convertQueryTimeToTimestamp(): Long {
        val f = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).also {
            it.timeZone = TimeZone.getDefault()
        }
        return f.parse(this)?.time.orZero()
    }

    /**
     * The receiver is the HH:mm:ss time and date is the dd-MM-yyyy day; they are joined with a
     * space and read in the Vietnam zone, and 0 is returned on failure.
     */
    fun String.convertTimeReleaseToTimestamp(date: String): Long {
        return runCatching {
            val ldt = LocalDateTime.parse(
                "$this $date",
                DateTimeFormatter.ofPattern("HH:mm:ss dd-MM-yyyy")
            )
            ldt.atZone(ZoneId.of(VN_TIMEZONE)).toInstant().toEpochMilli()
        }
            .getOrElse { 0L }
    }

    /**
     * The offset inside the text, such as +07:00, fixes the instant; invalid text throws.
     */
    fun String.convertToTimestamp(): Long {
        val format = DateTimeFormatter.ISO_OFFSET_DATE_TIME
        return OffsetDateTime.parse(this, format).toInstant().toEpochMilli()
    }

    /**
     * Keeps the wall-clock time of timestamp but moves it onto today's date in the device zone.
     */
    fun convertToTodayTimestamp(timestamp: Long): Long {
        val currentZone = ZoneId.systemDefault()
        val timeStmp = Instant.ofEpochMilli(timestamp)
        val time = timeStmp.atZone(currentZone).toLocalTime()
        val curDate = LocalDate.now(currentZone)
        return LocalDateTime.of(curDate, time).atZone(currentZone).toInstant().toEpochMilli()
    }

    fun formatTimestampToVietnameseMonthYear(timestamp: Long): String {
        val formatter = DateTimeFormatter.ofPattern("'Tháng' M - yyyy", Locale("vi"))
        return Instant.ofEpochMilli(timestamp).atZone(ZoneId.systemDefault()).format(formatter)
    }

    fun formatVietnameseDate(timestamp: Long): String {
        val currentZone = ZoneId.systemDefault()
        val timeStmp = Instant.ofEpochMilli(timestamp)
        val zot = timeStmp.atZone(currentZone)
        val dayOfWeek = zot.dayOfWeek.value

        // ISO days run Monday 1 to Sunday 7, so Monday becomes Thứ 2, Wednesday Thứ 4, and Sunday
        // gets its own label.
        val dt = if (dayOfWeek == 7) "Chủ Nhật" else "Thứ ${dayOfWeek + 1}"
        return "$dt - " + zot.format(
            DateTimeFormatter.ofPattern("dd.MM.yyyy")
        )
    }

    fun isToday(timestamp: Long): Boolean {
        return Instant.ofEpochMilli(timestamp)
            .atZone(ZoneId.systemDefault()).toLocalDate() == LocalDate.now(
            ZoneId.systemDefault()
        )
    }

    /**
     * Returns the start of the day one month earlier, dropping the time; a 31st maps to the last
     * day of a shorter month.
     */
    fun minusOneMonth(timestamp: Long): Long {
        val zoneId = ZoneId.systemDefault()
        return Instant.ofEpochMilli(timestamp)
            .atZone(zoneId)
            .toLocalDate()
            .minusMonths(1)
            .atStartOfDay(zoneId)
            .toInstant().toEpochMilli()
    }

    fun plusOneMonth(timestamp: Long): Long {
        val zoneId = ZoneId.systemDefault()
        return Instant.ofEpochMilli(timestamp)
            .atZone(zoneId)
            .toLocalDate()
            .plusMonths(1)
            .atStartOfDay(zoneId)
            .toInstant().toEpochMilli()
    }

    /**
     * format is a SimpleDateFormat pattern from the caller; an invalid pattern throws.
     */
    fun toFormatDayDate(timestamp: Long, format: String): String {
        val f = SimpleDateFormat(format, Locale.getDefault()).also {
            it.timeZone = TimeZone.getDefault()
        }
        return f.format(Date(timestamp))
    }

    fun toStartOfDay(timestamp: Long): Long {
        return Instant.ofEpochMilli(timestamp)
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
            .atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
    }
}

/*
 * Converts between epoch-millisecond timestamps, calendar dates and display strings. Most helpers
 * go through java.time in the device's default zone: a timestamp becomes a LocalDate or
 * LocalDateTime and is turned back into an instant. The two parsers that use VN_TIMEZONE pin the
 * parsed wall-clock time to that zone, so their result does not depend on device settings. No
 * state is shared, and each formatter is built per call.
 */
package android.component.lode3m.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtils {
    /**
     * Ordered Monday first, matching java.time DayOfWeek values 1 to 7.
     */
    val DAY_OF_WEEK = listOf("Thứ 2", "Thứ 3", "Thứ 4", "Thứ 5", "Thứ 6", "Thứ 7", "CN")
    private const val VN_TIMEZONE = "Asia/Ho_Chi_Minh"

    /**
     * Drops the time of day and returns midnight one calendar month earlier; minusMonths clamps a
     * missing day, so day 31 becomes day 30 in a 30-day month.
     */
    fun minusOneMonth(timestamp: Long): Long {
        val zoneId = ZoneId.systemDefault()
        val localDate = Instant.ofEpochMilli(timestamp).atZone(zoneId).toLocalDate()
        val previousMonthDate = localDate.minusMonths(1)
        return previousMonthDate.atStartOfDay(zoneId).toInstant().toEpochMilli()
    }

    /**
     * Mirror of minusOneMonth, with the same midnight result and the same end-of-month clamping.
     */
    fun plusOneMonth(timestamp: Long): Long {
        val zoneId = ZoneId.systemDefault()
        val localDate = Instant.ofEpochMilli(timestamp).atZone(zoneId).toLocalDate()
        val nextMonthDate = localDate.plusMonths(1)
        return nextMonthDate.atStartOfDay(zoneId).toInstant().toEpochMilli()
    }

    //    dd-MM-yyyy'T'hh:mm:ss'Z'
    //    dd-MM-yyyy
    fun toFormatDayDate(timestamp: Long, format: String): String {
        // Built per call because SimpleDateFormat keeps internal state while formatting.
        val formatDate = SimpleDateFormat(format, Locale.getDefault()).apply {
            timeZone = TimeZone.getDefault()
        }
        return formatDate.format(Date(timestamp))
    }

    fun toStartOfDay(timestamp: Long): Long {
        return Instant.ofEpochMilli(timestamp)
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
            .atStartOfDay(ZoneId.systemDefault())
            .toInstant()
            .toEpochMilli()
    }

    /**
     * Compares dates in the default zone, so two instants one minute apart across local midnight
     * give false.
     */
    fun isSameDay(timestamp1: Long, timestamp2: Long): Boolean {
        val localDate1 = Instant.ofEpochMilli(timestamp1).atZone(ZoneId.systemDefault()).toLocalDate()
        val localDate2 = Instant.ofEpochMilli(timestamp2).atZone(ZoneId.systemDefault()).toLocalDate()
        return localDate1 == localDate2
    }

    fun isToday(timestamp: Long): Boolean {
        val inputDate = Instant.ofEpochMilli(timestamp).atZone(ZoneId.systemDefault()).toLocalDate()
        val today = LocalDate.now(ZoneId.systemDefault())
        return inputDate == today
    }

    /**
     * Gives local midnight of the parsed day. Unparsable text throws. The parser is lenient by
     * default, so a day past the month's end rolls into the next month.
     */
    @Throws(ParseException::class)
    fun String.convertQueryTimeToTimestamp(): Long {
        val formatDate = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).apply {
            timeZone = TimeZone.getDefault()
        }
        val date = formatDate.parse(this)
        return date?.time ?: 0L
    }

    /**
     * Fixing the time at 12:00 in VN_TIMEZONE keeps the instant on the same calendar date there.
     * Unparsable text yields the current time rather than an error.
     */
    fun String.convertDateToTimestamp(): Long {
        return runCatching {
            val formatter = java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy")
            val vietnamZoneId = ZoneId.of(VN_TIMEZONE)
            LocalDate.parse(this, formatter)
                .atTime(12, 0)
                .atZone(vietnamZoneId)
                .toInstant()
                .toEpochMilli()
        }.getOrElse { System.currentTimeMillis() }
    }

    /**
     * The receiver is the HH:mm:ss part and date the dd-MM-yyyy part, joined by one space to fit
     * the combined pattern. The result is wall-clock time in VN_TIMEZONE, or 0 on any parse
     * failure.
     */
    fun String.convertTimeReleaseToTimestamp(date: String): Long {
        return runCatching {
            val formatCombined = java.time.format.DateTimeFormatter.ofPattern("HH:mm:ss dd-MM-yyyy")
            val dateString = "$this $date"
            val vietnamZoneId = ZoneId.of(VN_TIMEZONE)

            LocalDateTime.parse(dateString, formatCombined)
                .atZone(vietnamZoneId).toInstant().toEpochMilli()
        }.getOrElse { 0L }
    }

    /**
     * Keeps only the local time of day and places it on today's date, so 18:30 from any earlier
     * day becomes 18:30 today.
     */
    fun convertToTodayTimestamp(timestamp: Long): Long {
        val zoneId = ZoneId.systemDefault()
        val time = Instant.ofEpochMilli(timestamp)
            .atZone(zoneId)
            .toLocalTime()
        val today = LocalDate.now(zoneId)
        return LocalDateTime.of(today, time)
            .atZone(zoneId)
            .toInstant()
            .toEpochMilli()
    }

    fun formatVietnameseDate(time: Long): String {
        val zoneId = ZoneId.systemDefault()
        val localDateTime = Instant.ofEpochMilli(time).atZone(zoneId)
        val dayOfWeek = localDateTime.dayOfWeek.value
        // Monday (value 1) gives "Thứ 2" and Saturday "Thứ 7"; Sunday (value 7) takes its own
        // label.
        val dayOfWeekFormat = if (dayOfWeek == 7) "Chủ Nhật" else "Thứ ${dayOfWeek + 1}"
        val dateFormat = localDateTime.format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        return "$dayOfWeekFormat - $dateFormat"
    }

    fun formatTimestampToVietnameseMonthYear(timestamp: Long): String {
        // Quoted text is literal and M is not zero-padded, so the third month prints "Tháng 3 - "
        // before the four-digit year.
        val formatter = java.time.format.DateTimeFormatter.ofPattern("'Tháng' M - yyyy", Locale("vi"))
        return Instant.ofEpochMilli(timestamp).atZone(ZoneId.systemDefault()).format(formatter)
    }
}

/*
 * Converts between date strings, epoch milliseconds and display text, mostly in the
 * Asia/Ho_Chi_Minh zone, and orders tickets by those values. Each plain function delegates to a
 * String extension of the same name. Its JvmName is needed because, inside the object, the
 * extension's receiver compiles to a leading String parameter and both functions would get the
 * same JVM signature. The parsers never throw: they fall back to the current time or 0.
 * sortDatesAscending builds its keys from convertTimeReleaseToTimestamp and
 * parseFlexibleTimeToMillis.
 */
package com.component.mega655.utils

import com.component.mega655.presenter.ui.myticket.model.Ticket
import extensions.orZero


import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtils {
    private const val VN_TIMEZONE = "Asia/Ho_Chi_Minh"

    const val TIME_CLOSING: Long = 2400000

    @JvmName("changeFormatVietnameseDateOf")
    fun changeFormatVietnameseDate(date: String, formatYear: String = "yyyy"): String =
        date.changeFormatVietnameseDate(formatYear)

    /**
     * Expects year-month-day joined by dashes and returns day/month/year. Input with fewer than
     * three dash-separated parts makes the indexing throw.
     */
    fun String.changeFormatVietnameseDate(formatYear: String = "yyyy"): String {
        if (isEmpty()) return ""
        val dateSplit = split("-")
        // Only the length of formatYear matters: any two-character value keeps the last two year
        // digits, and any other value keeps the full year.
        val newYear =
            if (formatYear.length == 2) dateSplit[0].takeLast(2) else dateSplit[0]
        return "${dateSplit[2]}/${dateSplit[1]}/${newYear}"
    }

    fun convertTimeReleaseToString(
        epochDate: Long,
        format: String = "dd/MM/yy HH:mm"
    ): String {
        val dateFormat: DateFormat = SimpleDateFormat(format, Locale.US)
        // Fixing the zone makes the output Vietnam local time whatever the device zone is.
        // Locale.US keeps the formatting independent of the device language.
        dateFormat.timeZone = TimeZone.getTimeZone(VN_TIMEZONE)
        return dateFormat.format(Date(epochDate))
    }

    fun String.changeFormatHHMM(): String {
        if (isEmpty()) return ""
        // Keeps the first two colon-separated parts, so "18:00:00" becomes "18:00". The input
        // needs at least one colon or the second index throws.
        val dateSplit = split(":")
        return "${dateSplit[0]}:${dateSplit[1]}"
    }

    @JvmName("changeFormatVietnamesePurchaseDateOf")
    fun changeFormatVietnamesePurchaseDate(date: String): String = date.changeFormatVietnamesePurchaseDate()

    fun String.changeFormatVietnamesePurchaseDate(): String {
        if (isEmpty()) return ""
        // The date part is reformatted with a two-digit year and the time part is cut to hours and
        // minutes. Without a "T", the result ends with a trailing space.
        val dateAndTimeSplit = split("T")
        if (dateAndTimeSplit.isNotEmpty()) {
            val formatDate = dateAndTimeSplit[0].changeFormatVietnameseDate("yy")
            val hhmm = if (dateAndTimeSplit.size > 1) dateAndTimeSplit[1].changeFormatHHMM() else ""
            return "$formatDate $hhmm"
        }
        return ""
    }

    fun String.convertDateToTimestamp(): Long {
        return runCatching {
            // A valid date maps to midnight in Vietnam. A parse failure returns the current time,
            // not 0 as the other parsers do.
            LocalDate.parse(this, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                .atStartOfDay(ZoneId.of(VN_TIMEZONE))
                .toInstant()
                .toEpochMilli()
        }.getOrElse { System.currentTimeMillis() }
    }

    @JvmName("convertTimeReleaseToTimestampOf")
    fun convertTimeReleaseToTimestamp(dateStr: String, timeStr: String): Long =
        dateStr.convertTimeReleaseToTimestamp(timeStr)

    fun String.convertTimeReleaseToTimestamp(date: String): Long {
        return runCatching {
            // The receiver is the date and the argument is the time, joined by a space, for
            // example a yyyy-MM-dd receiver with "18:00:00". Both parts must match the pattern, or
            // the result is 0.
            LocalDateTime.parse(
                "$this $date",
                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            )
                .atZone(ZoneId.of(VN_TIMEZONE))
                .toInstant()
                .toEpochMilli()
        }.getOrDefault(0L)
    }

    /**
     * Epoch milliseconds do not depend on the zone, so this matches the system clock's current
     * instant.
     */
    fun currentTimeMillisByZone(): Long = ZonedDateTime.now(ZoneId.of(VN_TIMEZONE)).toInstant().toEpochMilli()

    fun formatTimestampToVietnameseDateTime(timestamp: Long): String {
        val formatter = DateTimeFormatter.ofPattern("HH:mm  dd/MM/yyyy", Locale.getDefault())
        return Instant.ofEpochMilli(timestamp)
            .atZone(ZoneId.of(VN_TIMEZONE))
            .format(formatter)
    }

    fun parseFlexibleTimeToMillis(dateTimeStr: String?): Long {
        if (dateTimeStr == null || dateTimeStr.isBlank()) return 0L
        return try {
            // A trailing Z is parsed as a UTC instant. Any other text is read as a local date-time
            // and is also taken as UTC, not Vietnam time. Strings with an explicit offset fail and
            // yield 0.
            if (dateTimeStr.endsWith("Z")) {
                Instant.parse(dateTimeStr).toEpochMilli()
            } else {
                LocalDateTime.parse(
                    dateTimeStr,
                    DateTimeFormatter.ISO_LOCAL_DATE_TIME
                ).atZone(ZoneOffset.UTC)
                    .toInstant()
                    .toEpochMilli()
            }
        } catch (e: Exception) {
            0L
        }
    }

    // Sorts by result date (18:00 on that day), then by purchase time
    fun sortDatesAscending(dates: List<Ticket>): List<Ticket> =
        dates.sortedWith(
            compareBy<Ticket>(
                { it.resultDate?.convertTimeReleaseToTimestamp("18:00:00").orZero() },
                { parseFlexibleTimeToMillis(it.purchaseTime) }
            )
        )
}

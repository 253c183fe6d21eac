/*
 * Converts date and time strings between dash-separated input, slash-separated display text and
 * epoch milliseconds, and most conversions use the zone in VN_TIMEZONE. The purchase-date
 * formatter splits on T and reuses the date and hour-minute helpers. The ticket sorter orders by
 * result date at a fixed 18:00:00, then by purchase time. Parse failures in the millisecond
 * converters fall back to 0 or the current time instead of throwing.
 */
package com.component.mega645.utils

import android.component.lode3m.presenter.ui.history.concatThree
import extensions.orZero

import com.component.mega645.presenter.ui.myticket.model.Ticket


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

    /**
     * Keeps the first two colon-separated fields, so "HH:mm:ss" becomes "HH:mm". Non-empty input
     * must contain at least one colon.
     */
    fun String.changeFormatHHMM(): String {
        // ifEmpty is inline, so this return leaves the whole function with "" at once.
        return this.ifEmpty { return "" }
            .split(":")
            .let { "${it[0]}:${it[1]}" }
    }

    /**
     * Reorders "YYYY-MM-DD" into "DD/MM/YYYY", or "DD/MM/YY" when formatYear is exactly two
     * characters long. Non-empty input needs three dash-separated parts.
     */
    fun String.changeFormatVietnameseDate(formatYear: String = "yyyy"): String {
        return this.ifEmpty { return "" }
            .split("-")
            .let {
                "${it[2]}/${it[1]}/${if (formatYear.length == 2) it[0].takeLast(2) else it[0]}"
            }
    }

    /**
     * Turns "YYYY-MM-DDTHH:mm:ss" into the two-digit-year date and "HH:mm", joined by a space
     * through concatThree. Without a T, the time part passed in is "".
     */
    fun String.changeFormatVietnamesePurchaseDate(): String {
        return this.ifEmpty {
            return ""
        }.split("T").takeIf {
            it.isNotEmpty()
        }?.let {
            concatThree(
                it[0].changeFormatVietnameseDate("yy"),
                " ",
                if (it.size > 1) {
                    it[1].changeFormatHHMM()
                } else ""
            )
        } ?: ""
    }

    /**
     * Reads yyyy-MM-dd as the start of that day in VN_TIMEZONE and returns its epoch millis. Any
     * parse failure returns the current system time instead.
     */
    fun String.convertDateToTimestamp(): Long {
        return runCatching {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            val dateTime = LocalDate.parse(this, formatter).atStartOfDay()
            // This return exits the function from inside runCatching, so getOrElse only runs on
            // failure.
            return dateTime.atZone(ZoneId.of(VN_TIMEZONE)).toInstant().toEpochMilli()
        }.getOrElse {
            System.currentTimeMillis()
        }
    }

    fun Long.convertTimeReleaseToString(format: String = "dd/MM/yy HH:mm"): String {
        // Locale.US keeps the output independent of the device locale, and a new formatter is
        // built on each call.
        val formatter = SimpleDateFormat(format, Locale.US)
        formatter.timeZone = TimeZone.getTimeZone(VN_TIMEZONE)
        return formatter.format(Date(this))
    }

    /**
     * Joins the yyyy-MM-dd receiver and the HH:mm:ss argument with a space, then reads them as
     * local time in VN_TIMEZONE. Any failure gives 0L.
     */
    fun String.convertTimeReleaseToTimestamp(date: String): Long {
        return runCatching {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            val dateTime = LocalDateTime.parse("$this $date", formatter)
            dateTime.atZone(ZoneId.of(VN_TIMEZONE)).toInstant().toEpochMilli()
        }.getOrElse {
            0L
        }
    }

    /**
     * The epoch value equals the current instant whatever the zone; the zone only shapes the
     * intermediate ZonedDateTime.
     */
    fun currentTimeMillisByZone(): Long {
        return ZonedDateTime.now(ZoneId.of(VN_TIMEZONE)).toInstant().toEpochMilli()
    }

    fun formatTimestampToVietnameseDateTime(timestamp: Long): String {
        val instant = Instant.ofEpochMilli(timestamp)
        val zoned = instant.atZone(ZoneId.of(VN_TIMEZONE))
        // Time comes first, followed by two spaces and then the date.
        val formatter = DateTimeFormatter.ofPattern("HH:mm  dd/MM/yyyy", Locale.getDefault())
        return zoned.format(formatter)
    }

    /**
     * A string ending in Z is parsed as an Instant. Other strings are read as an offset-less local
     * date-time taken as UTC, not VN_TIMEZONE. Null, blank, or offset strings like +07:00 give 0L.
     */
    fun parseFlexibleTimeToMillis(raw: String?): Long {
        if (raw.isNullOrBlank()) return 0L
        return try {
            when {
                raw.endsWith("Z") -> {
                    Instant.parse(raw).toEpochMilli()
                }

                else -> {
                    LocalDateTime
                        .parse(raw, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                        .atZone(ZoneOffset.UTC)
                        .toInstant()
                        .toEpochMilli()
                }
            }
        } catch (e: Exception) {
            0L
        }
    }

    /**
     * Sorts by result date at 18:00:00, then by purchase time on ties. A failed parse gives 0, so
     * those tickets sort first; sortedWith keeps equal items in their input order.
     */
    fun sortDatesAscending(dates: List<Ticket>): List<Ticket> {
        return dates.sortedWith(
            compareBy<Ticket>(
                {
                    it.resultDate?.convertTimeReleaseToTimestamp("18:00:00").orZero()
                },
                {
                    parseFlexibleTimeToMillis(it.purchaseTime)
                }
            )
        )
    }
}

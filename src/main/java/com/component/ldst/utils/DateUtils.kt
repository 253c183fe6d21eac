package com.component.ldst.utils

import java.text.SimpleDateFormat
import extensions.orZero
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Parsers pin Asia/Ho_Chi_Minh, while formatting and day arithmetic use the device zone, so
 * results differ on devices set to another zone.
 */
object DateUtils {
    /**
     * The index is DayOfWeek.value - 1, with Monday first.
     */
    val DAY_OF_WEEK = listOf("Thứ 2", "Thứ 3", "Thứ 4", "Thứ 5", "Thứ 6", "Thứ 7", "CN")
    private const val VN_TIMEZONE = "Asia/Ho_Chi_Minh"

    /**
     * Hàm chuyển đổi chuỗi ngày đầu vào sang timestamp
     * Vì tồn tại nhiều trường hợp xảy ra lỗi nên gán giá trị mặc định là thời gian trên thiết bị
     */
    fun String.convertDateToTimestamp(): Long {
        // The return inside runCatching exits the function directly. Any parse failure yields the
        // current time, so bad input looks like "now". At UTC+7 the result is 25,200,000 ms before
        // UTC midnight of that date.
        return runCatching {
            // dd-MM-yyyy
            val formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")
            val localDate = LocalDate.parse(this, formatter)
            val vietnamDateTime = localDate.atStartOfDay(ZoneId.of(VN_TIMEZONE))
            return vietnamDateTime.toInstant().toEpochMilli()
        }.getOrElse {
            System.currentTimeMillis()
        }
    }

    fun String.convertQueryTimeToTimestamp(): Long {
        // Unlike convertDateToTimestamp, this uses the device zone and throws ParseException on
        // bad input. SimpleDateFormat is lenient by default and ignores trailing text.
        val formatter = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).apply {
            timeZone = TimeZone.getDefault()
        }
        val date = formatter.parse(this)
        return date?.time.orZero()
    }

    /**
     * Lấy giờ phát hành
     *
     * @receiver HH:mm:ss
     * @param date Định dạng dd-MM-YYYY
     */
    fun String.convertTimeReleaseToTimestamp(date: String): Long {
        return runCatching {
            val formatter = DateTimeFormatter.ofPattern("HH:mm:ss dd-MM-yyyy")
            // The time comes first and the date second to match the pattern, e.g. "08:30:00"
            // followed by a dd-MM-yyyy date.
            val localDateTime = LocalDateTime.parse("$this $date", formatter)
            val vietnamDateTime = localDateTime.atZone(ZoneId.of(VN_TIMEZONE))
            return vietnamDateTime.toInstant().toEpochMilli()
        }.getOrElse {
            // Failure gives 0 here, not the current time as in convertDateToTimestamp.
            0
        }
    }

    fun String.convertToTimestamp(): Long {
        // Parse the date-time string using DateTimeFormatter
        val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
        // The input must carry an offset or Z, as in "...T10:00:00+07:00". Otherwise a
        // DateTimeParseException propagates.
        val offsetDateTime = OffsetDateTime.parse(this, formatter)

        // Convert to Instant
        val instant = offsetDateTime.toInstant()

        // Convert Instant to epoch millis
        return instant.toEpochMilli()
    }

    /**
     * Gán ngày hôm nay cho timestamp đầu vào
     */
    fun convertToTodayTimestamp(timestamp: Long): Long {
        // Keeps the time of day and swaps in today's date, so a timestamp at 14:30 becomes 14:30
        // today.
        val zoneId = ZoneId.systemDefault() // Lấy múi giờ hệ thống

        // Lấy giờ, phút, giây từ timestamp
        val time =
            Instant.ofEpochMilli(timestamp).atZone(zoneId).toLocalTime()
        val today = LocalDate.now(zoneId) // Lấy ngày hôm nay trong múi giờ hệ thống
        // Kết hợp ngày hôm nay với thời gian
        val updatedDateTime =
            LocalDateTime.of(today, time)
        return updatedDateTime.atZone(zoneId).toInstant().toEpochMilli()
    }

    /**
     * Tạo key sử dụng để show lịch sử vé
     */
    fun String.formatTimes(): String {
        // Check if the string has at least 12 characters
        return if (length >= 12) {
            // Format as "xxxxxxxx-yyyy"
            "${substring(0, 8)}-${substring(8, 12)}"
        } else if (length > 8) {
            // Format as "xxxxxxxx-" followed by the remaining characters
            "${substring(0, 8)}-${substring(8)}"
        } else {
            // Return the input as is if it has 8 characters or fewer
            this
        }
    }

    fun formatTimestampToVietnameseMonthYear(timestamp: Long): String {
        val instant = Instant.ofEpochMilli(timestamp)
        val dateTime = instant.atZone(ZoneId.systemDefault())
        // M is not zero-padded, so March gives "Tháng 3 - " followed by the four-digit year.
        val formatter = DateTimeFormatter.ofPattern("'Tháng' M - yyyy", Locale("vi"))
        return dateTime.format(formatter)
    }

    /**
     * Format ngày tháng theo vi
     *
     * Ex Thứ 2 - 25.12.2024
     *
     * @return
     */
    fun formatVietnameseDate(timestamp: Long): String {
        val instant = Instant.ofEpochMilli(timestamp)
        val zoneId = ZoneId.systemDefault()
        val dateTime = instant.atZone(zoneId)

        // Map the day of the week to Vietnamese (Monday = 1 -> "Thứ 2", Sunday = 7 -> "Chủ Nhật")
        val dayOfWeekValue = dateTime.dayOfWeek.value
        // Monday (1) to Saturday (6) map to "Thứ 2" to "Thứ 7". Sunday gives "Chủ Nhật", not the
        // "CN" used in DAY_OF_WEEK.
        val dayOfWeek = if (dayOfWeekValue == 7) "Chủ Nhật" else "Thứ ${dayOfWeekValue + 1}"

        // Format the date as "dd.MM.yyyy"
        val dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
        val formattedDate = dateTime.format(dateFormatter)

        return "$dayOfWeek - $formattedDate"
    }

    fun isToday(timestamp: Long): Boolean {
        // Compares calendar dates in the device zone, not a 24-hour window.
        val now = LocalDate.now(ZoneId.systemDefault())
        val timestampNow = Instant.ofEpochMilli(timestamp).atZone(ZoneId.systemDefault()).toLocalDate()
        return timestampNow == now
    }

    /**
     * Giảm hiện thị tháng trước đó - 1
     */
    fun minusOneMonth(timestamp: Long): Long {
        val zoneId = ZoneId.systemDefault()
        val dateTime = Instant.ofEpochMilli(timestamp)
            .atZone(zoneId)
        // The time of day is dropped, and day 31 clamps to the last day of a shorter month.
        return dateTime.toLocalDate()
            .minusMonths(1L)
            .atStartOfDay(zoneId)
            .toInstant()
            .toEpochMilli()
    }


    fun plusOneMonth(timestamp: Long): Long {
        val zoneId = ZoneId.systemDefault()
        val dateTime = Instant.ofEpochMilli(timestamp)
            .atZone(zoneId)
        // As in minusOneMonth, the result is start of day, with the day clamped to the target
        // month's length.
        return dateTime.toLocalDate()
            .plusMonths(1L)
            .atStartOfDay(zoneId)
            .toInstant()
            .toEpochMilli()
    }

    fun Long.toFormatDayDate(format: String): String {
        // Month and day names follow the device locale, and an invalid pattern throws
        // IllegalArgumentException.
        val formater = SimpleDateFormat(format, Locale.getDefault()).apply {
            timeZone = TimeZone.getDefault()
        }
        return formater.format(Date(this))
    }

    fun Long.toStartOfDay(): Long {
        // Returns midnight in the device zone. Where a zone transition skips midnight, the first
        // valid time of that day is used.
        return Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault())
            .toLocalDate()
            .atStartOfDay(ZoneId.systemDefault())
            .toInstant()
            .toEpochMilli()

    }
}

/*
 * Turns epoch milliseconds and Dates into text with SimpleDateFormat in the US locale. The Long
 * toFormatDayDate renders in GMT, while the other two use the device's default zone, so one
 * instant can show different days.
 */
package com.component.sb.extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

const val DATE_YEAR_MONTH_DAY_FORMAT = "yyyy-MM-dd"

const val HISTORY_DAY_DATE_FORMAT = "EEE, dd/MM/yyyy"

fun Long.toDateString(format: String = DATE_YEAR_MONTH_DAY_FORMAT): String {
    val dateFormat = SimpleDateFormat(format, Locale.US)
    dateFormat.timeZone = TimeZone.getTimeZone(java.time.ZoneId.systemDefault())
    return dateFormat.format(Date(this))
}

fun Long.toFormatDayDate(format: String = HISTORY_DAY_DATE_FORMAT): String {
    val dateFormat = SimpleDateFormat(format, Locale.US)
    // Fixed to GMT, so 0L formats as Thu, 01/01/1970 on every device.
    dateFormat.timeZone = TimeZone.getTimeZone("GMT")
    return dateFormat.format(Date(this))
}

fun Date.toFormatDayDate(format: String = HISTORY_DAY_DATE_FORMAT): String {
    val dateFormat = SimpleDateFormat(format, Locale.US)
    dateFormat.timeZone = TimeZone.getTimeZone(java.time.ZoneId.systemDefault())
    return dateFormat.format(this)
}

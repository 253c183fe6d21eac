/*
 * Turns an event-list request into a parameter map. The time range picks a single filter entry: a
 * live flag, or, for Early, a date or a day count. That entry joins the fixed flags and
 * credentials, and a timezone offset is added when a start date or the Early range applies.
 */
package com.component.sb.data.model.request

import androidx.annotation.Keep
import java.util.concurrent.TimeUnit
import com.component.sb.extension.toFormatDayDate
import com.component.sb.network.model.TimeRangeEnum
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit

@Keep
data class EventEntity(
    val timeRange: TimeRangeEnum,
    val name: String = "",
    val getPinLeague: Boolean = false,
    val isParlay: Boolean = false,
    val isVirtual: Boolean = false,
    val token: String,
    val agentId: String,
    val startDate: Long = 0L,
    val endDate: Long = 0L,
) {
    fun toMap(): Map<String, Any> {
        // Because this is a when-expression with no else, these three branches must cover every
        // TimeRangeEnum value.
        val filter: Pair<String, Any> = when(timeRange) {
            TimeRangeEnum.Live -> {
                "isLive" to true
            }

            TimeRangeEnum.Today -> {
                "isLive" to false
            }

            TimeRangeEnum.Early -> {
                if (startDate > 0) {
                    val startDateFormat = startDate.toFormatDayDate("yyyy-M-d")
                    // A multi-day range replaces the date entry with the day count
                    var pair: Pair<String, Any> = "date" to startDateFormat
                    if (endDate > 0) {
                        // ChronoUnit counts whole elapsed days in local time, plus one. Start
                        // 10:00 and end two days later at 10:00 gives 2+1=3, so "days" is sent.
                        // End at 09:00 instead gives 1+1=2. A start at or after the end gives 1,
                        // which keeps the "date" entry.
                        val days = if (startDate >= endDate) 1 else {
                            ChronoUnit.DAYS.between(
                                LocalDateTime.ofInstant(Instant.ofEpochMilli(startDate), ZoneId.systemDefault()),
                                LocalDateTime.ofInstant(Instant.ofEpochMilli(endDate), ZoneId.systemDefault())
                            ).toInt() + 1
                        }
                        if (days > 1) {
                            pair = "days" to days.toString()
                        }
                    }
                    pair
                } else {
                    // With no start date, Early defaults to the date 24 hours after now.
                    val startDateFormat =
                        (System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1)).toFormatDayDate("yyyy-M-d")
                    "date" to startDateFormat
                }
            }
        }

        return mutableMapOf<String, Any>(
            "name" to name,
            "getPinLeague" to getPinLeague,
            "isParlay" to isParlay,
            "isVirtual" to isVirtual,
            "agentId" to agentId,
            "token" to token,
            filter,
        ).apply {
            // This also applies to Live or Today when a start date is given.
            if (startDate > 0 || timeRange == TimeRangeEnum.Early) {
                put("timezoneOffset", "-420")
            }
        }

    }
}

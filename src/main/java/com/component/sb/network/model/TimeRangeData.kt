/*
 * Stores live, today and early counts, wraps each one in a TimeRange, and exposes them as
 * label-and-count pairs.
 */
package com.component.sb.network.model

import androidx.annotation.Keep
import com.component.sb.localization.localized

@Keep
data class TimeRangeData(
    val liveCount: Int = 0,
    val todayCount: Int = 0,
    val earlyCount: Int = 0,
) {
    /**
     * Body properties sit outside equals, hashCode and copy, which compare only the three counts.
     */
    val today: TimeRange = TimeRange.Today(todayCount)
    val live: TimeRange = TimeRange.Live(liveCount)
    val early: TimeRange = TimeRange.Early(earlyCount)
    /**
     * The order is always live, today, early, so counts (3, 5, 7) give live with 3 first.
     */
    fun toList(): List<Pair<String, Int>> = listOf(
        Pair(live.time.text.localized(), live.counter),
        Pair(today.time.text.localized(), today.counter),
        Pair((early.time.text).localized(), early.counter)
    )
}

/*
 * Pairs a TimeRangeEnum with a count, and each subclass fixes the enum, so Live(4) has time Live
 * and counter 4.
 */
package com.component.sb.network.model

sealed class TimeRange(
    val time: TimeRangeEnum,
    val counter: Int,
) {
    data class Today(val count: Int) : TimeRange(TimeRangeEnum.Today, count)
    data class Live(val count: Int) : TimeRange(TimeRangeEnum.Live, count)
    data class Early(val count: Int) : TimeRange(TimeRangeEnum.Early, count)
}

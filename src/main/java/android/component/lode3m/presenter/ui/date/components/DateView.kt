/*
 * Renders a one-month calendar grid and reports a tapped day as epoch milliseconds. DateView takes
 * the month from startMillis and pads it with the last days of the previous month and the first
 * days of the next. Each row then holds seven days, starting on Monday, and the list is chunked
 * into week rows. A DateRange sets the minDate..maxDate window; only current-month days inside it
 * are clickable and drawn in the enabled colours. The day matching endMillis gets a gradient
 * highlight, and the three previews call DateView with the current time and different DateRange
 * cases.
 */
package android.component.lode3m.presenter.ui.date.components

import android.component.lode3m.presenter.ui.date.model.DateRange
import android.component.lode3m.theme.AppTypography
import android.component.lode3m.theme.ThemeColor
import android.component.lode3m.theme.toColor
import android.component.lode3m.utils.DateUtils
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import java.time.Instant
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId

/**
 * startMillis only picks the month shown, endMillis only marks the highlighted day, and
 * onDateClick gets the tapped day's local midnight. All millis are turned into dates in
 * ZoneId.systemDefault(), so the same value can fall on different days in different zones.
 */
@Composable
fun DateView(
    startMillis: Long,
    endMillis: Long,
    dateRange: DateRange,
    onDateClick: (Long) -> Unit = {}
) {
    val selectedDate = remember(startMillis) { Instant.ofEpochMilli(startMillis).atZone(ZoneId.systemDefault()).toLocalDate() }
    val selectedEndDate = remember(endMillis) { Instant.ofEpochMilli(endMillis).atZone(ZoneId.systemDefault()).toLocalDate() }
    // Remembered without a key, so today stays the date of the first composition. The minDate and
    // maxDate branches reread the clock on every recomposition but still count from this stored
    // date.
    val today = remember { Instant.ofEpochMilli(System.currentTimeMillis()).atZone(ZoneId.systemDefault()).toLocalDate() }
    // For BeAndResultDate and ResultDate the lower bound is the date of epoch millisecond 0, so no
    // practical past day is blocked. BeDate allows today while the timestamp that
    // DateUtils.convertToTodayTimestamp builds from timeRelease is still after now; once it has
    // passed, the window starts tomorrow. HistoryDate reaches back three days.
    val minDate =
        when (dateRange) {
            is DateRange.BeAndResultDate -> Instant.ofEpochMilli(0L)
                .atZone(ZoneId.systemDefault())
                .toLocalDate()
            is DateRange.BeDate -> if (DateUtils.convertToTodayTimestamp(dateRange.timeRelease) > System.currentTimeMillis()) {
                today
            } else {
                today.plusDays(1)
            }
            DateRange.HistoryDate -> today.minusDays(3)
            DateRange.ResultDate -> Instant.ofEpochMilli(0L).atZone(ZoneId.systemDefault()).toLocalDate()
        }
    // Mirrors the BeDate shift. Before the release timestamp the window is today..today+90, and
    // after it today+1..today+91, so BeDate spans 91 days either way. BeAndResultDate uses the
    // same shifted end but keeps the epoch start, and ResultDate stops at today.
    val maxDate =
        when (dateRange) {
            is DateRange.BeDate -> if (DateUtils.convertToTodayTimestamp(dateRange.timeRelease) > System.currentTimeMillis()) {
                today.plusDays(90)
            } else {
                today.plusDays(91)
            }

            DateRange.HistoryDate -> today.plusDays(90)
            DateRange.ResultDate -> today
            is DateRange.BeAndResultDate -> if (DateUtils.convertToTodayTimestamp(dateRange.timeRelease) > System.currentTimeMillis()) {
                today.plusDays(90)
            } else {
                today.plusDays(91)
            }
        }
    val currentMonth = YearMonth.from(selectedDate)
    // dayOfWeek.value runs from Monday=1 to Sunday=7, so % 7 turns Sunday into 0 and leaves
    // Monday..Saturday as 1..6.
    val firstDayOfWeek = currentMonth.atDay(1).dayOfWeek.value % 7
    // Count of leading cells from the previous month for a Monday-first grid: Monday gives 0,
    // Tuesday 1, Sunday 6.
    val startDaysBeforeNextMonth = if (firstDayOfWeek == 0) 7 - 1 else firstDayOfWeek - 1
    // Rounds leading cells plus month length up to a multiple of 7, then subtracts both to get the
    // trailing cells. A 31-day month starting Wednesday has 2 leading, (31+2+6)/7*7=35, so
    // 35-2-31=2 trailing and five rows. Starting Sunday it has 6 leading, 42 cells, 5 trailing and
    // six rows.
    val endDaysAfterPreviousMonth = (currentMonth.lengthOfMonth() + startDaysBeforeNextMonth + 7 - 1) / 7 * 7 - startDaysBeforeNextMonth - currentMonth.lengthOfMonth()
    // Last day of the previous month; the leading cells count back from it.
    val previousMonth = currentMonth.minusMonths(1).atEndOfMonth()
    val nextMonth = currentMonth.plusMonths(1)
    // The reversed range keeps leading days in ascending order: with 2 leading cells it yields
    // previousMonth minus one day, then previousMonth itself.
    val daysInMonth =
        buildList {
            // Add days before the first day of the month
            addAll((1..startDaysBeforeNextMonth).reversed().map { previousMonth.minusDays((it - 1).toLong()) })
            // Add all days of the current month
            addAll((1..currentMonth.lengthOfMonth()).map { currentMonth.atDay(it) })
            // Add first days of the next month
            addAll((1..endDaysAfterPreviousMonth).map { nextMonth.atDay(it) })
        }
    // The list length is always a multiple of 7, so every chunk is a full Monday-to-Sunday week.
    val dateList = daysInMonth.chunked(7)
    // When the next month needs a different number of week rows, the height change animates over
    // 500 ms.
    Column(
        modifier = Modifier.animateContentSize(animationSpec = tween(500)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .heightIn(min = 28.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // One weight(1f) column per DAY_OF_WEEK entry, matching the weight(1f) day cells below
            // so each label sits over its column.
            DateUtils.DAY_OF_WEEK.forEach {
                Text(
                    modifier = Modifier.weight(1f),
                    text = it,
                    style = AppTypography.bodyMediumRegular().copy(color = Color(0xFF888888)),
                    textAlign = TextAlign.Center
                )
            }
        }
        dateList.forEach { week: List<LocalDate> ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                week.forEach { date ->
                    val isEndDate = date == selectedEndDate
                    val isCurrentDate = date == today
                    // Compares only the month, not the year. Padding cells always come from the
                    // adjacent months, so this still separates them from the shown month.
                    val isCurrentMonth = date.month == currentMonth.month
                    // Inclusive at both ends.
                    val enabled = date >= minDate && date <= maxDate
                    // Clickability uses the same isCurrentMonth && enabled test as the fill and
                    // text colour. A tap reports the cell's midnight in the system zone, not the
                    // time of day in startMillis.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .aspectRatio(1f)
                            .padding(4.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .then(
                                if (isEndDate && isCurrentMonth) {
                                    // Only the end date inside the shown month gets this gradient.
                                    // It ignores enabled, so an end date outside the window is
                                    // still highlighted but stays unclickable. Compose resolves
                                    // the infinite offsets to the cell size, so the gradient runs
                                    // from the top-right corner to the bottom-left.
                                    Modifier.background(
                                        brush = Brush.linearGradient(
                                            colors = listOf(
                                                Color(0xFFFA963B),
                                                Color(0xFFFF8013),
                                                Color(0xFFFF8013),
                                                Color(0xFFFA963B)
                                            ),
                                            start = Offset(Float.POSITIVE_INFINITY, 0f),
                                            end = Offset(0f, Float.POSITIVE_INFINITY)
                                        )
                                    )
                                } else {
                                    // Every other cell draws a border: today's border has a
                                    // visible colour and the rest are transparent. Enabled
                                    // current-month days get one fill, while padding and
                                    // out-of-range cells get the muted fill.
                                    Modifier
                                        .border(
                                            width = 1.dp,
                                            color = if (isCurrentDate) Color(0xFFFA963B) else Color.Transparent,
                                            shape = RoundedCornerShape(4.dp)
                                        )
                                        .then(
                                            if (isCurrentMonth && enabled) {
                                                Modifier.background(
                                                    color = Color(0xFF383838)
                                                )
                                            } else {
                                                Modifier.background(
                                                    color = Color(0xFF2F2F2F)
                                                )
                                            }
                                        )
                                }
                            )
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(color = MaterialTheme.colorScheme.primary),
                                enabled = isCurrentMonth && enabled,
                                onClick = {
                                    onDateClick.invoke(date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli())
                                }
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // Background
                        if (isEndDate && isCurrentMonth) {
                            // Radial glow centred at the bottom middle, with a radius of two
                            // thirds of the width. A 48 px cell gives centre (24, 48) and radius
                            // 32. The Box clip trims the circle to the cell, leaving a glow that
                            // rises from the bottom edge and fades to its transparent second
                            // colour.
                            Canvas(modifier = Modifier.fillMaxSize()) {
                                val size = size
                                val radius = 2 * (size.width / 3)
                                val centerX = size.width / 2
                                val centerY = size.height

                                // Create the gradient background
                                val gradient = Brush.radialGradient(
                                    colors = listOf(
                                        Color(0xFFFFE313),
                                        Color(0x00FFC514)
                                    ),
                                    center = Offset(centerX, centerY),
                                    radius = radius
                                )
                                // Draw the circle with the gradient
                                drawCircle(
                                    brush = gradient,
                                    radius = radius,
                                    center = Offset(centerX, centerY)
                                )
                            }
                        }
                        // Text
                        Text(
                            text = date.dayOfMonth.toString(),
                            style = AppTypography.bodyMediumBold().copy(
                                color = when {
                                    // Padding and out-of-range days share one muted text colour,
                                    // matching their muted fill.
                                    isCurrentMonth && enabled -> ThemeColor.white.c90.toColor()
                                    else -> Color(0xFF565656)
                                }
                            )
                        )
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun BeDateViewPreview() {
    // The end is exactly 86,400,000 ms later, so tomorrow is highlighted when it falls in the
    // current month; timeRelease is the current time.
    DateView(
        System.currentTimeMillis(),
        System.currentTimeMillis() + 1000L * 60 * 60 * 24,
        DateRange.BeDate(System.currentTimeMillis())
    )
}

@Preview(showBackground = true)
@Composable
fun HistoryDateViewPreview() {
    // Same start and end as the BeDate preview, with a window from three days back to 90 days
    // ahead.
    DateView(
        System.currentTimeMillis(),
        System.currentTimeMillis() + 1000L * 60 * 60 * 24,
        DateRange.HistoryDate
    )
}

@Preview(showBackground = true)
@Composable
fun ResultDateViewPreview() {
    // Same start and end, but days after today are disabled, so a highlighted tomorrow shows with
    // the muted text colour.
    DateView(
        System.currentTimeMillis(),
        System.currentTimeMillis() + 1000L * 60 * 60 * 24,
        DateRange.ResultDate
    )
}

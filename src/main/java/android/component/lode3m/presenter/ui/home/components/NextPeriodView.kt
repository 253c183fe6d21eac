/*
 * Counts down to a given timestamp and hands the parts of the remaining time to
 * NextPeriodViewContent. The remaining milliseconds live in a state that a coroutine refreshes
 * once a second. Each refresh recomposes the view, which splits the value into days, hours,
 * minutes and seconds.
 */
package android.component.lode3m.presenter.ui.home.components

import android.component.lode3m.theme.AppTypography
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.delay

/**
 * Counts down to the next draw at time (a timestamp), once a second; shown while time is set.
 */
@Composable
fun NextPeriodView(time: Long) {
    // remember is keyed on time, so a new target resets the remaining value at once.
    val remaining = remember(time) { mutableLongStateOf(time - System.currentTimeMillis()) }
    // The loop restarts when time changes and ends once the target has passed. If the target is
    // already in the past, the loop body never runs.
    LaunchedEffect(time) {
        while (remaining.longValue > 0) {
            delay(1000L)
            remaining.longValue = time - System.currentTimeMillis()
        }
    }
    // Negative values are clamped to zero. For example, 3,723,000 ms gives 3723 s, which splits
    // into 0 days, 1 hour, 2 minutes and 3 seconds.
    val totalSeconds = (remaining.longValue / 1000).coerceAtLeast(0)
    val days = (totalSeconds / 86400).toInt()
    val hours = (totalSeconds % 86400 / 3600).toInt()
    val minutes = (totalSeconds % 3600 / 60).toInt()
    val seconds = (totalSeconds % 60).toInt()
    // A time of zero or less hides the countdown.
    AnimatedVisibility(visible = time > 0) {
        with(NextPeriodViewContent(remaining, days, hours, minutes, seconds)) {
            NextPeriodContent()
        }
    }
}

/**
 * The time left as hh:mm:ss, with the days in front while there are any.
 */
@Composable
fun NextPeriodCountdown(days: Int, hours: Int, minutes: Int, seconds: Int) {
    // Each part is padded to two digits. For example, 90,061 s shows as "1d 01:01:01".
    val time = "%02d:%02d:%02d".format(hours, minutes, seconds)
    Text(
        text = if (days > 0) "${days}d $time" else time,
        style = AppTypography.bodyMediumBold().copy(color = Color(0xFFFF7F12))
    )
}

@Preview
@Composable
private fun NextPeriodViewPreview() {
    NextPeriodView(time = System.currentTimeMillis() + 3_723_000L)
}

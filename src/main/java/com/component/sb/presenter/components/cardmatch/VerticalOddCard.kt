/*
 * Renders a tappable odd card inside a Column: a formatted label over the current odd value, with
 * OddChangeView drawing an up or down marker after the value changes. Each new oddValue runs an
 * effect that compares it with the value already on screen, picks an OddChangeType, may briefly
 * fade the value text out and back in, and then stores the new value. A separate job on the
 * composable's coroutine scope returns the marker to NORMAL three seconds later. The value text is
 * coloured by sign, and a tap reports the card's selectionType through onSelect.
 */
package com.component.sb.presenter.components.cardmatch

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.ui.becomponent.model.SelectionType
import com.component.sb.theme.AppTypography
import com.component.sb.theme.DarkThemeColor
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager
import com.component.sb.utils.SBUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.theme.backgroundRoundedCorner
import app.theme.negativeStatusTextColor
import app.theme.normalTextColor
import app.theme.normalTextColor as textColor
import app.theme.subduedBackgroundColor as backgroundColor
import extensions.toDoubleOrZero as toDoubleValue

/**
 * Must be called from a ColumnScope because the card takes weight(1f) of the column. oddTypeChange
 * survives recreation through rememberSaveable, while the shown value, the first-run flag, the
 * reset job and visibility are plain remember state that start over.
 */
@Composable
fun ColumnScope.VerticalOddCard(
    label: String = "",
    oddValue: String,
    odd: MatchOdd = MatchOdd.Normal,
    selectionType: SelectionType = SelectionType.H,
    highlighted: Boolean = false,
    onSelect: (SelectionType) -> Unit = {},
    colorManager: ThemeManager = LocalColorsManager.current,
    ) {

    // === State lưu trạng thái odd ===
    val oddTypeChange = rememberSaveable { mutableStateOf(OddChangeType.NORMAL) }
    // Holds the value on screen and serves as lastOdd in the next comparison; it is updated only
    // at the end of an effect run that was not cancelled.
    val obValueChange = remember { mutableStateOf(oddValue) }
    val isFirst = remember { mutableStateOf(true) }

    // No state object is read inside derivedStateOf, so the colour is recomputed only when the
    // remember keys change. It follows the incoming oddValue, so "-0.85" gets the negative colour
    // even while the text still shows the previous value.
    val obbColorValueChange = remember(oddValue, colorManager) {
        derivedStateOf {
            val value = oddValue.toDoubleValue()
            if (value < 0.0) colorManager.negativeStatusTextColor()
            else colorManager.normalTextColor()
        }
    }

    // Coroutine scope cho việc reset trạng thái sau 3s
    val coroutineScope = rememberCoroutineScope()
    val resetJob = remember { mutableStateOf<Job?>(null) }
    val isVisible = remember { mutableStateOf(true) }

    // === Lắng nghe thay đổi oddValue ===
    LaunchedEffect(oddValue) {
        // The first run only clears the flag, so the initial value shows no marker.
        if (isFirst.value) {
            isFirst.value = false
        } else {
            val currentOdd = oddValue.toDoubleValue()
            val lastOdd = obValueChange.value.toDoubleValue()
            val change = when {
                // A sign change is checked before size. For example, last 0.5 and current -0.5
                // give a product of -0.25, and since lastOdd is positive the result is UP, with
                // the value left visible. A zero on either side gives a product of 0 and falls
                // through to the size checks.
                currentOdd * lastOdd < 0 -> if (lastOdd > 0) OddChangeType.UP else OddChangeType.DOWN
                // apply on the enum entry is used only for its side effect of hiding the value
                // text, which starts the 500 ms fade-out; for example, 1.8 to 2.1 gives UP.
                currentOdd > lastOdd -> OddChangeType.UP.apply {
                    isVisible.value = false
                }

                currentOdd < lastOdd -> OddChangeType.DOWN.apply {
                    isVisible.value = false
                }

                else -> OddChangeType.NORMAL
            }
            oddTypeChange.value = change
            //update visibility for AnimatedVisibility
            if (!isVisible.value) {
                // Visibility returns after 300 ms, before the 500 ms fade-out tween ends, so the
                // fade-out is cut short and the fade-in starts. The old text stays until the value
                // is stored below.
                delay(300)
                isVisible.value = true
            }
        }
        // Stored only after the delay, so if a newer oddValue cancels this run during the delay,
        // the next comparison is still made against the older value.
        obValueChange.value = oddValue
        //remove tag tăng giảm
        resetJob.value?.cancel()
        resetJob.value = coroutineScope.launch(Dispatchers.IO) {
            // Runs in the composable's scope, not the effect's; a newer oddValue cancels the
            // earlier timer before starting its own, so each arrow stays its full 3 s.
            delay(3000)
            // Resets only the marker type; the shown value and visibility are left as they are.
            oddTypeChange.value = OddChangeType.NORMAL
        }
    }

    // === Modifier cho card chính ===
    // Measured card height plus 100, handed to OddChangeView
    val oddChangeViewWidth = remember { mutableStateOf(0f) }
    // Remembered so the clip and OddChangeView get the same shape instance on each recomposition.
    val cornerShape = remember { RoundedCornerShape(4.dp) }
    // Keyed on label, oddValue, onSelect and selectionType, so a tap always calls the current pair.
    val onCardClick = remember(label, oddValue, onSelect, selectionType) { { onSelect(selectionType) } }
    // The height is measured before clipping, and clip comes before clickable so the ripple stays
    // inside the rounded corners. For example, a card 120 px tall stores 220f.
    val cardModifier = Modifier
        .weight(1f)
        .onGloballyPositioned { coordinates ->
            oddChangeViewWidth.value = coordinates.size.height.toFloat() + 100f
        }
        .clip(cornerShape)
        .clickable(onClick = onCardClick)
        .backgroundRoundedCorner(
            corner = 4f,
            color = colorManager.backgroundColor()
        )

    Box(
        modifier = cardModifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Drawn first so the label column sits on top of it. On the first frame it gets 0f because
        // the card has not been measured yet.
        OddChangeView(oddChangeViewWidth.value, oddTypeChange.value, cornerShape, colorManager)
        // Label
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 6.dp, vertical = 5.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = with(SBUtil) { label.formatOdd() },
                style = AppTypography.captionMediumRegular().copy(color = colorManager.textColor())
            )

            // === Odd value ===
            Row(
                modifier = Modifier.heightIn(min = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AnimatedVisibility(
                    visible = isVisible.value,
                    enter = fadeIn(animationSpec = tween(500)),
                    exit = fadeOut(animationSpec = tween(500))
                ) {

                    // Shows obValueChange rather than oddValue, so the text changes only once the
                    // effect stores the new value.
                    Text(
                        text = obValueChange.value,
                        style = AppTypography.bodySmallBold().copy(
                            color = obbColorValueChange.value,
                            textAlign = TextAlign.Center
                        ),
                        maxLines = 1
                    )
                }
            }
        }
    }
}

/**
 * For each of the two themes and each MatchOdd entry, lays out two pairs of "1" and "U" cards, all
 * fed by one changing value.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewOddCard() {
    var oddEstimate = remember { mutableStateOf(.1f) }
    // Keyed on the value it writes, so each write restarts the effect and cancels the running
    // loop; in practice one step happens about every 3 s.
    LaunchedEffect(oddEstimate.value) {
        delay(3000)
        while (true) {
            // Starting at 0.1, 0.1 % 0.3 equals 0.1, so the first step subtracts 0.2 to about
            // -0.1. From there the remainder differs from 0.1, so the next step adds 0.1.
            val increase = oddEstimate.value % 0.3f == .1f
            if (increase) {
                oddEstimate.value = oddEstimate.value - 0.2f
            } else {
                oddEstimate.value = oddEstimate.value + 0.1f
            }
            delay(3000)
        }
    }

    val nameList = listOf(LightThemeColor, DarkThemeColor)
    Column(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        nameList.forEach { theme ->
            MatchOdd.entries.forEach { odd ->
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each repeat adds a "1" and a "U" card, giving four cards per column, all
                    // showing the same value.
                    repeat(2) {
                        VerticalOddCard(
                            label = "1",
                            oddValue = "${oddEstimate.value}",
                            odd = odd,
                            colorManager = theme
                        )
                        VerticalOddCard(
                            label = "U",
                            oddValue = "${oddEstimate.value}",
                            odd = odd,
                            colorManager = theme
                        )
                    }
                }
            }
        }
    }
}

/*
 * Renders one betting odd cell: a 40 dp rounded box that shows either a lock icon or a label with
 * the odd value, and reports taps with the selection side and the odd. When the odd value changes,
 * an effect compares it with the last shown value, sets an up, down or normal marker for
 * OddChangeView, updates the shown text and schedules a 3 second reset to normal. The marker lives
 * in saveable state, while the last shown value and the first-draw flag live in plain remembered
 * state. A second overload maps many alias parameters onto the main composable, and a preview
 * draws each MatchOdd entry in a light and a dark theme.
 */
package com.component.sb.presenter.components.match.detail

import androidx.compose.foundation.background
import extensions.orZero
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.image.ui.ImageLoader
import app.theme.negativeStatusTextColor
import app.theme.normalTextColor

import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.cardmatch.OddChangeType
import com.component.sb.presenter.components.cardmatch.OddChangeView
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.becomponent.model.SelectionType
import com.component.sb.theme.AppTypography
import com.component.sb.theme.DarkThemeColor
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch


/**
 * oddValue is the live value from the caller, but the text shows lastValue, which only catches up
 * when the effect below reaches its end, so a rising or falling value appears 300 ms after it
 * arrives.
 */
@Composable
fun MatchDetailOdd(
    modifier: Modifier = Modifier,
    primaryText: String = "",
    secondaryText: String = "",
    oddValue: String,
    matchOdd: MatchOdd = MatchOdd.Normal,
    selectionType: SelectionType = SelectionType.H,
    onItemSelected: (BeDisplayItem) -> Unit = ::ignoreDisplayItem,
    themeManager: ThemeManager = LocalColorsManager.current
) {
    // The direction marker is kept with rememberSaveable, while the other states use plain
    // remember and restart from the current oddValue.
    val oddTypeChange = rememberSaveable { createOddChangeState() }
    var lastValue by remember {
        mutableStateOf(oddValue)
    }
    var visible by remember {
        mutableStateOf(true)
    }
    // Lets the effect skip marking on its first run, so the initial value is never shown as a
    // change.
    var onFirstDraw by remember {
        mutableStateOf(true)
    }
    // Recomputed when oddValue or the theme changes. A value that does not parse goes through
    // orZero and, like "0", gets the normal color, while "-0.5" gets the negative color.
    val textColor = remember(oddValue, themeManager) {
        derivedStateOf {
            if (oddValue.toDoubleOrNull().orZero() < 0.0)
                themeManager.negativeStatusTextColor()
            else
                themeManager.normalTextColor()
        }
    }
    val scope = rememberCoroutineScope()
    var resetJob by remember { mutableStateOf<Job?>(null) }

    // Marks the direction of the odd change and resets the marker after 3 seconds
    LaunchedEffect(oddValue) {
        if (onFirstDraw) {
            onFirstDraw = false
        } else {
            val newValue = oddValue.toDoubleOrNull().orZero()
            val lastValue = lastValue.toDoubleOrNull().orZero()
            // Examples: 1.88 to 1.95 gives UP, 1.95 to 1.80 gives DOWN, and equal values give
            // NORMAL. A move from 0 to -1 is not a sign flip, because the product is 0, so it
            // takes the DOWN branch.
            oddTypeChange.value = when {
                // The sign flipped: the direction follows the previous value's sign
                lastValue * newValue < 0.0 -> if (lastValue > 0.0) {
                    OddChangeType.UP
                } else {
                    OddChangeType.DOWN
                }

                newValue > lastValue -> {
                    visible = false
                    OddChangeType.UP
                }

                newValue < lastValue -> {
                    visible = false
                    OddChangeType.DOWN
                }

                else -> {
                    OddChangeType.NORMAL
                }
            }
            if (!visible) {
                // If oddValue changes again during this wait, LaunchedEffect cancels this run
                // before lastValue is updated, so the next run compares against the older shown
                // value.
                delay(300)
                visible = true
            }
        }
        // Assigning the delegated state here changes the shown text; on the first run it keeps the
        // initial value.
        lastValue = oddValue
        // This runs in the composition scope rather than the effect's; a newer change cancels
        // the earlier reset and starts its own 3 s reset to NORMAL.
        resetJob?.cancel()
        resetJob = scope.launch(Dispatchers.Main) {
            delay(3000)
            oddTypeChange.value = OddChangeType.NORMAL
        }
    }
    val shape = remember {
        RoundedCornerShape(4.dp)
    }
    Box(
        modifier.clip(shape)
            .clickable(enabled = matchOdd != MatchOdd.Locked) {
                onDetailItemSelected(onItemSelected, selectionType, oddValue)
            }
            .background(
                themeManager.background.neutral.subdued,
                shape
            )
            .height(40.dp)
    ) {
        // Converts the same 40 dp used by the height modifier into pixels for OddChangeView, so
        // the two values must be changed together.
        val height = with(LocalDensity.current) { 40.dp.toPx() }
        OddChangeView(height, oddTypeChange.value, shape, themeManager)
        Row(
            modifier = Modifier.fillMaxSize().padding(horizontal = 6.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Locked shows only the icon. Every other MatchOdd value shows the label, which takes
            // the remaining width, followed by the right-aligned odd.
            when (matchOdd) {
                MatchOdd.Locked -> {
                    ImageLoader(
                        Modifier.size(9.17.dp, 11.4.dp), "match/ic_lock.svg", null,
                        tint = themeManager.icon.neutral.normal
                    )
                }

                else -> {
                    Text(
                        primaryText, Modifier.weight(1f),
                        maxLines = 2,
                        style = AppTypography.bodySmallRegular().copy(color = themeManager.text.neutral.faded)
                    )
                    Text(
                        lastValue,
                        style = AppTypography.bodySmallBold().copy(
                            textColor.value, textAlign = TextAlign.End
                        )
                    )
                }
            }
        }
    }
}

/**
 * Wraps the side and the odd into a BeDisplayItem and hands it to the caller's callback.
 */
private fun onDetailItemSelected(
    onItemSelected: (BeDisplayItem) -> Unit,
    selectionType: SelectionType,
    oddValue: String
) {
    onItemSelected(
        BeDisplayItem(
            selectionType = selectionType,
            oddsValue = oddValue
        )
    )
}

/**
 * Used as the rememberSaveable initializer, so every new cell starts at NORMAL.
 */
private fun createOddChangeState() = mutableStateOf(OddChangeType.NORMAL)

/**
 * Default callback, so a cell without a handler still accepts taps but does nothing with them.
 */
private fun ignoreDisplayItem(any: BeDisplayItem) {}

@Preview(showBackground = true)
@Composable
fun PreviewCardMatchOdd() {
    Column(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Draws every MatchOdd entry under both themes, so the locked and normal rows can be
        // compared in light and dark.
        for (themeColor in listOf<ThemeManager>(LightThemeColor, DarkThemeColor)) {
            MatchOdd.entries.forEach { matchOdd ->
                MatchDetailOdd(
                    primaryText = "Bayer FC (1)",
                    secondaryText = "1",
                    oddValue = "1.88",
                    matchOdd = matchOdd,
                    themeManager = themeColor
                )
            }
        }
    }
}

/**
 * MatchDetailOdd under the names the odd rows use: the label ([title], [displayTitle], [name],
 * [oddOh]), the line ([point], [option]), the odd ([ratio], [odd], [odds], [value]), the side
 * ([type], [selectType], [selectionType]), the tap ([onClick], [onItemClick], [callback],
 * [oddHandle]) and the theme ([themeManager], [manager], [colorsManager]). A non-empty
 * [isLocked] shows the lock.
 */
@Composable
fun MatchDetailOdd(
    modifier: Modifier = Modifier,
    title: String = "",
    point: String = "",
    ratio: String = "",
    displayTitle: String = title,
    name: String = displayTitle,
    oddOh: String = name,
    option: String = point,
    odd: String = ratio,
    odds: String = odd,
    value: String = odds,
    isLocked: String = "",
    type: SelectionType = SelectionType.H,
    selectType: SelectionType = type,
    selectionType: SelectionType = selectType,
    onClick: (BeDisplayItem) -> Unit = ::ignoreDisplayItem,
    onItemClick: (BeDisplayItem) -> Unit = onClick,
    callback: (BeDisplayItem) -> Unit = onItemClick,
    oddHandle: (BeDisplayItem) -> Unit = callback,
    themeManager: ThemeManager = LocalColorsManager.current,
    manager: ThemeManager = themeManager,
    colorsManager: ThemeManager = manager,
) = MatchDetailOdd(
    modifier = modifier,
    primaryText = oddOh,
    secondaryText = option,
    oddValue = value,
    matchOdd = if (isLocked.isNotEmpty()) MatchOdd.Locked else MatchOdd.Normal,
    selectionType = selectionType,
    onItemSelected = oddHandle,
    themeManager = colorsManager,
)

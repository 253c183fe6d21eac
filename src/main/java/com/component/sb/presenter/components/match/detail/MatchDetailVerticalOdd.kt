/*
 * Renders a 40 dp tappable odds cell that shows a caption and a value, or a lock icon when the odd
 * is locked, over an OddChangeView that marks rises and falls. Remembered state holds the last
 * shown value. A LaunchedEffect keyed on oddValue compares that value with the new one to pick UP,
 * DOWN or NORMAL, updates the shown text, and starts a timer that clears the marker after three
 * seconds. Tapping the cell reports the selection type and the current odd value through
 * onOddItemSelected.
 */
package com.component.sb.presenter.components.match.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.cardmatch.OddChangeType
import com.component.sb.presenter.components.cardmatch.OddChangeView
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.becomponent.model.SelectionType
import com.component.sb.theme.AppTypography
import com.component.sb.theme.DarkThemeColor
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager
import image.AppImage as SvgImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.theme.ThemeUtils

@Composable
fun MatchDetailVerticalOdd(
    modifier: Modifier = Modifier,
    primaryText: String = "",
    secondaryText: String = "",
    oddValue: String,
    matchOdd: MatchOdd = MatchOdd.Normal,
    selectionType: SelectionType = SelectionType.H,
    onOddItemSelected: (BeDisplayItem) -> Unit = {},
    themeManager: ThemeManager = LocalColorsManager.current,
) {

    // Value actually drawn in the cell and the baseline for the next comparison; it catches up
    // with oddValue only at the end of the effect.
    var preOddValue by remember { mutableStateOf(oddValue) }
    // Lets the effect skip the comparison on its first run, when there is no earlier value to
    // compare against.
    var isFirstDraw by remember { mutableStateOf(true) }
    var isVisibleOddText by remember { mutableStateOf(true) }
    // Pending timer that clears the marker, kept so a later change can cancel it.
    var resetJob by remember { mutableStateOf<Job?>(null) }
    // Unlike the other state here, the marker survives saved-state restore.
    var oddChangeType by rememberSaveable { mutableStateOf(OddChangeType.NORMAL) }

    val value by remember(key1 = oddValue, key2 = themeManager) {
        derivedStateOf {
            // Text that does not parse counts as 0.0 and gets the normal colour; "-0.75" gets the
            // negative status colour.
            if ((oddValue.toDoubleOrNull() ?: 0.0) < 0) {
                ThemeUtils.negativeStatusTextColor(themeManager)
            } else {
                ThemeUtils.normalTextColor(themeManager)
            }
        }
    }

    // set color for odd
    val oddTextColor = value
    val coroutineScope = rememberCoroutineScope()

    // A new oddValue cancels a run that is still in its 300 ms delay, so preOddValue is not
    // updated and the next comparison is made against the older shown value.
    LaunchedEffect(oddValue) {
        if (isFirstDraw) isFirstDraw = false
        else {

            val curOddValue = oddValue.toDoubleOrNull() ?: 0.0
            // This local Double shadows the state only inside this block, so the assignment after
            // the block writes the state.
            val preOddValue = preOddValue.toDoubleOrNull() ?: 0.0

            // A product below zero means the sign flipped: 1.5 to -0.8 gives -1.2, and because the
            // old value was positive the result is UP. This branch skips the 300 ms delay. A zero
            // on either side falls through to the plain comparisons.
            oddChangeType = if (preOddValue * curOddValue < 0){
                if (preOddValue > 0) OddChangeType.UP else OddChangeType.DOWN
            } else if (curOddValue > preOddValue) {
                isVisibleOddText = false
                OddChangeType.UP
            } else if (curOddValue < preOddValue) {
                isVisibleOddText = false
                OddChangeType.DOWN
            } else OddChangeType.NORMAL

            if (!isVisibleOddText) {
                // On a plain rise or fall, this holds back the update of the shown value below by
                // 300 ms, while the text colour already follows oddValue.
                delay(300)
                isVisibleOddText = true
            }
        }

        preOddValue = oddValue

        // reset the change indicator after a while
        resetJob?.cancel()
        // The timer runs in the composition scope, not the effect's, so restarting the effect does
        // not stop it; the cancel above keeps an older timer from clearing a newer marker early.
        // It also starts after the first draw.
        resetJob = coroutineScope.launch(Dispatchers.IO) {
            delay(3000)
            oddChangeType = OddChangeType.NORMAL
        }
    }

    val itemShape = remember { RoundedCornerShape(6.dp) }
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .clickable {
                // Reports oddValue, which can differ from the shown preOddValue during the delay.
                onOddItemSelected.invoke(
                    BeDisplayItem(
                        selectionType = selectionType,
                        label = oddValue
                    )
                )
            }
            .background(
                color = themeManager.background.neutral.subdued,
                shape = itemShape
            )
            .height(40.dp),
        contentAlignment = Alignment.TopStart,
    ) {

        // Passes the cell's own 40 dp height, in pixels, as the animation offset.
        val height = with(LocalDensity.current) {
            40.dp.toPx()
        }

        OddChangeView(
            animateOffset = height,
            type = oddChangeType,
            shape = itemShape,
            color = themeManager
        )

        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = 6.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {

            // Locked shows only the lock icon; every other MatchOdd shows the caption and the
            // value.
            when(matchOdd) {
                MatchOdd.Locked -> {
                    SvgImage(
                        Modifier.size(width = 9.17.dp, height = 11.4.dp),
                        "match/ic_lock.svg",
                        null,
                        tint = themeManager.icon.neutral.normal,
                    )
                }
                else -> {
                    Text(
                        text = primaryText,
                        maxLines = 1,
                        style = AppTypography.captionMediumRegular().copy(color = themeManager.text.neutral.faded),
                    )
                    Text(
                        text = preOddValue,
                        style = AppTypography.bodySmallBold().copy(color = oddTextColor),
                    )
                }
            }

        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewCardMatchVerticalOdd() {
    return Column(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Draws one cell per MatchOdd entry in each of the two themes.
        listOf(LightThemeColor, DarkThemeColor).forEach { theme ->
            MatchOdd.entries.forEach { mode ->
                MatchDetailVerticalOdd(
                    primaryText = "Bayer FC (1)",
                    secondaryText = "1",
                    oddValue = "1.88",
                    matchOdd = mode,
                    themeManager = theme,
                )
            }
        }
    }
}

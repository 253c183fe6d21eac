/*
 * Renders an odd card in two variants: BOddInfo, which can paint a translucent rounded backdrop
 * and show match history below, and BSOddInfo, a plainer card on a clipped subdued background.
 * Both keep the previous odd string in remembered state. Each time the oddValue key changes, a
 * LaunchedEffect compares the new odd with the old one to pick UP, DOWN or NONE. That state drives
 * OddSelection and decides whether OddChangedView appears beside the name, so the indicator
 * updates only after the composition that brought the new value.
 */
package com.component.sb.presenter.ui.becomponent.component

import androidx.compose.animation.AnimatedVisibility
import extensions.orZero
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.ThemeUtils.backgroundSubduedWithDefaults
import com.component.sb.data.model.match.MatchData
import com.component.sb.presenter.components.history.HistoryMatchInfo
import com.component.sb.presenter.components.history.OddSelection
import com.component.sb.presenter.ui.becomponent.OddChangedView
import com.component.sb.presenter.ui.becomponent.model.WssOddStateEnum
import com.component.sb.theme.AppTypography
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager
import timber.log.Timber

@Composable
fun BOddInfo(
    modifier: Modifier = Modifier,
    oddName: String,
    obbText: String,
    oddValue: String,
    match: MatchData,
    isCornerBackground: Boolean = false,
    isCornerOdd: Boolean = false,
    isVisible: Boolean = true,
    colorManager: ThemeManager = LightThemeColor
) {
    // lastValue holds the odd from before the latest change and is what OddChangedView shows as
    // the old figure; value holds the odd seen by the last effect run. Both start at the first
    // oddValue, so the first run compares equal and yields NONE.
    var lastValue by remember { mutableStateOf(oddValue) }
    var value by remember { mutableStateOf(oddValue) }
    // Keeps its computed direction until oddValue changes again, because the effect reruns only on
    // a new key; an identical repeated value does not reset it.
    var oddValueState by remember { mutableStateOf(WssOddStateEnum.NONE) }
    // Compare the incoming odd with the previous one to show the direction of the change
    LaunchedEffect(oddValue) {
        // Here last is the incoming odd and new the stored previous one, so UP means the odd rose:
        // stored "2.86" and incoming "3.10" give 3.10 > 2.86 and UP, while incoming "2.50" gives
        // DOWN.
        val last = oddValue.toDoubleOrNull().orZero()
        val new = value.toDoubleOrNull().orZero()
        oddValueState = when {
            last > new -> WssOddStateEnum.UP
            last < new -> WssOddStateEnum.DOWN
            else -> WssOddStateEnum.NONE
        }
        // If either side reads as 0.0 after parsing and orZero, the direction is overridden with
        // NONE, so a move from 0 to 1.9 shows no arrow.
        if (last == 0.0 || new == 0.0) {
            oddValueState = WssOddStateEnum.NONE
        }
        // Shifts the window: the old stored odd becomes lastValue for OddChangedView and the
        // incoming odd becomes the baseline for the next change; in the example above lastValue
        // becomes "2.86".
        lastValue = value
        value = oddValue
        Timber.i("odd change $last $new")
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .drawWithContent {
                drawIntoCanvas { canvas ->
                    val nativeCanvas = canvas.nativeCanvas
                    if (isCornerBackground) {
                        // Covers the whole Column, padding included, because drawWithContent comes
                        // before padding in the modifier chain; it uses a 12dp corner radius and
                        // 0.8 alpha over the fixed dark colour.
                        drawRoundRect(
                            color = colorManager.fixed.dark // Màu nền
                                .copy(alpha = 0.8f), // Độ trong suốt
                            cornerRadius = CornerRadius(12.dp.toPx(), 12.dp.toPx())
                        )
                    }
                    // The content is drawn after the rounded rect, so the children sit on top of it.
                    drawContent()
                }
            }
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        OddSelection(
            modifier = Modifier.fillMaxWidth(),
            oddText = obbText,
            oddValue = oddValue,
            arrangement = Arrangement.SpaceBetween,
            oddState = oddValueState,
            themeManager = colorManager
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = oddName,
                style = AppTypography.bodySmallRegular().copy(color = colorManager.text.primary.normal)
            )
            // Shown only when a direction was found, and it gets the previous string together with
            // the current oddValue.
            if (oddValueState != WssOddStateEnum.NONE) {
                OddChangedView(
                    lastValue = lastValue,
                    curValue = oddValue,
                    oddChangedState = oddValueState,
                    colorManager = colorManager
                )
            }
        }
        // isCornerOdd is passed on as showMessage; toggling isVisible animates the history block
        // in and out instead of dropping it at once.
        AnimatedVisibility(visible = isVisible) {
            HistoryMatchInfo(
                matchData = match,
                showMessage = isCornerOdd,
                manager = colorManager
            )
        }
    }
}

/**
 * Uses the same change tracking and zero rule as BOddInfo, but has no match history and no
 * custom-drawn backdrop.
 */
@Composable
fun BSOddInfo(
    modifier: Modifier = Modifier,
    oddName: String,
    obbText: String,
    oddValue: String,
    isCornerBackground: Boolean = false,
    colorManager: ThemeManager = LightThemeColor
) {
    var lastValue by remember { mutableStateOf(oddValue) }
    var value by remember { mutableStateOf(oddValue) }
    var oddValueState by remember { mutableStateOf(WssOddStateEnum.NONE) }
    // Compare the incoming odd with the previous one to show the direction of the change
    LaunchedEffect(oddValue) {
        val last = oddValue.toDoubleOrNull().orZero()
        val new = value.toDoubleOrNull().orZero()
        oddValueState = when {
            last > new -> WssOddStateEnum.UP
            last < new -> WssOddStateEnum.DOWN
            else -> WssOddStateEnum.NONE
        }
        if (last == 0.0 || new == 0.0) {
            oddValueState = WssOddStateEnum.NONE
        }
        lastValue = value
        value = oddValue
        Timber.i("odd change $last $new")
    }
    // The 8dp clip is applied to the modifier before backgroundSubduedWithDefaults receives it,
    // and the 12dp padding is added to what that call returns, so the inner spacing sits inside
    // the background.
    Column(
        modifier = backgroundSubduedWithDefaults(
            colorManager,
            modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
        )
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        OddSelection(
            modifier = Modifier.fillMaxWidth(),
            oddText = obbText,
            oddValue = oddValue,
            arrangement = Arrangement.SpaceBetween,
            oddState = oddValueState,
            themeManager = colorManager,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = oddName,
                style = AppTypography.bodySmallRegular().copy(color = colorManager.text.primary.normal)
            )
            // This row keeps the previous state for one frame after oddValue changes, since the
            // effect writes the new state only after that composition.
            if (oddValueState != WssOddStateEnum.NONE) {
                OddChangedView(
                    lastValue = lastValue,
                    curValue = oddValue,
                    oddChangedState = oddValueState,
                    colorManager = colorManager
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewBOddInfo() {
    // Preview with fixed odds and repeated team names so long text can be checked in the layout.
    BOddInfo(
        oddName = "TT. Tai Xiu",
        obbText = "+1.5",
        oddValue = "2.86",
        match = MatchData(
            0,
            "",
            homeTeam = "LiverpoolLiverpoolLiverpoolLiverpoolLiverpoolLiverpoolLiverpool",
            awayTeam = "ChelseaChelseaChelseaChelseaChelseaChelseaChelsea",
            2,
            0,
            0,
            0,
            1
        )
    )
}

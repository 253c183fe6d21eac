/*
 * Renders a small tappable odds card with a label on the left and the current value on the right,
 * plus a temporary up or down highlight when the value changes. Each new oddValue restarts an
 * effect that compares it with the previously shown value, records the direction in saved state,
 * briefly hides the value text so it fades back in, and schedules a reset of the highlight.
 * OddChangeView reads that direction to draw the highlight behind the row. The text always shows
 * lastValue, so it changes only after the effect has run. A preview cycles a value for both
 * themes.
 */
package com.component.sb.presenter.components.cardmatch

import androidx.compose.animation.AnimatedVisibility
import extensions.orZero
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.ui.becomponent.model.SelectionType
import com.component.sb.theme.AppTypography
import com.component.sb.theme.DarkThemeColor
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.theme.backgroundRoundedCorner
import app.theme.negativeStatusTextColor
import app.theme.normalTextColor
import app.theme.subduedBackgroundColor
import app.theme.subduedTextColor as cardMatchTeamsShortNameTextColor

/**
 *
 * Odd card showing a label and an odd value with change indication
 *
 * @param label - odd label
 * @param oddValue - game`s odd value
 * @param odd - odd card type
 * @param type - selection type
 * @param enabled - enabled flag (not used)
 * @param onSelected - click event
 * @param backgroundColor - card background color
 * @param colorManager - theme colors
 *
 * */
@Composable
fun OddCard(
    modifier: Modifier = Modifier,
    label: String = "",
    oddValue: String,
    odd: MatchOdd = MatchOdd.Normal,
    type: SelectionType = SelectionType.H,
    enabled: Boolean = false,
    onSelected: (SelectionType) -> Unit = {},
    backgroundColor: Color = subduedBackgroundColor(),
    colorManager: ThemeManager = LocalColorsManager.current,
) {
    // Direction of the latest change. rememberSaveable keeps it across configuration changes,
    // while the other state here uses plain remember.
    val oddTypeChange = rememberSaveable { mutableStateOf(OddChangeType.NORMAL) }
    // Holds both the displayed value and the baseline for the next comparison.
    val lastValue = remember { mutableStateOf(oddValue) }
    // Lets the first run of the effect skip the comparison, so the initial value gets no
    // highlight.
    val onFirstDraw = remember { mutableStateOf(true) }
    // Keyed on colorManager and oddValue so the colour is recomputed when either changes. For
    // example, "-1.5" is drawn in negativeStatusTextColor and "2.1" in normalTextColor.
    val obbValueColor by remember(colorManager, oddValue) {
        derivedStateOf {
            if (oddValue.toDoubleOrNull().orZero() < 0) colorManager.negativeStatusTextColor()
            else colorManager.normalTextColor()
        }
    }
    val scope = rememberCoroutineScope()
    val shape = remember { RoundedCornerShape(4.dp) }
    val visible = remember { mutableStateOf(true) }
    val resetJob = remember { mutableStateOf<Job?>(null) }


    // Restarts whenever oddValue changes, which cancels a previous run that is still inside its
    // 300 ms delay.
    LaunchedEffect(oddValue) {
        if (onFirstDraw.value) {
            onFirstDraw.value = false
        } else {
            val curValue = oddValue.toDoubleOrNull().orZero()
            val lastNumValue = lastValue.value.toDoubleOrNull().orZero()

            oddTypeChange.value = when {
                lastNumValue * curValue < 0 -> {
                    if (lastNumValue > 0)
                        OddChangeType.UP else OddChangeType.DOWN
                }

                // Both values have the same sign here. A rise from 1.8 to 2.0 gives UP and hides
                // the text so it can fade back in.
                curValue > lastNumValue -> {
                    visible.value = false
                    OddChangeType.UP
                }

                // A fall from 2.0 to 1.8 gives DOWN and also hides the text.
                curValue < lastNumValue -> {
                    visible.value = false
                    OddChangeType.DOWN
                }

                else -> OddChangeType.NORMAL
            }

            // The text is hidden only for same-sign changes. It stays hidden for 300 ms before
            // being shown again, while the fade-out itself lasts 500 ms.
            if (!visible.value) {
                delay(300)
                visible.value = true
            }
        }

        // Updated only after the hide delay, so the text fades out still showing the old value and
        // reappears with the new one.
        lastValue.value = oddValue

        // Reset the change indication after a while
        resetJob.value?.cancel()
        resetJob.value = scope.launch(Dispatchers.Default) {
            // Runs in the composable's scope rather than the effect's. A later change of
            // oddValue cancels this reset and schedules its own.
            delay(3000)
            oddTypeChange.value = OddChangeType.NORMAL
        }
    }

    Box(
        modifier = modifier
            .clip(shape)
            .clickable {
                // Passes the card's selection type, H by default, to the caller.
                onSelected(type)
            }
            .height(26.dp)
            .backgroundRoundedCorner(backgroundColor = backgroundColor),
        contentAlignment = Alignment.TopStart
    ) {
        // Converts 26 dp, the same as the card height, into pixels for OddChangeView's corner
        // radius.
        val cornerRadius = with(LocalDensity.current) { 26.dp.toPx() }
        OddChangeView(
            cornerRadius,
            oddTypeChange.value,
            shape,
            colorManager
        )
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 6.dp, vertical = 5.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = label,
                style = AppTypography.bodySmallRegular().copy(
                    color = colorManager.cardMatchTeamsShortNameTextColor()
                )
            )
            // Fades the value in or out over 500 ms whenever visible toggles.
            AnimatedVisibility(
                visible = visible.value,
                enter = fadeIn(animationSpec = tween(500)),
                exit = fadeOut(animationSpec = tween(500))
            ) {
                Text(
                    text = lastValue.value,
                    style = AppTypography.bodySmallBold()
                        .copy(
                            color = obbValueColor,
                            textAlign = TextAlign.Center
                        ),
                    maxLines = 1
                )
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun PreviewOddCard() {
    // Sample value that the effect below steps every three seconds.
    val delta = remember { mutableStateOf(0.1f) }

    // Every write to delta restarts this effect. Each run therefore waits three seconds, makes one
    // step, and is cancelled at its next delay.
    LaunchedEffect(delta.value) {
        delay(3000)
        while (true) {
            if (delta.value % .3f == 0.1f)
                delta.value = delta.value - .2f
            else
                delta.value = delta.value + .1f
            delta.value = delta.value % 10
            delay(3000)
        }
    }
    Column(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Shows every MatchOdd entry under both themes, with four cards per row.
        listOf(
            LightThemeColor,
            DarkThemeColor,
        ).forEach { themeManager ->
            MatchOdd.entries.forEach { oddType ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    repeat(2) {
                        OddCard(label = "1", oddValue = delta.value.toString(), odd = oddType, colorManager = themeManager)
                        OddCard(label = "U", oddValue = delta.value.toString(), odd = oddType, colorManager = themeManager)
                    }
                }
            }
        }
    }
}

/**
 * OddCard under its callers' other names: the label as title, the odd as value, the side as
 * selectionType or betType, the tap as block or onClick, the theme as manager. The card draws no
 * border of its own, so borderColor changes nothing.
 */
@Composable
fun OddCard(
    modifier: Modifier = Modifier,
    label: String? = null,
    oddValue: String? = null,
    title: String? = null,
    value: String? = null,
    odd: MatchOdd = MatchOdd.Normal,
    selectionType: SelectionType? = null,
    betType: SelectionType? = null,
    enabled: Boolean = false,
    block: ((SelectionType) -> Unit)? = null,
    onClick: ((SelectionType) -> Unit)? = null,
    backgroundColor: Color? = null,
    borderColor: Color? = null,
    manager: ThemeManager? = null,
    colorManager: ThemeManager? = null,
) {
    val theme = manager ?: colorManager ?: LocalColorsManager.current
    OddCard(
        modifier = modifier,
        label = label ?: title ?: "",
        oddValue = oddValue ?: value ?: "",
        odd = odd,
        type = selectionType ?: betType ?: SelectionType.H,
        enabled = enabled,
        onSelected = block ?: onClick ?: {},
        backgroundColor = backgroundColor ?: subduedBackgroundColor(),
        colorManager = theme,
    )
}

/*
 * Renders a tappable odds cell that shows a label and an odd value, or a centered lock icon when
 * the odd is Locked. Each new oddValue is compared as a number with the last one shown, and the
 * result drives OddChangeView as UP, DOWN or NORMAL. On a rise or fall the value text fades out
 * and back in, and a three-second timer returns the indicator to NORMAL. A second overload takes
 * other parameter names and forwards them to the first, and a preview lays the cell out for two
 * themes and every MatchOdd entry.
 */
package com.component.sb.presenter.components.cardmatch

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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

@Composable
internal fun CardMatchOdd(
    value: String = "",
    oddValue: String,
    odd: MatchOdd = MatchOdd.Normal,
    type: SelectionType = SelectionType.H,
    isSelected: Boolean = false,
    onItemClick: (item: BeDisplayItem) -> Unit = {},
    colorsManager: ThemeManager = LocalColorsManager.current,
) {
    // Holds the value on screen; the effect compares against it and updates it only at its end, so
    // the old text stays visible while it fades.
    var lastOddValue by remember { mutableStateOf(oddValue) }
    // Lets the first effect run skip the comparison, so a cell's initial value never shows as a
    // change.
    var isFirst by remember { mutableStateOf(true) }

    // Kept with rememberSaveable, so it survives recreation, unlike the other state here.
    var oddTypeChange by rememberSaveable { mutableStateOf(OddChangeType.NORMAL) }

    // ÁNH XẠ COLOR
    val obbValueColor by remember(oddValue, colorsManager) {
        // Keyed on oddValue, so the color follows the incoming value at once, even while
        // lastOddValue still shows the old one. Non-numeric text parses as 0.0 and gets the normal
        // color.
        derivedStateOf {
            if ((oddValue.toDoubleOrNull() ?: 0.0) < 0.0) {
                colorsManager.negativeStatusTextColor()
            } else {
                colorsManager.normalTextColor()
            }
        }
    }

    val scope = rememberCoroutineScope()
    // The pending reset to NORMAL, kept so the next value change can cancel it before starting its
    // own.
    var resetJob by remember { mutableStateOf<Job?>(null) }

    val shape = RoundedCornerShape(4.dp)
    // Drives AnimatedVisibility for the value text and is false for 300 ms after a rise or fall.
    var shown by remember { mutableStateOf(true) }

    // Restarts on each new oddValue and cancels any run still in its 300 ms delay. That cancelled
    // run leaves shown false and lastOddValue unchanged, so the next run compares against the
    // older value, and the shown check below restores visibility.
    LaunchedEffect(oddValue) {
        resetJob?.cancel()
        //Ignore on first draw
        if (isFirst) {
            isFirst = false
        } else {
            // Unparseable or empty strings count as 0.0, so a change from "" to "1.5" reads as a
            // rise.
            val newValue = oddValue.toDoubleOrNull() ?: 0.0
            val oldValue = lastOddValue.toDoubleOrNull() ?: 0.0
            // Ignore if direction changes from positive >> negative or vice versa
            if (newValue * oldValue < 0.0) {
                // A sign flip gives a negative product: 1.5 to -0.5 gives -0.75. Here the type
                // follows the old value's sign (UP for 1.5) and shown stays true, so the text does
                // not fade. A zero on either side gives a product of 0 and falls through to the
                // plain comparisons.
                oddTypeChange = if (oldValue > 0.0) {
                    OddChangeType.UP
                } else {
                    OddChangeType.DOWN
                }
            } else if (newValue > oldValue) {
                // For example, 1.85 to 1.90 gives UP, and the text starts its 500 ms fade-out.
                oddTypeChange = OddChangeType.UP
                shown = false
            } else if (newValue < oldValue) {
                oddTypeChange = OddChangeType.DOWN
                shown = false
            } else {
                oddTypeChange = OddChangeType.NORMAL
            }
            // Also true when an earlier run was cancelled mid-delay, so visibility is restored
            // here in that case too.
            if (shown.not()) {
                // Shorter than the 500 ms fade-out, so the text begins fading back in before it
                // fully disappears; lastOddValue switches to the new value right after.
                delay(300)
                shown = true
            }
        }
        // Runs on both branches, including the first draw.
        lastOddValue = oddValue
        // This timer outlives the effect, and the next change cancels it. It also runs on
        // first draw.
        resetJob = scope.launch(Dispatchers.IO) {
            delay(3000)
            oddTypeChange = OddChangeType.NORMAL
        }
    }

    Box(modifier = Modifier
        .clip(RoundedCornerShape(4.dp))
        .clickable {
            // Reports the side and the incoming oddValue, not the displayed lastOddValue.
            onItemClick(
                BeDisplayItem(selectionType = type, oddValue = oddValue)
            )
        }
        .background(
            color = colorsManager.background.neutral.subdued,
            shape = shape
        )
        .height(28.dp)
    ) {
        // The cell's fixed 28 dp height in pixels, passed as the offset that OddChangeView
        // animates across.
        val height = with(LocalDensity.current) { 28.dp.toPx() }
        OddChangeView(animateOffset = height, type = oddTypeChange, shape = shape, color = colorsManager)
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(6.dp),
            horizontalArrangement = when (odd) {
                // A lone lock icon is centered, while label and value are pushed to opposite
                // edges.
                MatchOdd.Locked -> Arrangement.Center
                else -> Arrangement.SpaceBetween
            },
            verticalAlignment = Alignment.CenterVertically
        ) {
            when (odd) {
                MatchOdd.Locked -> {
                    // 2) ICON
                    ImageLoader(
                        modifier = Modifier.size(16.dp),
                        model = "match/ic_lock.svg",
                        tint = colorsManager.icon.neutral.normal,
                        contentDescription = null
                    )
                }

                else -> {
                    Text(
                        text = value,
                        style = AppTypography.bodySmallRegular().copy(
                            color = colorsManager.normalTextColor()
                        )
                    )

                    // Fades over 500 ms in each direction whenever shown toggles.
                    AnimatedVisibility(
                        visible = shown,
                        enter = fadeIn(animationSpec = tween(500)),
                        exit = fadeOut(animationSpec = tween(500))
                    ) {
                        // Shows lastOddValue, so the old number fades out and the new one fades
                        // in.
                        Text(
                            text = lastOddValue,
                            maxLines = 1,
                            style = AppTypography.bodySmallBold().copy(
                                textAlign = TextAlign.Center,
                                color = obbValueColor,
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
@Suppress("UnusedComponent")
internal fun PreviewCardMatchOdd() {
    Column(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        val colorThemes = listOf(
            LightThemeColor,
            DarkThemeColor,
        )

        // For each theme, one row per MatchOdd entry; repeat(2) puts four cells in each row, two
        // labelled "1" and two "U", all with the same odd value.
        colorThemes.forEach { colorTheme ->
            MatchOdd.entries.forEach { matchOddType ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    repeat(2) {
                        Box(modifier = Modifier.weight(1F)) {
                            CardMatchOdd(
                                value = "1",
                                oddValue = "1.88",
                                odd = matchOddType,
                                colorsManager = colorTheme,
                            )
                        }
                        Box(modifier = Modifier.weight(1F)) {
                            CardMatchOdd(
                                value = "U",
                                oddValue = "1.88",
                                odd = matchOddType,
                                colorsManager = colorTheme,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * CardMatchOdd under its callers' other names: the label as title, hdc or line, the odd as oddsValue
 * or content (or odd when it is text), the lock state as matchOdd (or odd or type when they are a
 * MatchOdd), the side as selectionType, typeSelect, side (or type), the selection as selected, the
 * tap as onClick and the theme as manager or colorManager.
 */
@Composable
internal fun CardMatchOdd(
    value: String? = null,
    title: String? = null,
    hdc: String? = null,
    line: String? = null,
    oddValue: String? = null,
    oddsValue: String? = null,
    content: String? = null,
    odd: Any? = null,
    matchOdd: MatchOdd? = null,
    type: Any? = null,
    selectionType: SelectionType? = null,
    typeSelect: SelectionType? = null,
    side: SelectionType? = null,
    isSelected: Boolean? = null,
    selected: Boolean? = null,
    onClick: ((BeDisplayItem) -> Unit)? = null,
    onItemClick: ((BeDisplayItem) -> Unit)? = null,
    manager: ThemeManager? = null,
    colorManager: ThemeManager? = null,
    colorsManager: ThemeManager? = null,
) {
    // Each alias group is resolved in the order listed and the first non-null wins: a null value
    // with title "O" gives "O". odd counts as the odd text when it is a String and as the lock
    // state when it is a MatchOdd, and type likewise splits into MatchOdd or SelectionType.
    // onClick takes priority over onItemClick, and the theme falls back to
    // LocalColorsManager.current.
    CardMatchOdd(
        value = value ?: title ?: hdc ?: line ?: "",
        oddValue = oddValue ?: oddsValue ?: content ?: (odd as? String) ?: "",
        odd = matchOdd ?: (odd as? MatchOdd) ?: (type as? MatchOdd) ?: MatchOdd.Normal,
        type = selectionType ?: typeSelect ?: side ?: (type as? SelectionType) ?: SelectionType.H,
        isSelected = isSelected ?: selected ?: false,
        onItemClick = onClick ?: onItemClick ?: {},
        colorsManager = manager ?: colorManager ?: colorsManager ?: LocalColorsManager.current,
    )
}

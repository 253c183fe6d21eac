/*
 * Draws a pill-shaped toggle whose thumb slides by animating the width of a spacer placed before
 * it in a row. The switch keeps a local copy of the checked flag, so a tap moves the thumb at once
 * and then reports the new value through the callback. The track colour instead follows the
 * checked argument passed in by the caller.
 */
package com.component.sb.presenter.ui.common

import palette.ColorPalette
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.ThemeUtils
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.cardmatch.ComposeNodeHelper
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager

@Composable
fun CustomSwitch(
    checked: Boolean,
    enabled: Boolean = true,
    clickable: Boolean = true,
    type: SwitchType = SwitchType.Large,
    manager: ThemeManager = LocalColorsManager.current,
    onCheckedChanged: (Boolean) -> Unit
) {
    val height = when (type) {
        SwitchType.Large -> 22.dp
        SwitchType.Medium -> 18.dp
    }
    val width = when (type) {
        SwitchType.Large -> 36.dp
        SwitchType.Medium -> 28.dp
    }
    val padding = 2.dp
    // The thumb's diameter fills the track height minus the padding on both sides: Large gives 22
    // - 4 = 18dp and Medium gives 18 - 4 = 14dp.
    val size = remember { mutableStateOf(height - (padding * 2)) }
    // Keyed on checked, so a new value from the caller replaces any local toggle state.
    val switchState = remember(checked) { mutableStateOf(checked) }
    val offsetX = remember { mutableStateOf(0.dp) }

    // Distance the thumb travels from the start edge when checked
    offsetX.value = width - size.value - padding * 2

    // Animates the spacer between 0 and offsetX. With Large, 36 - 18 - 4 = 14dp, which leaves the
    // thumb flush with the end padding.
    val dpAnimation by animateDpAsState(
        if (switchState.value) offsetX.value else 0.dp,
        tween(300, 0, LinearOutSlowInEasing),
        ""
    )

    // Reads checked, not switchState, so the colour changes only once the caller passes a new
    // value.
    val backgroundColor = if (checked) {
        ComposeNodeHelper.checkedBackgroundColor(manager)
    } else {
        manager.background.neutral.accent
    }

    val baseModifier = Modifier
        .alpha(if (enabled) 1f else 0.4f)
        .width(width)
        .height(height)
        .clip(CircleShape)
        .background(backgroundColor)

    // Taps are ignored when either flag is false. The local state flips before the callback, so
    // the callback receives the new value.
    val modifier = baseModifier.clickable(enabled = clickable && enabled, onClick = {
            switchState.value = !switchState.value
            onCheckedChanged(switchState.value)
    })

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Row(
            modifier = Modifier.fillMaxSize().padding(padding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This spacer's animated width pushes the thumb toward the end of the row.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(dpAnimation)
                    .background(ColorPalette.track)
            )

            val backgroundModifier  = ThemeUtils.backgroundSubduedWithDefaults(manager,Modifier
                .size(size.value)
                .clip(CircleShape))
            Box(
                modifier = backgroundModifier
            )
        }
    }
}

@Composable
@Preview
fun PreviewCustomSwitch() {
    // Shows an unchecked switch in the light theme with a no-op callback.
    CustomSwitch(
        checked = false,
        manager = LightThemeColor
    ) {}
}

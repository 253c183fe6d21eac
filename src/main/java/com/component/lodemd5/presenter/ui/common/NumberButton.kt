/*
 * Draws a 40dp square number button with 4dp rounded corners, a fixed blue fill and a bold themed
 * label, clickable with a ripple in the theme's primary color. One overload takes an Int and a
 * selected flag that dims the button, while the other takes any text and always draws at full
 * opacity. In both, enabled only switches clicking on or off and leaves the look unchanged.
 */
package com.component.lodemd5.presenter.ui.common

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.component.lodemd5.theme.AppTypography
import com.component.lodemd5.theme.ThemeColor

import app.theme.neutralC0ColorLodemd5

/**
 * The alpha is animated, so toggling selected fades the button instead of jumping. The same alpha
 * is applied to both the fill and the label, so selected=true draws both at 40% opacity. The
 * modifier order matters: clip comes before background and clickable, so both the fill and the
 * ripple stay inside the rounded corners.
 */
@Composable
fun NumberButton(
    modifier: Modifier,
    enabled: Boolean,
    number: Int,
    selected: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Dimmed while selected
    val alpha by animateFloatAsState(targetValue = if (selected) 0.4F else 1F)
    // Ripple Modifier
    val rippleModifier = modifier
        .size(40.dp)
        .clip(RoundedCornerShape(4.dp))
        .background(Color(0xFF0599D3).copy(alpha = alpha))
        .clickable(interactionSource = remember { MutableInteractionSource() }, indication = ripple(color = MaterialTheme.colorScheme.primary),
            enabled = enabled, onClick = onClick)

    // The Box centers the label inside the 40dp square built by rippleModifier.
    Box(
        modifier = rippleModifier,
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = number.toString(),
            style = AppTypography.bodyMediumBold().copy(color = ThemeColor.neutralC0ColorLodemd5().copy(alpha = alpha))
        )
    }
}

/**
 * This overload has no selected state and passes the text through unchanged, so a label like "00"
 * keeps its leading zero.
 */
@Composable
fun NumberButton(
    modifier: Modifier,
    enabled: Boolean,
    text: String,
    onClick: () -> Unit = {}
) {
    // Ripple Modifier
    val rippleModifier = modifier
        .size(40.dp)
        .clip(RoundedCornerShape(4.dp))
        .background(Color(0xFF0599D3))
        .clickable(interactionSource = remember { MutableInteractionSource() }, indication = ripple(color = MaterialTheme.colorScheme.primary),
            enabled = enabled, onClick = onClick)

    Box(
        modifier = rippleModifier,
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            style = AppTypography.bodyMediumBold().copy(color = ThemeColor.neutralC0ColorLodemd5())
        )
    }
}

@Composable
@Preview
private fun NumberButtonPreview() {
    NumberButton(modifier = Modifier, enabled = true, number = 1)
}

@Composable
@Preview
private fun SelectedNumberButtonPreview() {
    NumberButton(modifier = Modifier, enabled = true, number = 1, selected = true)
}

@Composable
@Preview
private fun NumberTextButtonPreview() {
    NumberButton(modifier = Modifier, enabled = true, text = "00")
}

@Composable
@Preview
private fun NumberTextButtonDisablePreview() {
    // This renders the same as the enabled text preview, because enabled=false only stops clicks.
    NumberButton(modifier = Modifier, enabled = false, text = "00")
}

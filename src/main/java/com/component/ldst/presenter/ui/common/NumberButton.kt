/*
 * Draws a 40-unit square keypad key showing a number over a faint white vertical gradient, with a
 * ripple in the theme's primary color on tap. There are two overloads. The Int overload takes a
 * selected flag and fades the digit's opacity when it is set. The String overload shows its text
 * as given and never dims it. The previews cover the selected, plain and disabled looks.
 */
package com.component.ldst.presenter.ui.common

import unnamed.squareSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import app.theme.neutralC0ColorLdst as neutralC0Color

import com.component.ldst.theme.AppTypography
import com.component.ldst.theme.ThemeColor

import unnamed.clipRounded as squircleShape

@Preview
@Composable
private fun SelectedNumberButtonPreview() {
    // When selected, the alpha animates to 0.4, so the digit fades instead of jumping.
    NumberButton(Modifier, true, 1, selected = true)
}

@Preview
@Composable
private fun NumberButtonPreview() {
    NumberButton(Modifier, true, 1)
}

@Preview
@Composable
private fun NumberTextButtonDisablePreview() {
    // Disabled means clickable ignores taps and shows no ripple. Nothing else here reads enabled,
    // so a disabled key looks the same as an enabled one.
    NumberButton(Modifier, false, "00")
}

@Preview
@Composable
private fun NumberTextButtonPreview() {
    NumberButton(Modifier, true, "00")
}

@Composable
fun NumberButton(
    modifier: Modifier,
    enabled: Boolean,
    number: Int,
    selected: Boolean = false,
    onClick: () -> Unit = {},
) {
    // Dim the number while the button is selected
    val alpha by animateFloatAsState(if (selected) 0.4F else 1F)

    // This is an ARGB white that goes from about 15% alpha (0x26) at the top to about 5% (0x0D) at
    // the bottom. It is rebuilt on every recomposition because it is not remembered.
    val backGround = Brush.verticalGradient(
        listOf(
            Color(0x26FFFFFF),
            Color(0x0DFFFFFF),
        ))

    // Remembered so that the same interaction source, and its ripple state, lasts across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier = modifier
            .squareSize(40)
            .squircleShape(4)
            .background(backGround)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(color = MaterialTheme.colorScheme.primary),
                enabled = enabled,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The neutral color takes the animated alpha: 1 when unselected, easing to 0.4 when
        // selected.
        Text(
            text = number.toString(),
            style = AppTypography.bodyMediumBold().copy(
                color = ThemeColor.neutralC0Color().copy(alpha = alpha)
            )
        )
    }
}

/**
 * This overload has no selected parameter, so the text always keeps full opacity.
 */
@Composable
fun NumberButton(
    modifier: Modifier,
    enabled: Boolean,
    number: String,
    onClick: () -> Unit = {},
) {
    // This duplicates the Int overload's gradient, so a change to one should be mirrored in the
    // other to keep the keys matching.
    val backGround = Brush.verticalGradient(
        listOf(
            Color(0x26FFFFFF),
            Color(0x0DFFFFFF),
        ))

    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier = modifier
            .squareSize(40)
            .squircleShape(4)
            .background(backGround)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(color = MaterialTheme.colorScheme.primary),
                enabled = enabled,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The string is shown verbatim, so "00" stays "00" rather than being parsed to 0.
        Text(
            text = number,
            style = AppTypography.bodyMediumBold().copy(
                color = ThemeColor.neutralC0Color()
            )
        )
    }
}

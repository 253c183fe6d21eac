/*
 * Draws a circular badge showing a short label, a zero-padded number or a "?" placeholder, in two
 * styles. NumberView is the public entry point and picks between a tappable variant with a
 * selected state and a display-only variant whose selected look also depends on enabled. Both
 * variants build the label the same way and fill whatever size the caller's modifier gives them.
 * NumberViewEmpty keeps a slot's size with nothing drawn, and the preview lists the combinations
 * side by side.
 */
package com.component.mega645.presenter.ui.common

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.component.mega645.theme.AppTypography
import com.component.mega645.theme.ThemeColor
import com.component.mega645.theme.toColor

/**
 * Only the chosen variant sees its own inputs: enabled reaches only the non-selectable view and
 * onClick only the selectable one, so passing enabled = false with selectable = true changes
 * nothing.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun NumberView(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selectable: Boolean = true,
    selected: Boolean,
    number: Int? = null,
    text: String? = null,
    digits: Int,
    textSize: TextUnit = 14.sp,
    onClick: () -> Unit = {},
) {
    if (selectable) {
        SelectableNumberView(
            modifier = modifier,
            selected = selected,
            number = number,
            text = text,
            textSize = textSize,
            digits = digits,
            onClick = onClick
        )
    } else {
        UnSelectableNumberView(
            modifier = modifier,
            enabled = enabled,
            selected = selected,
            number = number,
            text = text,
            textSize = textSize,
            digits = digits
        )
    }
}

/**
 * Takes up exactly the space its modifier sets and draws nothing inside it.
 */
@Composable
fun NumberViewEmpty(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
    ) {
    }
}


/**
 * Each entry shows a different flag combination at the same 36 dp size so the looks can be
 * compared.
 */
@Preview
@Composable
private fun NumberViewPreview() {
    Column {
        NumberView(
            modifier = Modifier.size(36.dp),
            selectable = false,
            selected = true,
            number = 99,
            digits = 2
        )

        // Selectable is left at its default of true, so enabled = false is ignored here; with no
        // number or text the circle shows "?" and cannot be tapped.
        NumberView(
            modifier = Modifier.size(36.dp),
            enabled = false,
            selected = false,
            digits = 2,
        )
        // Selected is true but enabled is false, so this one is drawn with the unselected colors.
        NumberView(
            modifier = Modifier.size(36.dp),
            enabled = false,
            selectable = false,
            selected = true,
            number = 99,
            digits = 2
        )
        NumberView(
            modifier = Modifier.size(36.dp),
            selected = true,
            number = 99,
            digits = 2
        )

        NumberView(
            modifier = Modifier.size(36.dp),
            selected = false,
            digits = 2,
        )

        NumberView(
            modifier = Modifier.size(36.dp),
            selected = true,
            text = "Tài",
            digits = 2
        )
    }
}

/**
 * A selected circle gets the neutralNormal fill and a primary border, while an unselected one gets
 * the neutralAccent fill and a transparent border; the text color stays the same in both states.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
private fun SelectableNumberView(
    modifier: Modifier = Modifier,
    selected: Boolean,
    number: Int? = null,
    text: String? = null,
    textSize: TextUnit = 14.sp,
    digits: Int,
    onClick: () -> Unit = {},
) {
    // Text wins over number, and number is only shown zero-padded to digits. With
    // neither, the circle shows "?". Keyed on all three inputs so a change to any of them rebuilds
    // the label.
    val content = remember(number, text, digits) {
        text ?: number?.toString()?.let { it.padStart(digits, '0') } ?: "?"
    }
    Box(modifier = modifier) {
        // The inner box fills the outer one, and clip comes before clickable so the touch ripple
        // stays inside the circle; taps are turned off while the label would be "?".
        Box(
            modifier = Modifier
                .matchParentSize()
                .clip(CircleShape)
                .clickable(
                    enabled = number != null || text != null,
                    onClick = onClick
                )
                .background(
                    color = (if (selected) ThemeColor.background.neutralNormal else ThemeColor.background.neutralAccent).toColor(),
                    shape = CircleShape
                )
                .border(
                    width = 1.dp,
                    color = if (selected) ThemeColor.border.primaryNormal.toColor() else Color.Transparent,
                    shape = CircleShape
                )
                .align(Alignment.Center),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = buildAnnotatedString {
                    // Each character gets its own styled span
                    for (char in content) {
                        // Every span uses the same style, so the result looks like plain text in
                        // one color and size.
                        withStyle(
                            AppTypography.bodyMediumRegular().copy(
                                color = ThemeColor.text.neutralInvertNormal.toColor(),
                                fontSize = textSize
                            ).toSpanStyle()
                        ) {
                            append(char)
                        }
                    }
                }
            )
        }
    }
}

/**
 * Display-only circle with no click handling; its border is always the primary color, and enabled
 * only affects whether the selected colors are used.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
private fun UnSelectableNumberView(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean,
    number: Int? = null,
    text: String? = null,
    textSize: TextUnit = 14.sp,
    digits: Int,
) {
    // Same label rule as the selectable view: with number 7 and digits 2 the label is "07", while
    // 123 stays "123" because padStart only pads and never cuts.
    val content = remember(number, text, digits) {
        text ?: number?.toString()?.let { it.padStart(digits, '0') } ?: "?"
    }
    // Selected colors need both flags, so selected = true with enabled = false looks exactly like
    // unselected.
    val isSelected = selected && enabled
    Box(modifier = modifier) {
        Box(
            modifier = Modifier
                .matchParentSize()
                .clip(CircleShape)
                .background(
                    color = (if (isSelected) ThemeColor.background.primaryNormal else ThemeColor.background.neutralNormal).toColor()
                )
                .border(
                    width = 1.dp,
                    color = ThemeColor.border.primaryNormal.toColor(),
                    shape = CircleShape
                )
                .align(Alignment.Center),
            contentAlignment = Alignment.Center
        ) {
            // Text and fill swap together, so a selected circle gets neutralNormal text on the
            // primaryNormal fill and an unselected one gets neutralInvertNormal text on
            // neutralNormal.
            Text(
                text = content,
                style = AppTypography.bodyMediumRegular().copy(
                    color = if (isSelected) ThemeColor.text.neutralNormal.toColor() else ThemeColor.text.neutralInvertNormal.toColor(),
                    fontSize = textSize
                )
            )
        }
    }
}

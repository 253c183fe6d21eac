/*
 * Draws a number or short label inside a circle, either as a clickable item or as a display-only
 * one. NumberView picks the variant from selectable. Both variants build the label the same way:
 * the text if given, else the number zero-padded to digits, else "?". The selectable variant takes
 * its colors from ThemeColor according to selected and ignores the color parameters. The
 * display-only variant uses the colors passed in and has no click handling.
 */
package com.component.mega655.presenter.ui.common

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import com.component.mega655.theme.AppTypography
import com.component.mega655.theme.ThemeColor
import com.component.mega655.theme.toColor
import app.theme.ThemeUtils.neutralNormalTextColorMega655

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun NumberView(
    modifier: Modifier = Modifier,
    colored: Boolean = true,
    backgroundColor: Color = ThemeColor.background.secondaryNormal.toColor(),
    borderColor: Color = ThemeColor.border.secondaryNormal.toColor(),
    textColor: Color = neutralNormalTextColorMega655(ThemeColor),
    selectable: Boolean = true,
    selected: Boolean,
    number: Int? = null,
    text: String? = null,
    digits: Int,
    textSize: TextUnit = 14.sp,
    onClick: () -> Unit = {},
) {
    // Only the display-only branch receives colored, backgroundColor, borderColor and textColor,
    // so setting them has no visible effect when selectable is true.
    if (selectable) {
        SelectableNumberView(
            modifier = modifier,
            selected = selected,
            number = number,
            text = text,
            digits = digits,
            textSize = textSize,
            onClick = onClick
        )
    } else {
        // onClick is not forwarded here, so a display-only view never reacts to taps.
        UnSelectableNumberView(
            modifier = modifier,
            colored = colored,
            backgroundColor = backgroundColor,
            borderColor = borderColor,
            textColor = textColor,
            selected = selected,
            number = number,
            text = text,
            digits = digits,
            textSize = textSize
        )
    }
}

@Composable
fun NumberViewEmpty(modifier: Modifier = Modifier) {
    // An empty box that takes up whatever space the modifier gives it, so a slot can stay in place
    // without drawing a circle.
    Box(modifier = modifier, content = {})
}

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
private fun SelectableNumberView(
    modifier: Modifier = Modifier,
    selected: Boolean,
    number: Int? = null,
    text: String? = null,
    digits: Int,
    textSize: TextUnit = 14.sp,
    onClick: () -> Unit = {}
) {
    // Explicit text wins over the formatted number; "?" when neither is given.
    val numText: String = remember(number, text, digits) {
        text
            ?: number?.let {
                // padStart only adds zeros up to the given width and never cuts the text: 7 with
                // digits 2 gives "07", while 123 with digits 2 stays "123". A negative digits
                // value makes padStart throw IllegalArgumentException.
                it.toString().padStart(digits, '0')
            } ?: "?"
    }

    // When both number and text are null, "?" is shown but clicks are disabled. A text-only label
    // still counts as enabled.
    val isEnabled = number != null || text != null
    // The inner circle uses matchParentSize, which does not help size this outer box. Its size
    // therefore has to come from the caller's modifier, such as the 36.dp used in the preview.
    Box(modifier = modifier) {
        // Clipping comes before clickable, so the touch ripple stays inside the circle. The border
        // is always 1.5.dp wide and only turns transparent when the item is not selected. This
        // keeps the drawn size the same whether or not it is selected.
        Box(
            modifier = Modifier
                .matchParentSize()
                .clip(CircleShape)
                .clickable(enabled = isEnabled, onClick = onClick)
                .background(
                    color = if (selected) {
                        ThemeColor.background.neutralNormal.toColor()
                    } else {
                        ThemeColor.background.neutralSubdued.toColor()
                    },
                    shape = CircleShape
                )
                .border(
                    width = 1.5.dp,
                    color = if (selected) {
                        ThemeColor.border.secondaryNormal.toColor()
                    } else {
                        Color.Transparent
                    },
                    shape = CircleShape
                )
                .align(Alignment.Center),
            contentAlignment = Alignment.Center,
            content = {
                Text(
                    text = buildAnnotatedString {
                        // Each character is appended with the same span style. The color and font
                        // size therefore come from the span style, not from Text's style
                        // parameter.
                        numText.forEach { c ->
                            withStyle(
                                AppTypography
                                    .bodyMediumRegular()
                                    .copy(
                                        color = neutralNormalTextColorMega655(ThemeColor),
                                        fontSize = textSize
                                    )
                                    .toSpanStyle()
                            ) {
                                append(c)
                            }
                        }
                    }
                )
            }
        )
    }
}

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
private fun UnSelectableNumberView(
    modifier: Modifier = Modifier,
    colored: Boolean = true,
    backgroundColor: Color = ThemeColor.background.secondaryNormal.toColor(),
    borderColor: Color = ThemeColor.border.secondaryNormal.toColor(),
    textColor: Color = neutralNormalTextColorMega655(ThemeColor),
    selected: Boolean,
    number: Int? = null,
    text: String? = null,
    digits: Int,
    textSize: TextUnit = 14.sp
) {
    // Uses the same label rule as the selectable variant, so the two blocks have to be changed
    // together to keep both variants consistent.
    val numText: String = remember(number, text, digits) {
        text
            ?: number?.let {
                it.toString().padStart(digits, '0')
            } ?: "?"
    }

    Box(modifier = modifier) {
        Box(
            modifier = Modifier
                .matchParentSize()
                .clip(CircleShape)
                .background(
                    color = if (!colored || !selected) {
                        ThemeColor.background.neutralNormal.toColor()
                    } else {
                        backgroundColor
                    }
                )
                .border(
                    width = 1.5.dp,
                    color = borderColor,
                    shape = CircleShape
                )
                .align(Alignment.Center),
            contentAlignment = Alignment.Center,
            content = {
                Text(
                    text = numText,
                    style = AppTypography
                        .bodyMediumRegular()
                        .copy(
                            color = textColor,
                            fontSize = textSize
                        )
                )
            }
        )
    }
}

// region Preview

@Preview
@Composable
private fun NumberViewPreview() {
    // A fixed size is required because each circle takes its size from this modifier.
    val modifier = Modifier.size(36.dp)
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        NumberView(
            modifier = modifier,
            selectable = false,
            selected = true,
            number = 99,
            digits = 2,
            text = null
        )
        // selectable keeps its default of true, so colored = false is ignored. With no number and
        // no text, this shows a "?" that cannot be clicked.
        NumberView(
            modifier = modifier,
            colored = false,
            selected = false,
            number = null,
            digits = 2,
            text = null
        )
        NumberView(
            modifier = modifier,
            colored = false,
            selectable = false,
            selected = true,
            number = 99,
            digits = 2,
            text = null
        )
        NumberView(
            modifier = modifier,
            selected = true,
            number = 99,
            digits = 2,
            text = null
        )
        NumberView(
            modifier = modifier,
            selected = false,
            number = null,
            digits = 2,
            text = null
        )
        // The text replaces the number and is not padded. Because text is not null, the item stays
        // clickable.
        NumberView(
            modifier = modifier,
            selected = true,
            number = null,
            digits = 2,
            text = "Tài"
        )
    }
}

// endregion

/*
 * Renders a 34 dp tall tile that shows a number padded with leading zeros, a text label, or a
 * question mark when neither is given, and reports taps through two callbacks. NumberView picks
 * one of two private layouts from the selectable flag. SelectableNumberView can colour single
 * characters and draws a gradient border. UnselectableNumberView dims empty tiles and fades a
 * remove icon in and out. Both build the display string the same way, turn off clicks when there
 * is no data, and send a tap to onLongClick when the tile is selected and to onClick otherwise.
 */
package com.component.lodemd5.presenter.ui.common

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.lodemd5.R
import com.component.lodemd5.theme.AppTypography
import com.component.lodemd5.theme.ThemeColor
import com.component.lodemd5.theme.toColor
import app.theme.ThemeUtils
import unnamed.clipRounded as clipCorners

/**
 * Dispatches to one of the two layouts. highLightIndexList reaches only the selectable layout and
 * showClear reaches only the unselectable one, so each is ignored by the other branch.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun NumberView(
    modifier: Modifier = Modifier,
    showClear: Boolean = true,
    enabled: Boolean = true,
    selectable: Boolean = true,
    isSelected: Boolean,
    number: Int? = null,
    text: String? = null,
    padLength: Int,
    highLightIndexList: List<Int> = emptyList(),
    onClick: () -> Unit = {},
    onLongClick: () -> Unit = {}
) {
    if (selectable) {
        SelectableNumberView(
            modifier,
            enabled,
            isSelected,
            number,
            text,
            padLength,
            highLightIndexList,
            onClick,
            onLongClick
        )
    } else {
        UnselectableNumberView(
            modifier,
            showClear,
            enabled,
            isSelected,
            number,
            text,
            padLength,
            onClick,
            onLongClick
        )
    }
}

/**
 * Covers the filled and empty unselectable tiles, a selected tile with and without a highlight at
 * index 0, an empty selectable tile and a text label.
 */
@Preview
@Composable
private fun NumberViewPreview() {
    val value: Int? = 99
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        NumberView(
            modifier = Modifier.width(70.dp),
            selectable = false,
            isSelected = true,
            number = value,
            padLength = 2
        )
        NumberView(
            modifier = Modifier.width(70.dp),
            selectable = false,
            isSelected = false,
            padLength = 2
        )
        NumberView(
            modifier = Modifier.width(70.dp),
            isSelected = true,
            number = value,
            padLength = 2
        )
        NumberView(
            modifier = Modifier.width(70.dp),
            isSelected = true,
            number = value,
            padLength = 2,
            highLightIndexList = listOf(0)
        )
        NumberView(
            modifier = Modifier.width(70.dp),
            isSelected = false,
            padLength = 2
        )
        NumberView(
            modifier = Modifier.width(70.dp),
            selectable = false,
            isSelected = true,
            text = "Tài",
            padLength = 2
        )
    }
}

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
private fun SelectableNumberView(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isSelected: Boolean,
    number: Int? = null,
    text: String? = null,
    padLength: Int,
    highLightIndexList: List<Int>,
    onClick: () -> Unit = {},
    onLongClick: () -> Unit = {}
) {
    // True when either input is non-null. An empty text string still counts as data and keeps the
    // tile clickable.
    val haveData = number != null || text != null
    // Text takes priority over number. A number is left-padded, so 7 with padLength 2 gives "07",
    // while 123 with padLength 2 stays "123" because padStart never truncates. The value is only
    // recomputed when number, text or padLength changes.
    val displayDataStr = remember(number, text, padLength) {
        text ?: number?.let { it.toString().padStart(padLength, '0') } ?: "?"
    }

    // BoxWithConstraints exposes the measured constraints, which set the end point of the border
    // gradient below. Because of the enabled flag, a tile showing "?" ignores taps.
    BoxWithConstraints(
        modifier = modifier
            .height(34.dp)
            .clickable(
                enabled = enabled && haveData,
                onClick = if (isSelected) onLongClick else onClick
            ),
    ) {
        // The 3 dp vertical padding leaves a 28 dp band inside the 34 dp row, so stacked tiles
        // keep a gap. The border gradient runs from the top-left corner to the outer box's maximum
        // width and height in pixels, rising from 0.2 to 0.4 alpha.
        Box(
            modifier = Modifier
                .matchParentSize()
                .padding(
                    vertical = 3.dp, horizontal = 0.dp
                )
                .clipCorners(2f)
                .background(
                    if (isSelected) Color(0x9910BBFF)
                    else Color(0xFF0D1F42)
                )
                .border(
                    width = 1.dp,
                    brush = Brush.linearGradient(
                        colors =
                            listOf(
                                Color(0xFF17B8F8).copy(
                                    alpha = 0.2000000029802322f
                                ),
                                Color(0xFF17B8F8).copy(
                                    alpha = 0.4000000059604645f
                                )
                            ),
                        start = Offset(
                            0f,
                            0f
                        ),
                        end = Offset(
                            constraints.maxWidth.toFloat(),
                            constraints.maxHeight.toFloat()
                        )
                    ),
                    shape = RoundedCornerShape(
                        2.dp
                    )
                )
                .align(
                    Alignment.Center
                ),
            contentAlignment = Alignment.Center
        ) {
            // Each character gets its own span, so highlight indices count positions in the padded
            // string. For 7 padded to "07", index 0 is the added zero. For 99 with listOf(0), only
            // the first 9 takes the negative status colour. Indices past the string's end match
            // nothing.
            val content = buildAnnotatedString {
                displayDataStr.forEachIndexed { index, char ->
                    val color =
                        if (highLightIndexList.contains(index)) ThemeColor.text.statusNegative.toColor() else
                            ThemeUtils.textNeutralNormalColorLodemd5(ThemeColor)
                    withStyle(
                        style = AppTypography.bodyMediumBold().copy(color = color)
                            .toSpanStyle()
                    ) {
                        append(
                            char
                        )
                    }
                }
            }
            Text(
                text = content
            )
        }
    }
}

/**
 * This layout has no per-character highlighting. Instead it shows selection with a solid fill and
 * offers the remove badge controlled by showClear.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
private fun UnselectableNumberView(
    modifier: Modifier = Modifier,
    showClear: Boolean = true,
    enabled: Boolean = true,
    isSelected: Boolean,
    number: Int? = null,
    text: String? = null,
    padLength: Int,
    onClick: () -> Unit = {},
    onLongClick: () -> Unit = {}
) {
    // Uses the same derivation as the selectable layout: text first, then the zero-padded number,
    // then "?".
    val displayDataStr = remember(number, text, padLength) {
        text ?: number?.let { it.toString().padStart(padLength, '0') } ?: "?"
    }
    val haveData = number != null || text != null
    BoxWithConstraints(
        modifier = modifier
            .height(34.dp)
            .clickable(
                enabled = enabled && haveData,
                onClick = if (isSelected) onLongClick else onClick
            ),
    ) {
        // Alpha comes first in the chain, so the fill, border and text of an empty tile are all
        // drawn at 40 percent together. When the tile is unselected, only the solid border is
        // visible.
        Box(
            modifier = Modifier
                .alpha(if (haveData) 1f else 0.4f)
                .matchParentSize()
                .padding(
                    vertical = 3.dp,
                    horizontal = 0.dp
                )
                .clipCorners(2f)
                .background(
                    if (isSelected) Color(0xFF0EADC0)
                    else Color.Transparent
                )
                .border(
                    width = 1.dp,
                    color = Color(0xFF006C91),
                    shape = RoundedCornerShape(
                        2.dp
                    )
                )
                .align(
                    Alignment.Center
                ),
            contentAlignment = Alignment.Center
        ) {
            // Uses a single style for the whole string, switching the text colour with the
            // selection state so it stays readable on the filled background.
            Text(
                text = displayDataStr, style = AppTypography.bodyMediumBold()
                    .copy(
                        color =
                            if (isSelected) ThemeColor.text.thirtyNormal.toColor()
                            else ThemeUtils.textNeutralNormalColorLodemd5(ThemeColor)
                    )
            )
        }
        // Shown only when the tile has data and showClear is set, anchored to the bottom-end
        // corner. It fades in and out over 400 ms, so clearing the value does not make the badge
        // vanish abruptly.
        AnimatedVisibility(
            modifier = Modifier.align(
                Alignment.BottomEnd
            ),
            visible = haveData && showClear,
            enter = fadeIn(
                tween(
                    400
                )
            ),
            exit = fadeOut(
                tween(
                    400
                )
            )
        ) {
            // contentDescription is null, so accessibility services do not announce the badge on
            // its own.
            Image(
                modifier = Modifier.align(
                    Alignment.BottomEnd
                ),
                painter = painterResource(id = R.drawable.ic_remove),
                contentDescription = null
            )
        }
    }
}

/*
 * Draws a 34dp-tall tappable tile that shows a number or a text value, in one of two looks picked
 * by the selectable flag of NumberView. Both looks build the shown string the same way: text comes
 * first, then count left-padded with zeros to index characters, then "?" when both are null. A
 * tile can be tapped only when it is enabled and has a count or text. A tap goes to
 * onSelectedClick while the tile is selected and to onClick otherwise. The selectable look colors
 * single characters, and the other look adds a border, dims empty tiles and shows a remove icon.
 */
package com.component.ldst.presenter.ui.common

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.ldst.R
import com.component.ldst.theme.AppTypography
import com.component.ldst.theme.ThemeColor
import com.component.ldst.theme.toColor
import palette.ColorPalette
import app.theme.textNeutralNormalColorLdst
import unnamed.ComposeUtils.clipRounded as roundedCorner

/**
 * Passes each argument through to one of two private views. Only the selectable view reads
 * highlighted, and only the unselectable one reads showClear, so each of these has no effect in
 * the other mode.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun NumberView(
    modifier: Modifier = Modifier,
    showClear: Boolean = true,
    enabled: Boolean = true,
    selectable: Boolean = true,
    selected: Boolean,
    count: Int? = null,
    text: String? = null,
    index: Int,
    highlighted: List<Int> = emptyList(),
    onClick: () -> Unit = {},
    onSelectedClick: () -> Unit = {},
) {
    if (selectable) {
        SelectableNumberView(
            modifier = modifier,
            enabled = enabled,
            isSelected = selected,
            count = count,
            text = text,
            index = index,
            highlighted = highlighted,
            onClick = onClick,
            onSelectedClick = onSelectedClick,
        )
    } else {
        UnselectableNumberView(
            modifier = modifier,
            showClear = showClear,
            enabled = enabled,
            isSelected = selected,
            count = count,
            text = text,
            index = index,
            onClick = onClick,
            onSelectedClick = onSelectedClick,
        )
    }
}

@Composable
@SuppressLint("UnusedBoxWithConstraintsScope")
private fun SelectableNumberView(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isSelected: Boolean,
    count: Int? = null,
    text: String? = null,
    index: Int,
    highlighted: List<Int>,
    onClick: () -> Unit = {},
    onSelectedClick: () -> Unit = {},
) {
    val selectedColor = ThemeColor.third.c600.toColor()
    val unselectedColor = ThemeColor.neutral.c700.toColor()
    val backgroundColor = if (isSelected) selectedColor else unselectedColor
    val textPrimaryColor = ThemeColor.textNeutralNormalColorLdst()
    val textHighlightColor = ThemeColor.text.statusNegative.toColor()
    // Highlighting is dropped while the tile is selected, so a selected tile draws every character
    // in the primary text color. The preview with selected = true and highlighted = listOf(0)
    // therefore shows no highlight.
    val highLight = if (isSelected) emptyList() else highlighted
    // The string is rebuilt only when count, text or index changes. padStart adds zeros up to
    // length index but never cuts characters: count 7 with index 2 gives "07", and count 123 with
    // index 2 stays "123". padStart throws for a negative length, so index must not be below zero
    // when count is set.
    val numberStr = remember(count, text, index) {
        text ?: if (count != null) {
            count.toString().padStart(index, '0')
        } else {
            "?"
        }
    }
    // With no count and no text the tile shows "?" and the clickable is disabled, so neither
    // callback can fire.
    BoxWithConstraints(
        modifier = modifier
            .height(34.dp)
            .clickable(
                enabled = enabled && (count != null || text != null),
                onClick = if (isSelected) onSelectedClick else onClick
            )
    ) {
        // The vertical padding of 3dp inside the 34dp parent leaves a 28dp colored band.
        // Background is chained after the rounded-corner wrapper has processed the modifier.
        Box(
            modifier = roundedCorner(
                Modifier
                    .matchParentSize()
                    .padding(vertical = 3.dp),
                radius = 2f
            ).background(color = backgroundColor)
                .align(Alignment.Center),
            contentAlignment = Alignment.Center
        ) {
            val textStyle = AppTypography.bodyMediumBold()
            Text(
                text = buildAnnotatedString {
                    // Every character gets its own span. highLight holds zero-based positions in
                    // numberStr, not digit values. For "99" with highlighted = [0], only the first
                    // 9 takes the negative-status color.
                    numberStr.forEachIndexed { i, ch ->
                        withStyle(
                            textStyle.copy(
                                color = if (highLight.contains(i)) textHighlightColor else textPrimaryColor
                            ).toSpanStyle(),
                        ) {
                            append(ch)
                        }
                    }
                }
            )
        }
    }
}

@Composable
@SuppressLint("UnusedBoxWithConstraintsScope")
private fun UnselectableNumberView(
    modifier: Modifier = Modifier,
    showClear: Boolean = true,
    enabled: Boolean = true,
    isSelected: Boolean,
    count: Int? = null,
    text: String? = null,
    index: Int,
    onClick: () -> Unit = {},
    onSelectedClick: () -> Unit = {},
) {
    // The selected and unselected states each use a separate background, content and border color,
    // and the branches below choose between them with isSelected.
    val selectedColor = ThemeColor.primary.c500.toColor()
    val selectedContentColor = ThemeColor.neutral.c900.toColor()
    val selectedBorderColor = ThemeColor.primary.c400.toColor()
    val unselectedColor = ColorPalette.unselectedBackground
    val unselectedContentColor = ThemeColor.text.thirtyNormal.toColor()
    val unselectedBorderColor = ThemeColor.primary.c600.toColor()
    val numberStr = remember(count, text, index) {
        text ?: if (count != null) count.toString().padStart(index, '0') else "?"
    }
    BoxWithConstraints(
        modifier = modifier
            .height(34.dp)
            .clickable(
                enabled = enabled && (count != null || text != null),
                onClick = if (isSelected) onSelectedClick else onClick
            )
    ) {
        Box(
            modifier = roundedCorner(
                Modifier
                    .alpha(
                        alpha = if (count != null || text != null) {
                            1f
                        } else {
                            0.4f
                        }
                    )
                    .matchParentSize()
                    .padding(vertical = 3.dp),
                radius = 2f
            ).background(color = if (isSelected) selectedColor else unselectedColor)
                .border(
                    width = 1.dp,
                    color = if (!isSelected) unselectedBorderColor else selectedBorderColor,
                    shape = RoundedCornerShape(2.dp),
                )
                .align(Alignment.Center),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = numberStr,
                style = AppTypography.bodyMediumBold().copy(
                    color = if (isSelected) selectedContentColor else unselectedContentColor
                )
            )
        }
        // The remove icon is placed after the Box, so it draws on top of the tile at the
        // bottom-end corner. It fades in or out over 400 ms as the content appears or is cleared,
        // and only while showClear is true.
        AnimatedVisibility(
            modifier = Modifier.align(Alignment.BottomEnd),
            visible = (count != null || text != null) && showClear,
            enter = fadeIn(tween(400)),
            exit = fadeOut(tween(400)),
        ) {
            // icon close
            Image(
                modifier = Modifier.align(Alignment.BottomEnd),
                painter = painterResource(R.drawable.ic_ldst_remove),
                contentDescription = null,
            )
        }
    }
}

/**
 * Stacks sample tiles that cover both modes, selected and unselected states, a missing count,
 * highlighting and a text value, all with index 2.
 */
@Preview
@Composable
private fun NumberViewPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        NumberView(
            modifier = Modifier.width(70.dp),
            selectable = false,
            selected = true,
            count = 99,
            index = 2,
        )

        // A null count with no text renders "?" at reduced opacity, with the tap disabled and no
        // remove icon.
        NumberView(
            modifier = Modifier.width(70.dp),
            selectable = false,
            selected = false,
            count = null,
            index = 2,
        )

        NumberView(
            modifier = Modifier.width(70.dp),
            selected = true,
            count = 99,
            index = 2,
        )

        NumberView(
            modifier = Modifier.width(70.dp),
            selected = true,
            count = 99,
            index = 2,
            highlighted = listOf(0),
        )

        // Unselected with highlighted = listOf(0): the first character of "99" takes the highlight
        // color.
        NumberView(
            modifier = Modifier.width(70.dp),
            selected = false,
            count = 99,
            index = 2,
            highlighted = listOf(0),
        )

        NumberView(
            modifier = Modifier.width(70.dp),
            selected = false,
            count = null,
            index = 2,
        )

        // Text overrides the padding, so "Tài" appears as given whatever index is.
        NumberView(
            modifier = Modifier.width(70.dp),
            selectable = false,
            selected = true,
            text = "Tài",
            index = 2,
        )
    }
}

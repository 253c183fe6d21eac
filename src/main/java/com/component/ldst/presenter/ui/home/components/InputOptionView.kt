/*
 * Draws a three-part option strip for choosing how a number is entered: Select, Manual or Quick.
 * The strip is a 36dp rounded dark row of equal-width buttons. InputOptionView compares the
 * caller's selectedInput with each option to decide which button is highlighted, and it passes
 * taps back through onSelect along with that button's type. It keeps no selection state of its
 * own, so the caller must update selectedInput for the highlight to move. InputButtonView draws
 * each label and, when selected, an animated underline.
 */
package com.component.ldst.presenter.ui.home.components

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.component.ldst.R
import com.component.ldst.presenter.ui.home.model.InputNumberType
import com.component.ldst.theme.AppTypography
import com.component.ldst.theme.ThemeColor
import com.component.ldst.theme.toColor
import app.theme.textNeutralNormalColorLdst

/**
 * A single option is a clickable box with a centred label that turns primary-coloured and bold
 * when selected. It also shows an underline at its bottom edge that fades in and out as selected
 * changes.
 */
@Composable
private fun InputButtonView(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    @StringRes text: Int,
    onClick: () -> Unit = {}
) {
    // Remembered so the same interaction source survives recomposition and the ripple's press
    // state is not lost between frames.
    val source = remember {
        MutableInteractionSource()
    }
    // contentAlignment is only the default here, because both children override it with their own
    // align.
    Box(
        modifier
            .clickable(source, ripple(color = MaterialTheme.colorScheme.primary), onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            stringResource(text),
            Modifier.align(Alignment.Center),
            if (selected) ThemeColor.primary.c500.toColor() else
                ThemeColor.textNeutralNormalColorLdst,
            style = if (selected) AppTypography.bodySmallBold() else AppTypography.bodySmallRegular()
        )
        // Because background comes after padding in the modifier chain, the 1dp line is drawn
        // inset 16dp from each side rather than across the full width.
        AnimatedVisibility(selected, Modifier.align(Alignment.BottomCenter)) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .padding(horizontal = 16.dp)
                    .background(ThemeColor.primary.c500.toColor())
            )
        }
    }
}

/**
 * These previews render the strip with Manual selected and with Quick selected.
 */
@Preview
@Composable
private fun InputOptionManualViewPreview() {
    InputOptionView(selectedInput = InputNumberType.Manual)
}

@Preview
@Composable
private fun InputOptionQuickViewPreview() {
    InputOptionView(selectedInput = InputNumberType.Quick)
}

/**
 * Stateless entry point. Each button gets weight 1f, so the three split the row's width equally.
 */
@Composable
fun InputOptionView(
    modifier: Modifier = Modifier,
    selectedInput: InputNumberType,
    onSelect: (InputNumberType) -> Unit = {}
) {
    Row(
        modifier
            .fillMaxWidth()
            .height(36.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(ThemeColor.neutral.c800.toColor()),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // remember(onSelect) keeps each click lambda stable until a different onSelect is passed,
        // so the buttons are not handed a new lambda on every recomposition.
        InputButtonView(
            Modifier
                .fillMaxHeight()
                .weight(1f),
            selected = selectedInput == InputNumberType.Select,
            text = R.string.choose_number,
            onClick = remember(onSelect) { { onSelect(InputNumberType.Select) } }
        )
        InputButtonView(
            Modifier
                .fillMaxHeight()
                .weight(1f),
            selected = selectedInput == InputNumberType.Manual,
            text = R.string.manual_input,
            onClick = remember(onSelect) { { onSelect(InputNumberType.Manual) } }
        )
        InputButtonView(
            Modifier
                .fillMaxHeight()
                .weight(1f),
            selected = selectedInput == InputNumberType.Quick,
            text = R.string.quick_select,
            onClick = remember(onSelect) { { onSelect(InputNumberType.Quick) } }
        )
    }
}

/*
 * Draws a betting picker with one panel for each lottery in a sub-category. Each panel has a
 * header counter, a guide button, a clear button and a grid of options. The panel at index 0 shows
 * double-odd toggles built from specialDoubleOdds, and every other panel shows the digits 0 to 9
 * in two rows of five. Selection state stays with the caller: taps go out through onAddNumber,
 * onRemoveNumber and onSelectDoubleOdd, and the updated lists must be passed back in. Each panel
 * holds only its guide sheet's visibility, and opening or closing the sheet calls onBlurBackground
 * with true and then false.
 */
package com.component.lodemd5.presenter.ui.home.components

import android.annotation.SuppressLint
import android.component.lode3m.presenter.ui.history.joinIntsWithSeparators
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.textNeutralNormalColorLodemd5 as headerTextColor
import app.theme.textNeutralNormalColorLodemd5 as optionTextColor
import com.component.lodemd5.R
import com.component.lodemd5.presenter.ui.common.BackgroundRadialView
import com.component.lodemd5.presenter.ui.home.model.DoubleOdd
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail
import com.component.lodemd5.presenter.ui.home.model.SubLotteryCategory
import com.component.lodemd5.theme.AppTypography
import com.component.lodemd5.theme.ThemeColor
import com.component.lodemd5.theme.toColor
import com.component.lodemd5.utils.MockData
import com.component.lodemd5.utils.formatFloatToString

@Composable
fun PickSpecialView(
    modifier: Modifier,
    subCategory: SubLotteryCategory,
    selectedNumbers: List<Int>,
    specialDoubleOdds: List<DoubleOdd>,
    onAddNumber: (Int) -> Unit = {},
    onRemoveNumber: (Int) -> Unit = {},
    onSelectDoubleOdd: (DoubleOdd) -> Unit = {},
    onSelectSpecial: (Int) -> Unit = {},
    onBlurBackground: (Boolean) -> Unit = {},
) {
    Column(
        modifier = modifier.padding(bottom = 8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The first argument is true only for the first panel, and only when there is more than
        // one lottery. With 3 lotteries panel 0 gets true and panels 1 and 2 get false; with a
        // single lottery it is false. Every panel receives the same selectedNumbers, so all panels
        // after the first show the same count.
        subCategory.lotteries.forEachIndexed { index, detail ->
            PickSpecialCategoryView(
                index == 0 && subCategory.lotteries.size > 1,
                index,
                subCategory.name,
                detail,
                selectedNumbers,
                specialDoubleOdds,
                onAddNumber,
                onRemoveNumber,
                onSelectDoubleOdd, {
                    // The clear button of each panel reports only its own index, and the caller
                    // decides what that index clears.
                    onSelectSpecial.invoke(index)
                },
                onBlurBackground,
            )
        }
    }
}

/**
 * Draws one panel. The index picks the mode: 0 means double-odd toggles and the header counts
 * double odds; any other value means digit buttons counted against maxTickets.
 */
@Composable
private fun PickSpecialCategoryView(
    visible: Boolean,
    index: Int,
    name: String,
    lotteryDetail: LDMD5LotteryDetail,
    selectedNumbers: List<Int>,
    specialDoubleOdds: List<DoubleOdd>,
    onAddNumber: (Int) -> Unit = {},
    onRemoveNumber: (Int) -> Unit = {},
    onSelectDoubleOdd: (DoubleOdd) -> Unit = {},
    onClearAll: () -> Unit = {},
    onBlurBackground: (Boolean) -> Unit = {},
) {
    // Plain remember keeps this flag across recompositions, but it is lost when the panel leaves
    // composition. Each panel has its own flag.
    val showGuide = remember { mutableStateOf(false) }
    BackgroundRadialView(
        Modifier,
        Color(0x202020),
        Color(0xFF05B6FB),
        Color(0x202020),
        Color(0xFF05B6FB),
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = if (index == 0) stringResource(R.string.selected_double_odds) else stringResource(
                    R.string.selected_single_number
                ),
                style = AppTypography.bodySmallRegular().copy(color = ThemeColor.headerTextColor()),
            )
            Text(
                text = if (index == 0) {
                    // Counts the selected entries against all entries. With TAI selected out of
                    // four odds, this passes 1 and 4 with the separators " " and "/".
                    joinIntsWithSeparators(
                        specialDoubleOdds.filter { it.isSelected }.size,
                        specialDoubleOdds.size,
                        " ",
                        "/"
                    )
                } else {
                    // With five digits selected and a maxTickets of 10, this passes 5 and 10.
                    joinIntsWithSeparators(selectedNumbers.size, lotteryDetail.maxTickets, " ", "/")
                },
                style = AppTypography.bodySmallBold().copy(color = ThemeColor.headerTextColor()),
            )
            // The weighted spacer takes all the free width, which pushes the guide and clear
            // buttons to the right end of the header.
            Spacer(Modifier.weight(1f))
            // For the guide button this is only a minimum height, so it can grow to fit its label.
            // For the icon-only clear button it is the exact square size.
            val borderHeight = 24.dp
            OutlinedButton(
                Modifier.heightIn(min = borderHeight),
                R.drawable.ic_guide,
                R.string.guide,
            ) {
                // The background is blurred before the sheet is requested, and the dismiss
                // callback below undoes both steps in the same order.
                onBlurBackground.invoke(true)
                showGuide.value = true
            }
            Spacer(Modifier.width(8.dp))
            OutlinedButton(
                Modifier.size(borderHeight),
                R.drawable.ic_clear,
                null,
                onClearAll,
            )
        }
        Spacer(Modifier.height(8.dp))
        SpecialOptionsView(
            modifier = Modifier.padding(horizontal = 8.dp),
            index = index,
            detail = lotteryDetail,
            selectedNumbers = selectedNumbers,
            specialDoubleOdds = specialDoubleOdds,
            onAddNumber = onAddNumber,
            onRemoveNumber = onRemoveNumber,
            onSelectDoubleOdd = onSelectDoubleOdd,
        )
    }

    // The sheet is composed outside the radial background and exists only while the flag is true.
    // Dismissing it removes it from composition.
    if (showGuide.value) {
        GuideBottomSheet(visible, name, lotteryDetail) {
            onBlurBackground.invoke(false)
            showGuide.value = false
        }
    }
}

@Composable
@Preview
private fun PickSpecialViewPreview() {
    // The preview has digits 1 to 5 selected and only the first double odd selected. Only the
    // default no-op callbacks are passed, so taps change nothing.
    PickSpecialView(
        Modifier,
        MockData.MOCK_SUB_CATEGORY_SECOND_NUMBER,
        listOf(1, 2, 3, 4, 5),
        listOf(
            DoubleOdd("TAI", true),
            DoubleOdd("XIU", false),
            DoubleOdd("CHAN", false),
            DoubleOdd("LE", false)
        ),
    )
}

@Composable
private fun SpecialOptionsView(
    modifier: Modifier,
    index: Int,
    detail: LDMD5LotteryDetail,
    selectedNumbers: List<Int>,
    specialDoubleOdds: List<DoubleOdd>,
    onAddNumber: (Int) -> Unit,
    onRemoveNumber: (Int) -> Unit,
    onSelectDoubleOdd: (DoubleOdd) -> Unit
) {
    // Any index other than 0 falls through to the digit grid.
    if (index == 0) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Odds whose nameRes is null get no cell, so this row can hold fewer cells than the
            // header counter counts. Every cell shown has weight 1, so the cells share the width
            // equally, and all of them show the same detail.rate.
            specialDoubleOdds.forEach { odd ->
                odd.nameRes?.let {
                    SpecialOptionView(
                        Modifier.weight(1f),
                        odd.isSelected,
                        stringResource(it),
                        detail.rate
                    ) {
                        onSelectDoubleOdd.invoke(odd)
                    }
                }
            }
        }
    } else {
        Column(
            modifier = modifier,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The digits are split 0 to 4 and 5 to 9 so each row keeps five equal-width cells.
                // A tap removes the digit if it is already in selectedNumbers and adds it
                // otherwise. The cell only flips once the caller passes back an updated list.
                for (value in 0..4) {
                    SpecialOptionView(
                        Modifier.weight(1f),
                        selectedNumbers.contains(value),
                        value.toString(),
                        detail.rate
                    ) {
                        if (selectedNumbers.contains(value)) {
                            onRemoveNumber.invoke(value)
                        } else {
                            onAddNumber.invoke(value)
                        }
                    }
                }
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top,
            ) {
                for (value in 5..9) {
                    SpecialOptionView(
                        Modifier.weight(1f),
                        selectedNumbers.contains(value),
                        value.toString(),
                        detail.rate
                    ) {
                        if (selectedNumbers.contains(value)) {
                            onRemoveNumber.invoke(value)
                        } else {
                            onAddNumber.invoke(value)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one option cell at a fixed height of 52dp, and the whole outer box is clickable. The inner
 * box is padded 3dp at the top and bottom, so the bordered area is 46dp tall. Clipping comes
 * before the background so the fill gets the same rounded corners as the border. When the cell is
 * selected, the fill appears and both texts change color.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
private fun SpecialOptionView(
    modifier: Modifier,
    isSelected: Boolean,
    text: String,
    rate: Float,
    onClick: () -> Unit
) {
    BoxWithConstraints(
        modifier = modifier
            .height(52.dp)
            .clickable(onClick = onClick)
    ) {
        Box(
            modifier = Modifier
                .matchParentSize()
                .padding(vertical = 3.dp)
                .clip(RoundedCornerShape(2.dp))
                .background(if (isSelected) Color(0xFF0EADC0) else Color.Transparent)
                .border(1.dp, Color(0xFF006C91), RoundedCornerShape(2.dp))
                .align(Alignment.Center),
            contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = text,
                    style = AppTypography.bodyMediumBold().copy(
                        color = if (isSelected) ThemeColor.text.thirtyNormal.toColor() else ThemeColor.optionTextColor()
                    ),
                )
                // Every cell shows the rate under its label, formatted by formatFloatToString.
                Text(
                    text = rate.formatFloatToString(),
                    style = AppTypography.bodySmallRegular().copy(
                        color = if (isSelected) ThemeColor.text.thirtyNormal.toColor() else ThemeColor.text.neutralFaded.toColor()
                    ),
                )
            }
        }
    }
}

/*
 * Renders the special-bet picker: one bordered panel for each LotteryDetail in the sub-category,
 * where the first panel shows double/odd options and every later panel shows a 0–9 number grid.
 * PickSpecialView loops over the details and hands each one to PickSpecialCategoryView, which
 * draws a header with a counter, a guide button and a clear button, and then SpecialOptionsView
 * for the option cells. No selection is stored here: taps go out through callbacks, and the caller
 * must pass the updated selectedNumbers and specialDoubleOdds back in. The only local state is a
 * flag in each panel for its guide sheet, and changing that flag also calls onBlurBackground.
 */
package com.component.ldst.presenter.ui.home.components

import android.annotation.SuppressLint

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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.theme.ThemeUtils

import com.component.ldst.R
import com.component.ldst.presenter.ui.common.BackgroundRadialView
import com.component.ldst.presenter.ui.home.model.DoubleOdd
import com.component.ldst.presenter.ui.home.model.LotteryDetail
import com.component.ldst.presenter.ui.home.model.SubLotteryCategory
import com.component.ldst.theme.AppTypography
import com.component.ldst.theme.ThemeColor
import com.component.ldst.theme.toColor
import com.component.ldst.utils.MockData
import com.component.ldst.utils.formatFloatToString

/**
 * The panel index also picks the mode, so index 0 gets the double/odd layout and any other index
 * gets the number grid. All panels share the same selectedNumbers and specialDoubleOdds lists, and
 * onClearCategory receives the index of the panel that was cleared.
 */
@Composable
fun PickSpecialView(
    modifier: Modifier, subCategory: SubLotteryCategory, selectedNumbers: List<Int>, specialDoubleOdds: List<DoubleOdd>,
    onAddNumber: (Int) -> Unit = {}, onRemoveNumber: (Int) -> Unit = {}, onSelectDoubleOdd: (DoubleOdd) -> Unit = {},
    onClearCategory: (Int) -> Unit = {},
    onBlurBackground: (Boolean) -> Unit = {}
) {
    Column(
        modifier = modifier.padding(bottom = 8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // expanded is true only for the first panel and only when there are two or more details.
        // With two details, panel 0 gets true and panel 1 gets false; with a single detail, no
        // panel does. The value is only passed on to GuideBottomSheet.
        subCategory.lotteries.forEachIndexed { index, detail ->
            PickSpecialCategoryView(
                expanded = index == 0 && subCategory.lotteries.size > 1,
                index,
                name = subCategory.name,
                detail = detail,
                selectedNumbers = selectedNumbers,
                specialDoubleOdds = specialDoubleOdds,
                onAddNumber = onAddNumber,
                onRemoveNumber = onRemoveNumber,
                onSelectDoubleOdd = onSelectDoubleOdd,
                onClearAll = { onClearCategory(index) },
                onBlurBackground
            )
        }

    }
}

@Composable
private fun PickSpecialCategoryView(
    expanded: Boolean,
    index: Int,
    name: String,
    detail: LotteryDetail,
    selectedNumbers: List<Int>,
    specialDoubleOdds: List<DoubleOdd>,
    onAddNumber: (Int) -> Unit = {},
    onRemoveNumber: (Int) -> Unit = {},
    onSelectDoubleOdd: (DoubleOdd) -> Unit = {},
    onClearAll: () -> Unit = {},
    onBlurBackground: (Boolean) -> Unit = {}
) {
    // The flag is kept with remember inside each panel call, so every panel opens and closes its
    // own guide sheet.
    var showGuide = remember { mutableStateOf(false) }
    // The end colour has no alpha byte, so it is fully transparent and the radial fill fades out
    // toward that end.
    BackgroundRadialView(
        startColor = Color(0xFF12CDD0),
        endColor = Color(0x12CDD0),
        strokeColor = Color(0xFF12CDD0)
    ) {
        Row(modifier = Modifier.padding(horizontal = 8.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = if (index == 0) stringResource(R.string.selected_double_odds) else stringResource(R.string.selected_single_number),
                style = AppTypography.bodySmallRegular().copy(color = ThemeUtils.getNeutralC0ColorLdst(ThemeColor))
            )
            // For panel 0 the counter shows selected double/odd options over the total, for
            // example one of four selected shows "1 /4". Other panels show the size of
            // selectedNumbers over detail.maxTickets, for example five numbers against a maximum
            // of 10 show "5 /10".
            Text(
                text = if (index == 0) "${specialDoubleOdds.count { it.isSelected }} /${specialDoubleOdds.size}" else "${selectedNumbers.size} /${detail.maxTickets}",
                style = AppTypography.bodySmallBold().copy(color = ThemeUtils.getNeutralC0ColorLdst(ThemeColor))
            )
            Spacer(modifier = Modifier.weight(1f))
            // Blur is turned on before the sheet flag is set, and hideGuideSheet undoes both steps
            // when the sheet is dismissed.
            OutlinedButton(
                modifier = Modifier.heightIn(24.dp),
                iconRes = R.drawable.ic_ldst_guide, textRes = R.string.guide,
                onClick = { onShowGuideClicked(showGuide, onBlurBackground) })
            Spacer(modifier = Modifier.width(8.dp))
            // onClearAll is the lambda that PickSpecialView bound to onClearCategory(index).
            OutlinedButton(
                modifier = Modifier.size(24.dp),
                iconRes = R.drawable.ic_clear,
                onClick = onClearAll
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        SpecialOptionsView(
            modifier = Modifier.padding(horizontal = 8.dp),
            index = index,
            detail = detail,
            selectedNumbers = selectedNumbers,
            specialDoubleOdds = specialDoubleOdds,
            onAddNumber = onAddNumber,
            onRemoveNumber = onRemoveNumber,
            onSelectDoubleOdd = onSelectDoubleOdd
        )
    }
    // The sheet is drawn outside BackgroundRadialView and exists only while the flag is true.
    if (showGuide.value) {
        GuideBottomSheet(expanded, category = name, lotteryDetail = detail, onDismiss = { hideGuideSheet(showGuide, onBlurBackground) })
    }
}

@Composable
private fun SpecialOptionsView(
    modifier: Modifier, index: Int, detail: LotteryDetail, selectedNumbers: List<Int>, specialDoubleOdds: List<DoubleOdd>,
    onAddNumber: (Int) -> Unit, onRemoveNumber: (Int) -> Unit,
    onSelectDoubleOdd: (DoubleOdd) -> Unit
) {
    // Index 0 is the double/odd panel; every other index falls through to the 0–9 grid.
    if (index == 0) {
        // Double/Odd
        Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
            // Options with a null nameRes are skipped, so the row can have fewer cells than the
            // list. Each drawn cell gets an equal weight share, and all of them show the same
            // detail.rate.
            specialDoubleOdds.forEach { doubleOdd ->
                doubleOdd.nameRes?.let { name ->
                    SpecialOptionView(
                        Modifier.weight(1f), doubleOdd.isSelected, stringResource(id = name),
                        detail.rate, onClick = { onSelectDoubleOdd(doubleOdd) }
                    )
                }
            }
        }
    } else {
        // Numbers 0 to 9
        Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
                // The digits are split into two rows of five (0–4 and 5–9). The two rows use
                // different helpers, but both helpers perform the same add-or-remove toggle.
                for (i in 0..4) {
                    SpecialOptionView(
                        Modifier.weight(1f), selectedNumbers.contains(i), "${i}",
                        detail.rate, onClick = { onSpecialNumberTapped(selectedNumbers, i, onRemoveNumber, onAddNumber) }
                    )
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
                for (i in 5..9) {
                    SpecialOptionView(
                        Modifier.weight(1f), selectedNumbers.contains(i), "${i}",
                        detail.rate, onClick = { onRowNumberTapped(selectedNumbers, i, onRemoveNumber, onAddNumber) }
                    )
                }
            }
        }
    }
}

/**
 * Draws one 52dp-tall option cell. The inner box is inset by 3dp top and bottom, has 2dp rounded
 * corners and an outline in every state, and is filled only when selected. Both text colours also
 * switch with isSelected.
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
    val outlineColor = Color(0xFF006C91)
    val fillColor = Color(0xFF0EADC0)
    // clickable sits on the outer box, so the whole 52dp area is the tap target, including the 3dp
    // vertical inset.
    BoxWithConstraints(
        modifier = modifier
            .height(52.dp)
            .clickable(onClick = onClick),
    ) {
        Box(
            modifier = Modifier
                .matchParentSize()
                .padding(vertical = 3.dp)
                .clip(RoundedCornerShape(2.dp))
                .background(if (isSelected) fillColor else Color.Transparent)
                .border(1.dp, outlineColor, RoundedCornerShape(2.dp))
                .align(Alignment.Center), contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = text,
                    style = AppTypography.bodyMediumBold().copy(color = if (isSelected) ThemeColor.text.thirtyNormal.toColor() else ThemeUtils.getTextNeutralNormalColorLdst(ThemeColor))
                )
                Text(
                    text = rate.formatFloatToString(),
                    style = AppTypography.bodySmallRegular().copy(color = if (isSelected) ThemeColor.text.thirtyNormal.toColor() else ThemeColor.text.neutralFaded.toColor())
                )
            }
        }
    }
}

/**
 * Toggles a number based on the current list. With [1, 2] selected, tapping 2 calls
 * onRemoveNumber(2) and tapping 3 calls onAddNumber(3). The count is not checked against
 * maxTickets here, so any cap has to be applied by the callbacks.
 */
private fun onSpecialNumberTapped(selectedNumbers: List<Int>, number: Int, onRemoveNumber: (Int) -> Unit, onAddNumber: (Int) -> Unit) {
    if (selectedNumbers.contains(number))
        onRemoveNumber(number)
    else
        onAddNumber(number)
}

/**
 * Performs the same toggle as onSpecialNumberTapped and is used for the 5–9 row.
 */
private fun onRowNumberTapped(selectedNumbers: List<Int>, number: Int, onRemoveNumber: (Int) -> Unit, onAddNumber: (Int) -> Unit) {
    if (selectedNumbers.contains(number))
        onRemoveNumber(number)
    else
        onAddNumber(number)
}

/**
 * Clears the blur first and then hides the sheet, in the reverse order of onShowGuideClicked.
 */
private fun hideGuideSheet(showGuide: MutableState<Boolean>, onBlurBackground: (Boolean) -> Unit) {
    onBlurBackground(false)
    showGuide.value = false
}

private fun onShowGuideClicked(showGuide: MutableState<Boolean>, onBlurBackground: (Boolean) -> Unit) {
    onBlurBackground(true)
    showGuide.value = true
}

/**
 * The preview uses a mock sub-category, preselects numbers 1–5 and passes four double/odd options
 * with the first one selected. All callbacks keep their no-op defaults, so taps change nothing in
 * the preview.
 */
@Preview
@Composable
private fun PickSpecialViewPreview() {
    PickSpecialView(
        modifier = Modifier,
        subCategory = MockData.MOCK_SUB_CATEGORY_SECOND_NUMBER,
        selectedNumbers = listOf(1, 2, 3, 4, 5),
        specialDoubleOdds = listOf(DoubleOdd("TAI", true), DoubleOdd("XIU", false), DoubleOdd("CHAN", false), DoubleOdd("LE", false)),
    )
}

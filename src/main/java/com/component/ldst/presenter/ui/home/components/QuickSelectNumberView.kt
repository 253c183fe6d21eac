/*
 * Renders a quick-pick panel with a fixed row of digits 0 to 9 on top and a crossfading area below
 * it. The lower area either asks for more digits or lists the numbers those digits generate. The
 * caller owns all state: the digit row reports taps through onSelectNumber, and the panel switches
 * once quickFilterNumbers holds exactly one fewer entry than lotteryDetail.maxNumbersPerTicket.
 * The generated groups come from Utils.getFilterNumbers and appear both as whole-group radio rows
 * and as a scrollable grid of single numbers, whose taps go back through the add and remove
 * callbacks and are matched against selectedNumbers. A height estimate from the box constraints
 * decides whether TableSelectNumberView is told its content overflows.
 */
package com.component.ldst.presenter.ui.home.components

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.component.ldst.R
import com.component.ldst.presenter.ui.common.NumberView
import com.component.ldst.presenter.ui.common.RadioButton
import com.component.ldst.presenter.ui.common.TableSelectNumberView
import com.component.ldst.presenter.ui.home.model.LotteryDetail
import com.component.ldst.theme.AppTypography
import com.component.ldst.theme.ThemeColor
import com.component.ldst.theme.toColor
import com.component.ldst.utils.MockData
import com.component.ldst.utils.Utils
import app.drawing.dropShadow

/**
 * Stateless entry point: every list it shows comes from the parameters and every change goes out
 * through the callbacks, so the caller must pass updated quickFilterNumbers and selectedNumbers
 * back in for anything to change. All callbacks default to no-ops, which the previews rely on.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun QuickSelectNumberView(
    modifier: Modifier = Modifier,
    paddingTop: Dp = 0.dp,
    quickFilterNumbers: List<Int>,
    selectedNumbers: List<Int>,
    lotteryDetail: LotteryDetail,
    onAddNumber: (number: Int) -> Unit = {},
    onAddNumbers: (numbers: List<Int>) -> Unit = {},
    onRemoveNumber: (number: Int) -> Unit = {},
    onRemoveAllNumbers: () -> Unit = {},
    onSelectNumber: (number: Int) -> Unit = {},
) {
    // BoxWithConstraints is needed because its constraints.maxHeight feeds the overflow estimate
    // below; fillMaxHeight makes that the full height the parent offers.
    BoxWithConstraints(modifier = modifier.fillMaxHeight()) {
        // The digit row and the animated area are both direct children of the Box, so they are
        // stacked; the lower area is placed by TableSelectNumberView, which is handed 40.dp plus
        // paddingTop as its width argument.
        SelectFilterNumbers(
            Modifier.padding(top = paddingTop), lotteryDetail, quickFilterNumbers, onSelectNumber
        )
        // Example: with maxNumbersPerTicket of 3, the list view appears when exactly two digits
        // are picked; with fewer or more, the prompt is shown.
        val isFullQuickSelectNumbers =
            quickFilterNumbers.size == lotteryDetail.maxNumbersPerTicket - 1
        // The 600 ms fade-in and fade-out run together, so the prompt and the list crossfade
        // whenever the size check flips.
        AnimatedContent(
            targetState = isFullQuickSelectNumbers,
            transitionSpec = {
                fadeIn(tween(600)) togetherWith fadeOut(
                    tween(600)
                )
            }) { targetState ->
            val viewStateList = Utils.getFilterNumbers(quickFilterNumbers, lotteryDetail)
            // Converted to dp so it can be compared with the dp literals below.
            val boxHeight = with(LocalDensity.current) { constraints.maxHeight.toDp() }
            // Height the content needs beyond the space left below the filter row
            val contentHeight = 8.dp + (34.dp * (viewStateList.size * 2) + (4.dp + (24.dp + 32.dp)))
            // Positive when the estimated content is taller than the box minus paddingTop and
            // 40.dp. Worked example: two groups give 8 + 34×4 + 60 = 204.dp; in a 300.dp box with
            // no top padding that is 204 − 260 = −56.dp, so expandable is false.
            val remainHeight = contentHeight - (boxHeight - paddingTop - 40.dp)
            TableSelectNumberView(
                width = 40.dp + paddingTop, offset = remainHeight,
                expandable = remainHeight > 0.dp,
                showTitle = targetState
            ) {
                // Branching on the lambda's targetState rather than the outer value keeps the
                // outgoing content drawn in its old state while it fades out.
                if (targetState) {
                    SelectNumbersView(
                        viewStateList = viewStateList,
                        selectedNumbers = selectedNumbers,
                        lotteryDetail = lotteryDetail,
                        onAddNumber = onAddNumber,
                        onAddNumbers = onAddNumbers,
                        onRemoveNumber = onRemoveNumber,
                        onRemoveAllNumbers = onRemoveAllNumbers
                    )
                } else {
                    // The count shown is the number of digits needed to reach the list view, the
                    // same value the size check above compares against.
                    RequiredFillNumbersView(
                        modifier = Modifier,
                        number = lotteryDetail.maxNumbersPerTicket - 1
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun QuickSelectNumberViewPreview() {
    QuickSelectNumberView(
        quickFilterNumbers = listOf(1),
        selectedNumbers = listOf(),
        lotteryDetail = MockData.MOCK_LOTTERY_TWO_NUMBER
    )
}

/**
 * Two distinct digits exercise the numbered-badge branch of SelectFilterNumbers when the mock
 * lottery is a three-number one.
 */
@Preview
@Composable
private fun QuickSelectThreeNumberViewPreview() {
    QuickSelectNumberView(
        quickFilterNumbers = listOf(1, 3),
        selectedNumbers = listOf(),
        lotteryDetail = MockData.MOCK_LOTTERY_THREE_NUMBER
    )
}

/**
 * Prompt shown until enough digits are chosen; it takes only the count and has no click handling.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
private fun RequiredFillNumbersView(modifier: Modifier, number: Int) {
    BoxWithConstraints {
        Column(
            modifier = modifier
                .clip(shape = RoundedCornerShape(4.dp))
                .fillMaxWidth()
                .padding(vertical = 53.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(id = R.drawable.img_ldst_quick_select),
                contentDescription = null,
            )

            // The count is passed as the format argument of the select_at_least string resource.
            Text(
                text = stringResource(R.string.select_at_least, number),
                style = AppTypography.bodySmallRegular().copy(color = ThemeColor.text.secondarySubdued.toColor()),
            )
        }
    }
}

/**
 * Draws the ten-digit row; list is the caller's quickFilterNumbers in pick order, and onSelect
 * receives the tapped digit itself, not a position.
 */
@Composable
private fun SelectFilterNumbers(
    modifier: Modifier,
    detail: LotteryDetail,
    list: List<Int>,
    onSelect: (index: Int) -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(32.dp)
            .clip(RoundedCornerShape(4.dp))
            .border(
                width = 1.dp,
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color(0x14FFFFFF),
                        Color(0x26FFFFFF)
                    )
                ),
                shape = RoundedCornerShape(4.dp)
            )
            .background(
                color = ThemeColor.black.c50.toColor(),
                shape = RoundedCornerShape(4.dp)
            )
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Digits 0 through 9 are shown for every lottery type; only the selection and the badge
        // depend on list.
        for (number in 0..9) {
            var sort = ""
            // Badges appear only for three-number lotteries with at least one pick; an empty sort
            // string means no badge is drawn.
            if (detail.isThreeNumber && list.isNotEmpty()) {
                // The same digit picked twice is marked with "*", otherwise the pick order is shown
                if (list.getOrNull(0) == list.getOrNull(1)) {
                    // getOrNull keeps a one-entry list safe: for [4] it compares 4 with null,
                    // takes the else branch and badges 4 with "1". For [5, 5] only digit 5 gets
                    // the star.
                    if (number == list.last()) {
                        sort = "*"
                    }
                } else {
                    // indexOf returns the first position, so [3, 7] badges 3 with "1" and 7 with
                    // "2".
                    val index = list.indexOf(number)
                    if (index >= 0) {
                        sort = (index + 1).toString()
                    }
                }
            }
            // Selection is by membership, so a digit that appears twice in list is highlighted
            // once.
            QuickNumberView(list.contains(number), number, sort) {
                onSelect(number)
            }
        }
    }
}

/**
 * The 32.dp outer box leaves room around the 24.dp tap target for the badge pinned to its top-end
 * corner.
 */
@Composable
private fun QuickNumberView(isSelected: Boolean, number: Int, sort: String, onClick: () -> Unit) {
    Box(modifier = Modifier.size(32.dp)) {
        // Only this tile carries the click handler and the selected background; its ripple uses
        // the theme's primary color, and the interaction source is remembered so it persists
        // across recompositions.
        Box(
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.Center)
                .clip(RoundedCornerShape(2.dp))
                .background(
                    if (isSelected) ThemeColor.background.primaryNormal.toColor() else Color.Transparent
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(color = MaterialTheme.colorScheme.primary),
                    onClick = onClick
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = number.toString(),
                style = AppTypography.bodyMediumRegular().copy(
                    color = if (isSelected) ThemeColor.primary.c900.toColor() else Color(
                        ThemeColor.text.neutralNormal.toColor().value
                    )
                )
            )
        }
        // The badge is drawn after the tile so it sits on top; dropShadow comes before clip in the
        // chain so the shadow is not cut to the circle.
        if (sort.isNotEmpty()) {
            Box(
                modifier = Modifier
                    .size(12.dp)
                    .dropShadow(CircleShape, Color.Black.copy(alpha = 0.2f), 4.dp, 4.dp)
                    .clip(CircleShape)
                    .background(Color(0xFFF0F0F0))
                    .align(Alignment.TopEnd),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = sort,
                    style = AppTypography.bodyXSmallBold().copy(
                        color = ThemeColor.text.neutralInvertNormal.toColor(),
                        fontSize = 8.sp,
                        lineHeight = 10.sp
                    )
                )
            }
        }
    }
}

/**
 * Lists the generated groups: a radio row per group that selects or clears the whole group, then a
 * scrollable grid of every number for one-by-one picks.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
private fun SelectNumbersView(
    viewStateList: List<List<Int>>,
    selectedNumbers: List<Int>,
    lotteryDetail: LotteryDetail,
    onAddNumber: (number: Int) -> Unit,
    onAddNumbers: (numbers: List<Int>) -> Unit,
    onRemoveNumber: (number: Int) -> Unit,
    onRemoveAllNumbers: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        viewStateList.firstOrNull()?.let {
            // The radio header appears only when the first group's size equals
            // lotteryDetail.maxTickets; otherwise only the grid is shown.
            if (lotteryDetail.maxTickets == it.size) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(24.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weighted spacers on both sides center the radio rows in the available width.
                    Spacer(modifier = Modifier.weight(1f))
                    // The gap shrinks as groups increase: 128.dp split over two groups is 64.dp.
                    // viewStateList is non-empty here, so the division never divides by zero.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(128.dp / viewStateList.size),
                        verticalAlignment = Alignment.Top
                    ) {
                        for (numberList in viewStateList) {
                            // Comparing sets ignores order and duplicates, so the row counts as
                            // selected when selectedNumbers holds exactly the group's distinct
                            // numbers.
                            val isSelectedRow =
                                numberList.toSet() == selectedNumbers.toSet()
                            // Numbers are zero-padded to maxNumbersPerTicket digits: with 2
                            // digits, 5 becomes "05".
                            val numbers = numberList.map { number ->
                                val pattern = "%0${lotteryDetail.maxNumbersPerTicket}d"
                                String.format(pattern, number)
                            }
                            // Tapping a selected row clears the whole selection through
                            // onRemoveAllNumbers, not just this group; tapping an unselected one
                            // hands the whole group to onAddNumbers.
                            SelectRowView(numbers, isSelectedRow) {
                                if (isSelectedRow) {
                                    onRemoveAllNumbers()
                                } else {
                                    onAddNumbers(numberList)
                                }
                            }
                        }
                    }
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
        // Only the grid scrolls; the radio header stays fixed above it.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            // Each group is split into rows of five, and weight(1f) shares a row's width among its
            // items, so a short last chunk gets wider cells: 12 numbers give rows of 5, 5 and 2.
            viewStateList.forEachIndexed { index, numberList ->
                numberList.chunked(5).forEach { numbers ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        numbers.forEach { number ->
                            val selected = selectedNumbers.contains(number)
                            // onClick adds the number and onSelectedClick removes it; the
                            // highlight list is computed from the group's index, so all cells of
                            // one group share it.
                            NumberView(
                                modifier = Modifier.weight(1f),
                                false,
                                selected = selected,
                                count = number,
                                index = lotteryDetail.maxNumbersPerTicket,
                                highlighted = Utils.getHighlightIndexList(index, lotteryDetail),
                                onClick = {
                                    onAddNumber(number)
                                },
                                onSelectedClick = {
                                    onRemoveNumber(number)
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}


/**
 * Shows a radio button and the group's span as first → last formatted number; an empty list yields
 * just the arrow. When selected, the text takes the primary text color.
 */
@Composable
private fun RowScope.SelectRowView(numbers: List<String>, selected: Boolean, onSelect: () -> Unit) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(selected = selected, onSelect = onSelect)

        Spacer(modifier = Modifier.width(6.dp))
        Text(
            text = "${numbers.firstOrNull() ?: ""} \u2192 ${numbers.lastOrNull() ?: ""}",
            style = AppTypography.bodySmallRegular().copy(color = if (selected) ThemeColor.text.primaryNormal.toColor() else Color(
                ThemeColor.text.neutralNormal.toColor().value)),
            textAlign = TextAlign.Center
        )
    }
}

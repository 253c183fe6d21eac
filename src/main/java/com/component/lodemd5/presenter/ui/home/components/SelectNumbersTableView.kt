/*
 * Renders the number-picking table for a lottery. SelectNumbersTableView keeps the chosen hundred
 * in remembered state, starting at 0. It shows ChooseHundredsView only when the lottery detail is
 * three-number. It then hands that hundred, the selected numbers and the pick callback to
 * TableNumbersView. Tapping a hundreds tab only changes the local state, while number picks go out
 * through onSelectNumber.
 */
package com.component.lodemd5.presenter.ui.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.component.lodemd5.presenter.ui.common.TableSelectNumberView
import com.component.lodemd5.presenter.ui.common.TableNumbersView
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail
import com.component.lodemd5.theme.AppTypography
import com.component.lodemd5.theme.ThemeColor
import com.component.lodemd5.theme.toColor
import com.component.lodemd5.utils.MockData

import app.theme.neutralC0ColorLodemd5

/**
 * Row of ten tabs, one for each hundred from 0 to 9; the tab whose index equals selectedHundred is
 * highlighted, and a tap reports that tab's index.
 */
@Composable
private fun ChooseHundredsView(
    selectedHundred: Int,
    onSelectNumber: (Int) -> Unit
) {
    Row(
        modifier = Modifier
            .heightIn(min = 32.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .background(ThemeColor.background.neutralSubdued.toColor())
            .padding(4.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        for (it in (0..9)) {
            // weight(1f) gives each of the ten tabs an equal share of the row width.
            HundredsView(Modifier.weight(1f), selectedHundred == it, number = it) {
                onSelectNumber(it)
            }
        }
    }
}

@Composable
private fun HundredsView(
    modifier: Modifier,
    selected: Boolean,
    number: Int,
    onClick: () -> Unit
) {
    // A single tab has a secondary background when selected and a transparent one otherwise, and
    // shows a primary-coloured ripple on tap.
    Box(
        modifier = modifier
            .heightIn(min = 24.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(if (selected) ThemeColor.background.secondaryNormal.toColor() else Color.Transparent)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = MaterialTheme.colorScheme.primary),
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // The label is the hundred followed by two x's, so number 3 shows as 3xx; maxLines = 1
        // stops narrow tabs from wrapping.
        Text(
            modifier = Modifier.padding(horizontal = 2.dp),
            text = "${number}xx",
            maxLines = 1,
            style = AppTypography.bodySmallRegular().copy(color = ThemeColor.neutralC0ColorLodemd5())
        )
    }
}

/**
 * 点选球view
 */
@Composable
fun SelectNumbersTableView(
    height: Dp = 0.dp,
    selectedNumbers: List<Int>,
    lotteryDetail: LDMD5LotteryDetail,
    onSelectNumber: (Int) -> Unit = {}
) {
    // The chosen hundred survives recomposition; it starts at 0, so the first tab is selected and
    // two-number lotteries pass 0 to TableNumbersView.
    val selectedHundred = remember {
        mutableIntStateOf(0)
    }
    TableSelectNumberView(
        modifier = Modifier.padding(horizontal = 12.dp),
        height = height
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (lotteryDetail.isThreeNumber) {
                // This callback only writes the local hundred and does not call the outer
                // onSelectNumber, so switching hundreds never counts as a number pick.
                ChooseHundredsView(selectedHundred.intValue, onSelectNumber = {
                    selectedHundred.intValue = it
                })
            }
            // TableNumbersView reads the current hundred, so switching tabs recomposes it with the
            // new value.
            TableNumbersView(selectedHundred.intValue, lotteryDetail, selectedNumbers, onSelectNumber)
        }
    }
}

/**
 * Preview of a two-number lottery, where the hundreds row is hidden and height keeps its 0.dp
 * default.
 */
@Composable
@Preview
private fun SelectNumbersTableViewPreview() {
    SelectNumbersTableView(
        selectedNumbers = listOf(27, 28, 29, 30, 31, 32),
        lotteryDetail = MockData.MOCK_LOTTERY_TWO_NUMBER
    )
}

/**
 * The same selection on a three-number lottery, which shows the hundreds row with 0xx selected.
 */
@Composable
@Preview
private fun SelectNumbersThreeTableViewPreview() {
    SelectNumbersTableView(
        selectedNumbers = listOf(27, 28, 29, 30, 31, 32),
        lotteryDetail = MockData.MOCK_LOTTERY_THREE_NUMBER
    )
}

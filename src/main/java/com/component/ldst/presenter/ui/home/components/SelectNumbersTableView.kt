/*
 * Renders a lottery number-picking table in which the caller owns which numbers are selected and
 * this view owns only the chosen hundreds digit. SelectNumbersTableView keeps that digit as
 * remembered state and passes it, with the selected list, to TableNumbersView inside a
 * TableSelectNumberView frame. For three-number lotteries, ChooseHundredsView is shown above the
 * table as a row of ten HundredsView cells labelled 0xx to 9xx. Tapping a cell writes its digit
 * back into the state, so both the row and the table recompose with the new hundred. Number taps
 * go straight to onSelectNumber and are never stored here.
 */
package com.component.ldst.presenter.ui.home.components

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.component.ldst.presenter.ui.common.TableNumbersView
import com.component.ldst.presenter.ui.common.TableSelectNumberView
import com.component.ldst.presenter.ui.home.model.LotteryDetail
import com.component.ldst.theme.AppTypography
import com.component.ldst.theme.ThemeColor
import com.component.ldst.theme.toColor
import com.component.ldst.utils.MockData

/**
 * Uses the two-number mock, so only the table is drawn, with no hundreds row.
 */
@Preview
@Composable
private fun SelectNumbersTableViewPreview() {
    SelectNumbersTableView(
        selectedNumbers = listOf(27, 28, 29, 30, 31, 32),
        lotteryDetail = MockData.MOCK_LOTTERY_TWO_NUMBER,
    )
}

/**
 * Uses the three-number mock, so the hundreds row appears above the table.
 */
@Preview
@Composable
private fun SelectNumbersThreeTableViewPreview() {
    SelectNumbersTableView(
        selectedNumbers = listOf(27, 28, 29, 30, 31, 32),
        lotteryDetail = MockData.MOCK_LOTTERY_THREE_NUMBER,
    )
}

@Composable
private fun ChooseHundredsView(
    hundred: Int,
    onSelect: (Int) -> Unit,
) {
    Row(
        modifier = Modifier
            .heightIn(min = 32.dp)
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(ThemeColor.neutral.c700.toColor())
            .padding(4.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top,
    ) {
        // Yields the digits 0 through 9, and each cell takes an equal weight of the row width;
        // only the cell whose digit equals hundred is drawn as selected, for example hundred = 3
        // highlights 3xx.
        repeat(10) { number ->
            val onSelectHundred: () -> Unit = {
                onSelect(number)
            }

            HundredsView(
                modifier = Modifier.weight(1f),
                selected = number == hundred,
                number = number,
                onClick = onSelectHundred,
            )
        }
    }
}

@Composable
private fun HundredsView(
    modifier: Modifier,
    selected: Boolean,
    number: Int,
    onClick: () -> Unit,
) {
    // The clip comes before the background so the highlight follows the rounded corners; each cell
    // remembers its own interaction source and shows a primary-coloured ripple on tap.
    Box(
        modifier = modifier
            .heightIn(min = 24.dp)
            .clip(RoundedCornerShape(2.dp))
            .background(
                if (selected) ThemeColor.third.c600.toColor() else Color.Transparent,
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = MaterialTheme.colorScheme.primary),
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Bold text marks the selected cell alongside its background colour.
        val textStyle = if (selected) {
            AppTypography.bodySmallBold()
        } else {
            AppTypography.bodySmallRegular()
        }

        // The label is the digit followed by "xx", so 3 shows as "3xx"; maxLines = 1 keeps it on
        // one line within its narrow weighted cell.
        Text(
            text = "${number}xx",
            modifier = Modifier
                .padding(horizontal = 2.dp),
            color = ThemeColor.neutral.c0.toColor(),
            maxLines = 1,
            style = textStyle,
        )
    }
}

/**
 * height defaults to 0.dp and is passed to TableSelectNumberView as its width argument;
 * onSelectNumber defaults to a no-op.
 */
@Composable
fun SelectNumbersTableView(
    height: Dp = 0.dp,
    selectedNumbers: List<Int>,
    lotteryDetail: LotteryDetail,
    onSelectNumber: (Int) -> Unit = {},
) {
    // Starts at 0, so lotteries that never show the hundreds row always pass hundred = 0 to the
    // table.
    var hundred by remember { mutableIntStateOf(0) }

    TableSelectNumberView(
        modifier = Modifier.padding(horizontal = 12.dp),
        width = height,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (lotteryDetail.isThreeNumber) {
                // Assigning the tapped digit updates the state, which recomposes this function and
                // gives both the row and the table the new value.
                ChooseHundredsView(hundred) { hundred = it }
            }
            TableNumbersView(
                hundred = hundred,
                lotteryDetail = lotteryDetail,
                selectedList = selectedNumbers,
                onSelect = onSelectNumber,
            )
        }
    }
}

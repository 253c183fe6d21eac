/*
 * Shows a lottery ticket's numbers as one or two centred rows of NumberView balls: the first five
 * entries go in the top row and any others in a second row. When filled is true, the list is
 * padded with null slots up to maxTickets, so empty slots appear as unselected balls. When filled
 * is false, only the chosen numbers are drawn. Tapping a ball that holds a number passes that
 * number to onSelect.
 */
package com.component.ldst.presenter.ui.common

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.ldst.presenter.ui.home.model.LotteryDetail
import com.component.ldst.utils.MockData

@Composable
fun NumberListView(
    filled: Boolean,
    lotteryDetail: LotteryDetail,
    selectedNumbers: List<Int>,
    onSelect: (Int) -> Unit = {},
) {

    // One slot per ticket; slots without a selected number stay null
    val filledNumbers = List(lotteryDetail.maxTickets) { selectedNumbers.getOrNull(it) }


    // Filled mode draws from the padded slots and plain mode from the raw selection; both split at
    // index 5.
    val topNumbers = if (filled) {
        filledNumbers.take(5)
    } else {
        selectedNumbers.take(5)
    }
    val bottomNumbers = if (filled) {
        // For example, with maxTickets 10 and 8 selected numbers, the bottom row gets 3 numbers
        // followed by 2 nulls.
        if (filledNumbers.size > 5) {
            filledNumbers.slice(5..filledNumbers.lastIndex)
        } else {
            emptyList()
        }
    } else {
        if (selectedNumbers.size > 5) {
            selectedNumbers.slice(5..selectedNumbers.lastIndex)
        } else {
            emptyList()
        }
    }
    // animateContentSize animates the height change when the second row appears or disappears.
    Column(
        modifier = Modifier.fillMaxWidth().animateContentSize(),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            topNumbers.forEach { number ->
                Box(
                    modifier = Modifier.weight(1f, false).widthIn(max = 70.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // A null slot is drawn unselected with a null count.
                    val numberSelected = number != null
                    NumberView(
                        modifier = Modifier.fillMaxWidth(),
                        selectable = false,
                        selected = numberSelected,
                        count = number,
                        index = lotteryDetail.maxNumbersPerTicket,
                        onSelectedClick = {
                            number?.let {
                                // Null slots never trigger onSelect.
                                onSelect(it)
                            }
                        },
                    )
                }
            }
        }
        // The second row is only composed when there are more than five entries.
        if (bottomNumbers.isNotEmpty()) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                bottomNumbers.forEach { number ->
                    Box(
                        modifier = Modifier.weight(1f, false).widthIn(max = 70.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        val numberSelected = number != null
                        NumberView(
                            modifier = Modifier.fillMaxWidth(),
                            selectable = false,
                            selected = numberSelected,
                            count = number,
                            index = lotteryDetail.maxNumbersPerTicket,
                            onSelectedClick = {
                                number?.let {
                                    onSelect(it)
                                }
                            },
                        )
                    }

                }
            }

        }
    }
}


@Preview
@Composable
private fun BallNumberListViewPreview() {

    // Eight numbers unfilled give a top row of five and a bottom row of three.
    NumberListView(filled = false, selectedNumbers = listOf(30, 32, 35, 36, 37, 38, 39, 40), lotteryDetail = MockData.MOCK_LOTTERY_TWO_NUMBER)
}

@Preview
@Composable
private fun FilledBallNumberListViewPreview() {

    // Filled mode pads or trims these eight numbers to the mock lottery's maxTickets.
    NumberListView(filled = true, selectedNumbers = listOf(30, 32, 35, 36, 37, 38, 39, 40), lotteryDetail = MockData.MOCK_LOTTERY_TWO_NUMBER)
}

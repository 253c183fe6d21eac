/*
 * Draws a ticket's chosen numbers as one or two centered rows of NumberView chips. The first row
 * holds at most five and the second holds the rest. In filled mode the list is padded with null
 * slots up to the lottery's ticket limit, so empty positions still show as unselected chips.
 * Otherwise only the given numbers appear. Tapping a chip passes its number to onSelect, and empty
 * chips ignore taps.
 */
package com.component.lodemd5.presenter.ui.common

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

import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail
import com.component.lodemd5.utils.MockData

@Composable
fun NumberListView(
    filled: Boolean,
    lotteryDetail: LDMD5LotteryDetail,
    selectedNumbers: List<Int?>,
    onSelect: (Int) -> Unit = { }
) {
    // One slot per ticket; slots without a selected number stay empty (null)
    val maxTickets = lotteryDetail.maxTickets
    // getOrNull yields null past the end of selectedNumbers, and entries beyond maxTickets are
    // dropped. For example, maxTickets 10 with three numbers gives three values followed by seven
    // nulls.
    val numbers = ArrayList<Int?>(maxTickets)
    for (index in 0 until maxTickets) {
        numbers.add(selectedNumbers.getOrNull(index))
    }
    // Only filled mode reads the padded list. Unfilled mode splits selectedNumbers as given, so
    // its length is not capped by maxTickets.
    val line1 = if (filled) numbers.take(5) else selectedNumbers.take(5)
    var line2: List<Int?> = emptyList()
    if (filled) {
        if (numbers.size > 5) {
            // Everything after the fifth slot goes to the second row, so that row can hold more
            // than five chips. With eight numbers, line2 holds indices 5 to 7.
            line2 = numbers.slice(5..numbers.lastIndex)
        }
    } else if (selectedNumbers.size > 5) {
        line2 = selectedNumbers.slice(5..selectedNumbers.lastIndex)
    }

    // animateContentSize smooths the height change when the second row appears or disappears.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            line1.forEach { number ->
                Box(
                    modifier = Modifier
                        .weight(1f, false)
                        .widthIn(max = 70.dp), contentAlignment = Alignment.TopStart
                ) {
                    NumberView(
                        modifier = Modifier.fillMaxWidth(),
                        selectable = false,
                        isSelected = number != null,
                        number = number,
                        padLength = lotteryDetail.maxNumbersPerTicket,
                        onClick = { number?.let { onSelect.invoke(it) } }
                    )
                }
            }
        }
        // The second row is composed only when something follows the fifth slot.
        if (line2.isNotEmpty()) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                line2.forEach { number ->
                    Box(
                        modifier = Modifier
                            .weight(1f, false)
                            .widthIn(max = 70.dp), contentAlignment = Alignment.TopStart
                    ) {
                        NumberView(
                            modifier = Modifier.fillMaxWidth(),
                            selectable = false,
                            isSelected = number != null,
                            number = number,
                            padLength = lotteryDetail.maxNumbersPerTicket,
                            onClick = { number?.let { onSelect.invoke(it) } }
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
    // Unfilled preview: the eight numbers show as five chips, then three.
    NumberListView(
        false,
        MockData.MOCK_LOTTERY_TWO_NUMBER,
        listOf(30, 32, 35, 36, 37, 38, 39, 40)
    )
}

@Preview
@Composable
private fun FilledBallNumberListViewPreview() {
    // Filled preview: the same numbers are padded with empty chips up to the mock lottery's ticket
    // limit.
    NumberListView(
        true,
        MockData.MOCK_LOTTERY_TWO_NUMBER,
        listOf(30, 32, 35, 36, 37, 38, 39, 40)
    )
}

/*
 * Draws a tappable grid of one hundred lottery numbers as twenty lazily built rows of five, and
 * picks the range from the lottery type in lotteryDetail. The caller owns the selection state.
 * Each cell reads whether it is selected from selectedList and reports taps through onSelect,
 * which the caller must use to rebuild that list. The two previews feed mock lotteries into the
 * same composable.
 */
package com.component.ldst.presenter.ui.common

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.ldst.presenter.ui.home.model.LotteryDetail
import com.component.ldst.utils.MockData

/**
 * Renders nothing when lotteryDetail is neither a two-number nor a three-number lottery. hundred
 * is read only in the three-number branch.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun TableNumbersView(
    hundred: Int,
    lotteryDetail: LotteryDetail,
    selectedList: List<Int>,
    onSelect: (Int) -> Unit = {}
) {
    BoxWithConstraints {
        when {
            // Checked first, so a detail with both flags set is shown as a two-number grid
            // covering 0 to 99.
            lotteryDetail.isTwoNumber -> {
                LazyColumn(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Each tens group is split into two rows of five numbers
                    (0..9).forEach { tens ->
                        (0..1).forEach { row ->
                            item {
                                // Weight 1f on each cell gives the five cells equal widths within
                                // the row.
                                Row(
                                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                                    verticalAlignment = Alignment.Top
                                ) {
                                    (0..4).forEach { col ->
                                        val num = 5 * row + (tens * 10 + col)
                                        // Both tap callbacks send the same number, so toggling on
                                        // and off is left to onSelect. For example, tens 3, row 1,
                                        // col 2 gives 5 + 30 + 2 = 37. Each cell checks its
                                        // selection with a linear scan of selectedList.
                                        NumberView(
                                            count = num,
                                            selected = num in selectedList,
                                            index = lotteryDetail.maxNumbersPerTicket,
                                            modifier = Modifier.weight(1f),
                                            showClear = false,
                                            onClick = { onSelect(num) },
                                            onSelectedClick = { onSelect(num) },
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Covers hundred*100 through hundred*100+99, so with hundred 6 that is 600 to 699.
            lotteryDetail.isThreeNumber -> {
                LazyColumn(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Numbers of the given hundred, each tens group split into two rows of five
                    (0..9).forEach { tens ->
                        (0..1).forEach { row ->
                            item {
                                Row(
                                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                                    verticalAlignment = Alignment.Top
                                ) {
                                    (0..4).forEach { col ->
                                        val num = 5 * row + (tens * 10 + hundred * 100 + col)
                                        // For hundred 6, tens 4, row 1, col 0 the number is 5 + 40
                                        // + 600 + 0 = 645.
                                        NumberView(
                                            count = num,
                                            selected = num in selectedList,
                                            index = lotteryDetail.maxNumbersPerTicket,
                                            modifier = Modifier.weight(1f),
                                            showClear = false,
                                            onClick = { onSelect(num) },
                                            onSelectedClick = { onSelect(num) },
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun TableNumbersViewPreview() {
    // hundred 0 is ignored here because the mock is a two-number lottery, so numbers 1 to 5 show
    // as selected.
    TableNumbersView(
        0,
        MockData.MOCK_LOTTERY_TWO_NUMBER,
        listOf(1, 2, 3, 4, 5)
    )
}

@Preview
@Composable
private fun TableNumbersThreeNumberViewPreview() {
    // With hundred 6 the grid spans 600 to 699, so none of the listed numbers 1 to 5 appear
    // selected.
    TableNumbersView(
        6,
        MockData.MOCK_LOTTERY_THREE_NUMBER,
        listOf(1, 2, 3, 4, 5)
    )
}

/*
 * Lays out a scrollable table of lottery numbers the user can select. In two-digit mode it shows
 * 0–99; in three-digit mode it shows the hundred block chosen by hundred (hundred*100 to
 * hundred*100+99). Each tens group is split into two rows of five cells. Selection state belongs
 * to the caller: a cell is highlighted when its number is in selectedList, and taps are reported
 * through onSelect.
 */
package com.component.lodemd5.presenter.ui.common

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
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail
import com.component.lodemd5.utils.MockData

/**
 * 表格选择号码
 *
 * @param hundred 三位数号码的百位数字
 * @param lotteryDetail MD5彩票信息
 * @param selectedList 选中的号码
 * @param onSelect 选择号码回调
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun TableNumbersView(hundred: Int, lotteryDetail: LDMD5LotteryDetail,selectedList: List<Int>, onSelect: (Int) -> Unit = {}) {
    BoxWithConstraints {
        // isTwoNumber is checked first, so it wins if both flags are set; if neither is set,
        // nothing is drawn.
        if (lotteryDetail.isTwoNumber) {
            LazyColumn (horizontalAlignment = Alignment.CenterHorizontally) {
                // Ten tens groups times two rows gives 20 lazy items, each one a row of five
                // cells.
                for (tens in 0..9) {
                    for (row in 0..1) {
                        item {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                                verticalAlignment = Alignment.Top
                            ) {
                                for (index in 0..4) {
                                    // Row 0 holds the low half of a tens group and row 1 the high
                                    // half; for example, tens=3, row=1, index=2 gives 30+2+5=37.
                                    val number = tens * 10 + index + 5 * row
                                    // weight(1f) gives each of the five cells an equal share of
                                    // the row width.
                                    NumberView(
                                        Modifier.weight(1f),
                                        false,
                                        isSelected = selectedList.contains(number),
                                        number = number,
                                        padLength = lotteryDetail.maxNumbersPerTicket,
                                        onLongClick = { onSelect(number) },
                                        onClick = { onSelect(number) }
                                    )
                                }
                            }
                        }
                    }
                }
            }
        } else if (lotteryDetail.isThreeNumber) {
            // Same grid as the two-digit branch, offset by the hundred block.
            LazyColumn (horizontalAlignment = Alignment.CenterHorizontally) {
                for (tens in 0..9) {
                    for (row in 0..1) {
                        item {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                                verticalAlignment = Alignment.Top
                            ) {
                                for (index in 0..4) {
                                    // For example, hundred=6, tens=4, row=0, index=1 gives 641;
                                    // hundred is not range-checked, so the caller picks the block.
                                    val number = hundred * 100 + tens * 10 + index + 5 * row
                                    NumberView(
                                        Modifier.weight(1f),
                                        false,
                                        isSelected = selectedList.contains(number),
                                        number = number,
                                        padLength = lotteryDetail.maxNumbersPerTicket,
                                        onLongClick = { onSelect(number) },
                                        onClick = { onSelect(number) }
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

/**
 * MD5 两位数彩票号码预览
 */
@Composable
@Preview
private fun TableNumbersViewPreview() {
    // With hundred 0, the selected numbers 1–5 fall in the first two rows (cells 1–4 in row 0 and
    // 5 in row 1), so those cells appear selected.
    TableNumbersView(hundred = 0,lotteryDetail = MockData.MOCK_LOTTERY_TWO_NUMBER, selectedList = listOf(1, 2, 3, 4, 5))
}

/**
 * MD5 三位数彩票号码预览
 */
@Composable
@Preview
private fun TableNumbersThreeNumberViewPreview() {
    // With hundred 6 the cells show 600–699, so selected numbers 1–5 match no cell and nothing
    // appears selected.
    TableNumbersView(hundred = 6,lotteryDetail =  MockData.MOCK_LOTTERY_THREE_NUMBER, selectedList = listOf(1, 2, 3, 4, 5))
}

/*
 * Draws a 10×10 grid of tappable lottery number balls inside BoxWithConstraints, scaled to the
 * available width. The maximum width, a default ball size and the 4dp spacing are converted to
 * pixels and passed to Utils.calculateBallScaleSize, which gives the scale for every ball.
 * Two-number lotteries show 0–99, and three-number lotteries show the block of 100 chosen by
 * hundred. The caller holds selectedList and gets each tapped number through onSelect.
 */
package android.component.lode3m.presenter.ui.common

import android.annotation.SuppressLint
import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail
import android.component.lode3m.utils.MockData
import android.component.lode3m.utils.Utils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun TableNumbersView(
    hundred: Int,
    lotteryDetail: LD3MLotteryDetail,
    selectedList: List<Int>,
    onSelect: (Int) -> Unit = {}
) = BoxWithConstraints {
    // constraints.maxWidth is already in pixels, so the dp sizes below are turned into pixels with
    // the current density before being passed to the scale calculation.
    val screenWidth = constraints.maxWidth.toFloat()
    val padding = 4.dp
    val ballViewWidth = with(LocalDensity.current) { BALL_VIEW_DEFAULT_SIZE.toPx() }
    val spacing = with(LocalDensity.current) { padding.toPx() }
    val ballWidth = Utils.calculateBallScaleSize(
        totalPadding = screenWidth,
        paddingStartEnd = ballViewWidth,
        betweenPadding = spacing,
        ballCount = 10
    )
    // The two-number case is checked first; if the detail is neither kind, nothing is drawn.
    if(lotteryDetail.isTwoNumber) {
        Column(
            verticalArrangement = Arrangement.spacedBy(padding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            repeat(10) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(padding),
                    verticalAlignment = Alignment.Top
                ) {
                    // With row it and column col, index = it * 10 + col, so row 3, column 7 gives
                    // 37.
                    repeat(10) { col ->
                        val index = it * 10 + col
                        // Both callbacks given to BallView report the same index, so the caller
                        // handles a tap the same way through either one.
                        BallView(
                            false,
                            selected = selectedList.contains(index),
                            number = index,
                            numberFormat = lotteryDetail.maxNumbersPerTicket,
                            scale = ballWidth,
                            onClick = { onSelect.invoke(index) }
                        ) { onSelect.invoke(index) }
                    }
                }
            }
        }
    } else if(lotteryDetail.isThreeNumber) {
        Column(
            verticalArrangement = Arrangement.spacedBy(padding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            repeat(10) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(padding),
                    verticalAlignment = Alignment.Top
                ) {
                    // For example, hundred 6, row 2, column 5 gives 625.
                    repeat(10) { col ->
                        // Numbers of the selected hundred: hundred * 100 + row * 10 + column
                        val index = it * 10 + hundred * 100 + col
                        BallView(
                            false,
                            selected = selectedList.contains(index),
                            number = index,
                            numberFormat = lotteryDetail.maxNumbersPerTicket,
                            scale = ballWidth,
                            onClick = { onSelect.invoke(index) }
                        ) { onSelect.invoke(index) }
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun TableNumbersViewPreview() {
    TableNumbersView(0, MockData.MOCK_LOTTERY_TWO_NUMBER, listOf(1,2,3,4,5) )
}

@Preview
@Composable
private fun TableNumbersThreeNumberViewPreview() {
    // Hundred 6 shows 600–699, so none of the listed selections 1–5 appear selected here.
    TableNumbersView(6, MockData.MOCK_LOTTERY_THREE_NUMBER, listOf(1,2,3,4,5) )
}

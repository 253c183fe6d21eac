/*
 * Shows the chosen `DoubleOdd` entries as one centred row of chips. Each chip is drawn as selected
 * but not selectable. Tapping a chip passes that exact entry back through `onSelect`, so the
 * caller decides whether to remove or toggle it. The outer column animates its size, so adding or
 * removing entries resizes smoothly instead of jumping.
 */
package com.component.lodemd5.presenter.ui.common

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.component.lodemd5.presenter.ui.home.model.DoubleOdd
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail
import com.component.lodemd5.utils.MockData

@Composable
fun DoubleOddListView(lotteryDetail: LDMD5LotteryDetail, selectedDoubleOdds: List<DoubleOdd>, onSelect: (DoubleOdd) -> Unit = {}) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The row has no width modifier, so it is only as wide as its chips and is centred by the
        // column's horizontal alignment.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Chips keep the order of `selectedDoubleOdds`, and duplicate entries each get their
            // own chip.
            selectedDoubleOdds.forEach {
                val nameRes = it.nameRes
                // Entries whose `nameRes` is null get no chip and take no 4dp spacing slot.
                if (nameRes != null) {
                    // `widthIn(max = 70.dp)` caps each chip at 70dp, whatever `fillMaxWidth` asks
                    // for. `padLength` comes from the lottery's `maxNumbersPerTicket`.
                    NumberView(Modifier
                        .widthIn(max = 70.dp)
                        .fillMaxWidth(1f),
                        selectable = false,
                        isSelected = true,
                        text = stringResource(id = nameRes),
                        padLength = lotteryDetail.maxNumbersPerTicket, onClick = { onSelect.invoke(it)})
                }
            }
        }
    }
}
@Composable
@Preview
private fun BallNumberListViewPreview() {
    // Previews `NumberListView` using mock two-number lottery data and eight sample numbers.
    NumberListView(filled = false, MockData.MOCK_LOTTERY_TWO_NUMBER, listOf(30, 32, 35, 36, 37, 38, 39, 40))
}

@Composable
@Preview
private fun FilledBallNumberListViewPreview() {
    // The same data as the preview above, with `filled` set to true.
    NumberListView(filled = true, MockData.MOCK_LOTTERY_TWO_NUMBER, listOf(30, 32, 35, 36, 37, 38, 39, 40))
}

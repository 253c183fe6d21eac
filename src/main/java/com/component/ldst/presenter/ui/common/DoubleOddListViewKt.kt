/*
 * Shows the selected `DoubleOdd` entries as one horizontal row of chips, centered in a full-width
 * column. The column animates its size when the selection changes. Each chip is drawn as selected
 * but not selectable, and clicking it calls `onSelect` with that chip's own entry. The previews
 * here render `NumberListView` with mock lottery data and fixed numbers, not this composable.
 */
package com.component.ldst.presenter.ui.common

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.component.ldst.presenter.ui.home.model.DoubleOdd
import com.component.ldst.presenter.ui.home.model.LotteryDetail
import com.component.ldst.utils.MockData

/**
 * Unfilled variant: the first argument is `false`, while the fixed numbers 30 to 40 are the same
 * as in the filled preview.
 */
@Preview
@Composable
private fun BallNumberListViewPreview() {
    NumberListView(
        false,
        MockData.MOCK_LOTTERY_TWO_NUMBER,
        listOf(30, 32, 35, 36, 37, 38, 39, 40),
    )
}

/**
 * `lotteryDetail` is used only to supply `maxNumbersPerTicket`, which is passed as `index` to
 * every chip. As a result, all chips in the row share one index value.
 */
@Composable
fun DoubleOddListView(
    lotteryDetail: LotteryDetail,
    selectedDoubleOdds: List<DoubleOdd>,
    onSelect: (DoubleOdd) -> Unit = {},
) {
    // `animateContentSize` smooths the height change when the row appears, disappears or
    // re-measures after `selectedDoubleOdds` changes.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The row has no width modifier, so it is only as wide as its chips plus 4dp gaps, and the
        // column centers it.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Chips keep the list order, and entries whose `nameRes` is null are skipped with no
            // placeholder. The click lambda is remembered with `onSelect` and `odd` as keys, so
            // the same lambda is reused across recompositions until either of them changes.
            selectedDoubleOdds.forEach { odd ->
                odd.nameRes?.let { id ->
                    NumberView(
                        modifier = Modifier
                            .widthIn(max = 70.dp)
                            .fillMaxWidth(fraction = 1f),
                        selectable = false,
                        selected = true,
                        text = stringResource(id),
                        index = lotteryDetail.maxNumbersPerTicket,
                        onClick = remember(onSelect, odd) {
                            { onSelect(odd) }
                        },
                    )
                }

            }
        }
    }
}

/**
 * Filled variant: the first argument is `true`, with the same mock lottery data and numbers as the
 * unfilled preview.
 */
@Preview
@Composable
private fun FilledBallNumberListViewPreview() {
    NumberListView(
        true,
        MockData.MOCK_LOTTERY_TWO_NUMBER,
        listOf(30, 32, 35, 36, 37, 38, 39, 40),
    )
}

/*
 * Shows a lottery ticket's picked numbers as balls in up to two centered rows, with five in the
 * first row and the rest in the second. When the ticket is fully selected, the picks are padded
 * with null slots up to maxTickets, so empty slots are drawn too. Taps on numbered balls are
 * passed to onSelect.
 */
package android.component.lode3m.presenter.ui.common

import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail
import android.component.lode3m.utils.MockData
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun BallNumberListView(
    isFullySelected: Boolean,
    lotteryDetail: LD3MLotteryDetail,
    selectedNumbers: List<Int?>,
    onSelect: (Int) -> Unit = {}
) {
    // Pads or trims the picks to exactly maxTickets entries. getOrNull yields null past the end of
    // selectedNumbers, and any picks beyond maxTickets are dropped. With maxTickets 10 and eight
    // picks, this gives the eight numbers followed by two nulls.
    val listOptional = buildList(lotteryDetail.maxTickets) {
        repeat(lotteryDetail.maxTickets) {
            add(selectedNumbers.getOrNull(it))
        }
    }

    // First row holds up to five balls, the rest go to a second row
    val first = when {
        // Only the fully selected case uses the padded list. Otherwise just the actual picks are
        // shown, so no empty slots appear.
        isFullySelected -> listOptional.take( 5 )
        else -> selectedNumbers.take( 5 )
    }
    val last = when {
        // subList(5, lastIndex + 1) takes everything from index 5 to the end, with no upper cap.
        // In the ten-entry padded example this is three numbers and two nulls. Unpadded with eight
        // picks, it is the last three numbers.
        isFullySelected -> if (listOptional.size > 5) listOptional.subList(5, listOptional.lastIndex + 1) else emptyList()
        else -> if (selectedNumbers.size > 5) selectedNumbers.subList(5, selectedNumbers.lastIndex + 1) else emptyList()
    }
    // animateContentSize animates the height change when the second row appears or disappears.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(32.dp),
        ) {
            first.forEach {
                // A null entry is drawn as an unselected ball. maxNumbersPerTicket is passed
                // through as the ball's numberFormat.
                BallView(
                    selected = it != null,
                    numberFormat = lotteryDetail.maxNumbersPerTicket,
                    number = it,
                    onSelectedClick = {
                        if (it != null) {
                            // Taps on empty slots are ignored, so onSelect only ever receives real
                            // numbers.
                            onSelect(it)
                        }
                    }
                )
            }
        }
        // Leaves out the second row entirely when five or fewer entries are shown, so no extra
        // spacing is added.
        if (last.isNotEmpty()) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(32.dp),
            ) {
                last.forEach {
                    BallView(
                        onSelectedClick = {
                            if (it != null) {
                                onSelect(it)
                            }
                        },
                        selected = it != null,
                        numberFormat = lotteryDetail.maxNumbersPerTicket,
                        number = it,
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun BallNumberListViewPreview() {
    // Both previews use the same eight picks and differ only in isFullySelected, showing the
    // unpadded and padded layouts.
    BallNumberListView(
        isFullySelected = false,
        lotteryDetail = MockData.MOCK_LOTTERY_TWO_NUMBER,
        selectedNumbers = listOf<Int?>(30,32,35,36,37,38,39,40),
    )
}

@Preview
@Composable
private fun FilledBallNumberListViewPreview() {
    BallNumberListView(
        isFullySelected = true,
        lotteryDetail = MockData.MOCK_LOTTERY_TWO_NUMBER,
        selectedNumbers = listOf<Int?>(30,32,35,36,37,38,39,40),
    )
}

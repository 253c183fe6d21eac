/*
 * Renders the panel for a lottery pick that shows the chosen numbers: a header with the filled
 * count against the ticket limit, buttons for guide, random fill and clear, and a grid of slots
 * below it. PickNumberView holds only the showGuide flag. The selected numbers come from the
 * caller, and every change goes back out through onRemoveNumber, onRandom and onClearAll.
 * NumbersListView pads the selection to maxTickets and lays the slots out in one or two rows.
 */
package com.component.lodemd5.presenter.ui.home.components

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.animation.animateContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.ThemeUtils
import com.component.lodemd5.presenter.ui.common.BackgroundRadialView
import com.component.lodemd5.presenter.ui.common.NumberView
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail
import com.component.lodemd5.theme.AppTypography
import com.component.lodemd5.theme.ThemeColor
import com.component.lodemd5.utils.MockData

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun PickNumberView(
    modifier: Modifier = Modifier,
    lotteryDetail: LDMD5LotteryDetail,
    selectedNumbers: List<Int?>,
    onRemoveNumber: (Int) -> Unit = {},
    onRandom: () -> Unit = {},
    onClearAll: () -> Unit = {},
    onBlurBackground: (Boolean) -> Unit = {},
) {
    // Held with remember, so it lasts across recompositions but resets when this composable leaves
    // the composition.
    var showGuide by remember { mutableStateOf(false) }
    BackgroundRadialView(
        modifier = modifier,
        leftColor = Color(0x202020),
        centerColor = Color(0xFF05B6FB),
        rightColor = Color(0x202020),
        strokeColor = Color(0xFF05B6FB),
    ) {
        // header: Title + action buttons (guide/random/clear)
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(horizontal = 8.dp),
        ) {
            // Header left title
            Text(
                text = stringResource(com.component.lodemd5.R.string.selected_numbers_colon),
                style = AppTypography.bodySmallRegular().copy(
                    color = ThemeUtils.neutralC0ColorLodemd5(ThemeColor)
                ),
            )
            // The count is the list's size, so null entries in selectedNumbers are counted as
            // well; listOf(27, 28) shows " 2/" followed by maxTickets.
            Text(
                text = " ${selectedNumbers.size}/${lotteryDetail.maxTickets}",
                style = AppTypography.bodySmallBold().copy(
                    color = ThemeUtils.neutralC0ColorLodemd5(ThemeColor)
                ),
            )

            // Takes up the spare width so the three buttons sit at the end of the header.
            Spacer(Modifier.weight(1f))

            // Guide button
            OutlinedButton(
                modifier = Modifier.heightIn(min = 24.dp),
                iconRes = com.component.lodemd5.R.drawable.ic_guide,
                textRes = com.component.lodemd5.R.string.guide,
                onClick = {
                    onBlurBackground.invoke(true)
                    showGuide = true
                }
            )

            Spacer(Modifier.width(8.dp))
            OutlinedButton(
                modifier = Modifier.size(24.dp),
                iconRes = com.component.lodemd5.R.drawable.ic_random,
                onClick = onRandom,
            )

            Spacer(Modifier.width(8.dp))
            OutlinedButton(
                modifier = Modifier.size(24.dp),
                iconRes = com.component.lodemd5.R.drawable.ic_clear,
                onClick = onClearAll,
            )
        }

        Spacer(Modifier.height(8.dp))

        NumbersListView(
            detail = lotteryDetail,
            selectedNumbers = selectedNumbers,
            onRemoveNumber = onRemoveNumber
        )
    }
    // The sheet exists only while showGuide is true. On dismiss it clears the caller's blur first
    // and then removes itself by resetting the flag, so the blur follows the sheet.
    if (showGuide) {
        GuideBottomSheet(
            lotteryDetail = lotteryDetail,
            onDismiss = {
                onBlurBackground.invoke(false)
                showGuide = false
            }
        )
    }
}

/**
 * Draws one slot per ticket and turns a tap on a filled slot into a removal request.
 */
@Composable
private fun NumbersListView(
    detail: LDMD5LotteryDetail,
    selectedNumbers: List<Int?>,
    onRemoveNumber: (Int) -> Unit = {},
) {
    val totalTickets = detail.maxTickets
    // Always has exactly maxTickets entries: missing positions become null empty slots, and
    // selections past maxTickets are dropped. For example, maxTickets 6 with [27, 28] gives [27,
    // 28, null, null, null, null]. A maxTickets of zero or less gives an empty list and draws
    // nothing.
    val paddedNumbers = (0 until totalTickets).map { selectedNumbers.getOrNull(it) }
    // With more than 4 tickets the first row takes half, rounded down, so 7 tickets split 3 and 4.
    // With 4 or fewer, 5 per row keeps everything in a single row.
    val maxPerRow = if (totalTickets > 4) {
        totalTickets / 2
    } else {
        5
    }
    // Split into two rows dynamically
    val firstRow = paddedNumbers.take(maxPerRow)
    // Holds the slots that did not fit in the first row, and is empty when all of them fit.
    val secondRow =
        if (paddedNumbers.size > maxPerRow) paddedNumbers.slice(maxPerRow..paddedNumbers.lastIndex) else emptyList()

    // animateContentSize animates the height change when the second row appears or disappears.
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize()
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(horizontal = 8.dp),
        ) {
            // First Row
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // A row with fewer than 5 slots caps each slot at 70dp instead of stretching it;
                // with 5 or more, the slots share the row width equally through weight. For
                // example, 6 tickets give rows of 3 and 3, both capped, while 10 give rows of 5
                // and 5, both weighted.
                firstRow.forEach { number ->
                    val modifier = if (firstRow.size < 5) {
                        Modifier
                            .widthIn(max = 70.dp) // cap max width
                            .fillMaxWidth(1f)
                    } else {
                        Modifier.weight(1f)
                    }

                    // Slots are display-only (selectable false). Only non-null slots are drawn as
                    // selected, and maxNumbersPerTicket is passed through as padLength.
                    NumberView(
                        modifier = modifier,
                        selectable = false,
                        isSelected = number != null,
                        number = number,
                        padLength = detail.maxNumbersPerTicket,
                        onClick = {
                            if (number != null) {
                                // Passes the number value, not its position, so a number that
                                // appears twice cannot be told apart by the caller. Empty slots
                                // ignore taps.
                                onRemoveNumber.invoke(number)
                            }
                        }
                    )
                }
            }

            // Second Row
            if (secondRow.isNotEmpty()) {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // Sized by its own slot count, so the two rows can differ: 9 tickets give 4
                    // capped slots above 5 weighted ones.
                    secondRow.forEach { number ->
                        val modifier = if (secondRow.size < 5) {
                            Modifier
                                .widthIn(max = 70.dp)
                                .fillMaxWidth(1f)
                        } else {
                            Modifier.weight(1f)
                        }

                        NumberView(
                            modifier = modifier,
                            selectable = false,
                            isSelected = number != null,
                            number = number,
                            padLength = detail.maxNumbersPerTicket,
                            onClick = {
                                if (number != null) {
                                    onRemoveNumber.invoke(number)
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}



/**
 * Preview with MOCK_LOTTERY_PARLAY_TWO_NUMBER and two chosen numbers.
 */
@Composable
@Preview
private fun PickNumberParlayViewPreview() {
    PickNumberView(
        lotteryDetail = MockData.MOCK_LOTTERY_PARLAY_TWO_NUMBER,
        selectedNumbers = listOf(27, 28)
    )
}

/**
 * Preview with six chosen numbers, which exercises the padding and the row split for
 * MOCK_LOTTERY_TWO_NUMBER.
 */
@Composable
@Preview
private fun PickNumberViewPreview() {
    PickNumberView(
        lotteryDetail = MockData.MOCK_LOTTERY_TWO_NUMBER,
        selectedNumbers = listOf(27, 28, 29, 30, 31, 32)
    )
}

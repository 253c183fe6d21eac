/*
 * Renders the number-picking panel: a header row with the picked count against the ticket limit
 * and guide, random and clear-all buttons, above a rack of ball slots. The selected numbers come
 * from the caller, and taps call back through onClearBall, onRandom and onClearAll so the caller
 * updates the list; PickNumberView keeps only the guide sheet's visibility. BallNumbersListView
 * pads the selection to maxTickets slots. It lays them out as one spaced row for parlay, or
 * otherwise as the first five on one line and the rest on a second. OutlinedButton is the bordered
 * button shared by the header.
 */
package android.component.lode3m.presenter.ui.home.components

import android.annotation.SuppressLint
import android.component.lode3m.R
import android.component.lode3m.presenter.ui.common.BackgroundRadialView
import android.component.lode3m.presenter.ui.common.BallView
import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail
import android.component.lode3m.theme.AppTypography
import android.component.lode3m.theme.ThemeColor
import android.component.lode3m.theme.toColor
import android.component.lode3m.utils.MockData
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * If selectedNumbers holds more entries than maxTickets, the header count shows all of them, but
 * the rack shows only the first maxTickets.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun PickNumberView(
    lotteryDetail: LD3MLotteryDetail,
    selectedNumbers: List<Int>,
    onClearBall: (Int) -> Unit = {},
    onRandom: () -> Unit = {},
    onClearAll: () -> Unit = {},
) {
    // This is set to true only by the guide button and reset only by the sheet's onDismiss;
    // remember keeps it across recompositions.
    var showGuide by remember { mutableStateOf(false) }

    BackgroundRadialView(
        Modifier,
        Color(0xFFFF8013),
        Color(0x202020),
        Color(0xFFFF7F12),
        Color(0x202020),
        Color(0xFFFF8013),
    ) {
        // The header row and the rack below it are both passed as the content of
        // BackgroundRadialView.
        Row(
            modifier = Modifier
                .padding(horizontal = 24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.selected_numbers_colon),
                style = AppTypography.bodySmallRegular().copy(ThemeColor.white.c90.toColor())
            )

            // The leading space separates the count from the label; with three picked and a limit
            // of six, this reads " 3/6".
            Text(
                text = " ${selectedNumbers.size}/${lotteryDetail.maxTickets}",
                style = AppTypography.bodySmallBold().copy(ThemeColor.white.c90.toColor())
            )

            // The weighted spacer takes all free width, so the three buttons sit against the end
            // of the row.
            Spacer(modifier = Modifier.weight(1f))

            // The guide button only flips local state and never calls back to the caller.
            OutlinedButton(
                modifier = Modifier
                    .heightIn(min = 24.dp),
                iconRes = R.drawable.ic_guide,
                textRes = R.string.guide,
            ) {
                showGuide = true
            }

            Spacer(modifier = Modifier.width(8.dp))

            // The random and clear buttons have no label, so they are fixed 24dp squares, and
            // their clicks are handed straight to the caller.
            OutlinedButton(
                modifier = Modifier.size(24.dp),
                iconRes = R.drawable.ic_random,
                onClick = onRandom,
            )

            Spacer(modifier = Modifier.width(8.dp))

            OutlinedButton(
                modifier = Modifier.size(24.dp),
                iconRes = R.drawable.ic_clear,
                onClick = onClearAll,
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        // onClearBall receives the ball's number, not its slot index.
        BallNumbersListView(
            detail = lotteryDetail,
            list = selectedNumbers,
            onClick = onClearBall,
        )
    }

    // The sheet is composed only while showGuide is true, so dismissing it removes it from the
    // tree.
    if (showGuide) {
        GuideBottomSheet(
            lotteryDetail = lotteryDetail,
            onDismiss = { showGuide = false },
        )
    }
}

/**
 * The previews use mock details, one non-parlay and one parlay, to show both rack layouts.
 */
@Composable
@Preview
private fun PickNumberViewPreview() {
    PickNumberView(
        lotteryDetail = MockData.MOCK_LOTTERY_TWO_NUMBER,
        selectedNumbers = listOf(27, 28, 29, 30, 31, 32),
    )
}

@Composable
@Preview
private fun PickNumberParlayViewPreview() {
    PickNumberView(
        lotteryDetail = MockData.MOCK_LOTTERY_PARLAY_TWO_NUMBER,
        selectedNumbers = listOf(27, 28),
    )
}

/**
 * Filled slots come first in list order; a tapped filled ball reports its number, and a tapped
 * empty slot does nothing.
 */
@Composable
private fun BallNumbersListView(
    detail: LD3MLotteryDetail,
    list: List<Int>,
    onClick: (Int) -> Unit = {},
) {
    // One slot per ticket; empty slots hold null
    val rackNumberList = (0 until detail.maxTickets).map { index ->
        list.getOrNull(index)
    }
    val isParlay = detail.isParlay
    // For example, with maxTickets 6 and list [27, 28], the slots are [27, 28, null, null, null,
    // null]; the first line holds the first five, and the second line holds the last null. In
    // parlay, firstLine is computed but never used.
    val firstLine = rackNumberList.take(5)
    // Outside parlay, slots past the fifth go to the second line; with eight slots, five sit on the
    // first line and three on the second, and with five or fewer the second line is empty.
    val secondLine = if (!isParlay && rackNumberList.size > 5) rackNumberList.slice(5..rackNumberList.lastIndex) else emptyList()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Parlay puts every slot in one row centred by the full-width Box, with a fixed 40dp gap
        // and no weights, so the row is only as wide as its balls.
        if (isParlay) {
            // Parlay
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                Row(
                    modifier = Modifier.animateContentSize(),
                    horizontalArrangement = Arrangement.spacedBy(40.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // rackNumberList already has exactly maxTickets entries, so this take keeps
                    // every slot.
                    rackNumberList.take(detail.maxTickets).forEach { number ->
                        BallView(
                            selected = number != null,
                            number = number,
                            numberFormat = detail.maxNumbersPerTicket,
                            onSelectedClick = {
                                if (number != null) onClick(number)
                            },
                        )
                    }
                }
            }
        } else {
            // First line
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Each ball sits in a weighted Box, so the slots on this line share the width
                // evenly and a ball is centred in its share.
                firstLine.forEach { number ->
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.Center,
                    ) {
                        // A null number draws an unselected slot, and the click guard keeps empty
                        // slots from calling onClick.
                        BallView(
                            selected = number != null,
                            number = number,
                            numberFormat = detail.maxNumbersPerTicket,
                            onSelectedClick = {
                                if (number != null) onClick(number)
                            },
                        )
                    }
                }
            }
        }

        // Second line
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // In parlay, secondLine is always empty, so this row draws nothing; otherwise, the
            // weights split the row among however many balls land here.
            secondLine.forEach { number ->
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.Center,
                ) {
                    BallView(
                        selected = number != null,
                        number = number,
                        numberFormat = detail.maxNumbersPerTicket,
                        onSelectedClick = {
                            if (number != null) onClick(number)
                        },
                    )
                }
            }
        }
    }
}

/**
 * The button shows an icon, plus a label when textRes is given. Its size comes from the caller's
 * modifier.
 */
@Composable
private fun OutlinedButton(
    modifier: Modifier,
    @DrawableRes iconRes: Int,
    @StringRes textRes: Int? = null,
    onClick: () -> Unit = {}
) {
    val borderShape = RoundedCornerShape(4.dp)

    // The border fades from 15% white at the top to 5% at the bottom.
    val borderBrush = Brush.verticalGradient(
        0f to Color.White.copy(alpha = 0.15f),
        1f to Color.White.copy(alpha = 0.05f),
    )

    // The interaction source is remembered so the ripple state persists across recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    // Clipping before the border and the clickable keeps the ripple inside the rounded shape, and
    // padding after the clickable keeps the 4dp inset inside the tap area.
    Box(
        modifier = modifier
            .clip(borderShape)
            .border(1.dp, borderBrush, borderShape)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(
                    color = MaterialTheme.colorScheme.primary
                ),
                onClick = onClick,
            )
            .padding(horizontal = 4.dp),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Color.Unspecified draws the drawable in its own colours. A null contentDescription
            // gives the icon no accessibility label.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                tint = Color.Unspecified
            )
            // A null textRes leaves an icon-only button, as used for the random and clear actions.
            if (textRes != null) {
                Text(
                    text = stringResource(textRes),
                    style = AppTypography.bodyXSmallRegular().copy(ThemeColor.white.c90.toColor())
                )
            }
        }
    }
}

/*
 * Draws one bet ticket as a card. The card shows the ticket's id, category, rate and status, a
 * strip of its bet numbers, its date and round code, the per-number and total bet amounts, and a
 * win total when the ticket won. Tapping the number strip toggles a table of each number's bet and
 * win, except for parlay tickets, which never show the table. Amounts are divided by 1000 and
 * shown with a K suffix. Won numbers get the positive colour. The previews render sample tickets
 * from MockData.
 */
package com.component.lodemd5.presenter.ui.common

import palette.ColorPalette
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.ThemeUtils
import com.component.lodemd5.R
import com.component.lodemd5.presenter.ui.history.model.BeDetail
import com.component.lodemd5.presenter.ui.history.model.TicketDisplayItem
import com.component.lodemd5.presenter.ui.history.model.TicketStatus
import com.component.lodemd5.theme.AppTypography
import com.component.lodemd5.theme.ThemeColor
import com.component.lodemd5.theme.toColor
import com.component.lodemd5.utils.DateUtils
import com.component.lodemd5.utils.MockData
import com.component.lodemd5.utils.formatFloatToString
import com.component.lodemd5.utils.formatNumber
import com.component.lodemd5.utils.toBeNumberFormat

/**
 * MockData.MOCK_HISTORY[1] needs at least two sample tickets, or the preview throws. Because
 * enabled defaults to false, the previewed card ignores taps.
 */
@Preview
@Composable
private fun TicketItemViewPreview() {
    TicketItemView(
        modifier = Modifier,
        isHighlighted = false,
        ticket = MockData.MOCK_HISTORY[1],
    )
}


/**
 * Shows the table by itself for the same sample ticket's numbers, with win amounts filled in
 * because isRunning is false.
 */
@Preview
@Composable
private fun WinNumbersTableViewPreview() {
    WinNumbersTableView(
        isRunning = false,
        list = MockData.MOCK_HISTORY[1].bes
    )
}

/**
 * One table row holds the number, its bet and its win, with widths split 0.2/0.4/0.4 to line up
 * with the header row in WinNumbersTableView.
 */
@Composable
private fun BeDetailItemView(isRunning: Boolean, detail: BeDetail) {
    // A number counts as won only when its win amount is above zero; zero reads as lost.
    val isWon = detail.amountWin > 0
    Row(verticalAlignment = Alignment.Top) {
        Text(
            text = detail.number.toBeNumberFormat().orEmpty(),
            modifier = Modifier.weight(0.2f),
            style = AppTypography.bodySmallRegular().copy(
                color = if (isWon) ThemeColor.text.primaryNormal.toColor() else ThemeColor.text.secondaryAccent.toColor()
            )
        )
        // The bet is shown in thousands: 25000 gives formatNumber of 25.0 followed by " K". The
        // exact digits depend on formatNumber.
        Text(
            text = "${(detail.amount / 1000.0).formatNumber()} K",
            modifier = Modifier.weight(0.4f),
            textAlign = TextAlign.End,
            style = AppTypography.bodySmallRegular().copy(
                color = ThemeUtils.textNeutralNormalColorLodemd5(ThemeColor)
            )
        )
        // While the round is running the win is not known yet, so a dash replaces the amount.
        Text(
            text = if (isRunning) "-" else "${(detail.amountWin / 1000.0).formatNumber()} K",
            modifier = Modifier.weight(0.4f),
            textAlign = TextAlign.End,
            style = AppTypography.bodySmallRegular().copy(
                color = if (isWon) ThemeColor.text.primaryNormal.toColor() else
                    ThemeUtils.textNeutralNormalColorLodemd5(ThemeColor)
            )
        )
    }
}

/**
 * The enabled flag decides whether taps on the card, and the onClick call from taps on its number
 * strip, go through. When selected, the card draws a 1 dp border in the active colour; otherwise
 * the border is 0 dp in the palette's unselected colour.
 */
@Composable
fun TicketItemView(
    modifier: Modifier,
    enabled: Boolean = false,
    selected: Boolean = false,
    isHighlighted: Boolean,
    ticket: TicketDisplayItem,
    onClick: () -> Unit = {},
) {
    val color = ThemeColor
    // The order of modifiers matters. Clipping before background keeps the fill inside the rounded
    // corners. Putting padding after clickable makes the tap area and the ripple cover the whole
    // card, padding included.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(2.dp))
            .background(color.background.neutralSubdued.toColor())
            .border(
                width = (if (selected) 1 else 0).dp,
                color = if (selected) color.border.neutralActive.toColor() else ColorPalette.borderUnselected,
                shape = RoundedCornerShape(2.dp)
            )
            .run {
                // The interaction source is remembered so the same source lives across
                // recompositions. When enabled is false the card ignores taps.
                this.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(
                        color = MaterialTheme.colorScheme.primary
                    ),
                    enabled = enabled,
                    onClick = onClick
                )
            }
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Row 1: Ticket Info and Status
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The rate text is built from the format string with the rate converted to a float and
            // passed through formatFloatToString.
            val infoText = stringResource(
                R.string.ldst_rate_with_sign,
                ticket.rate.toFloat().formatFloatToString()
            )
            // The parts are joined with "#" and " - " separators: id 12 with category A gives "12#
            // - A - " followed by the rate text. The weight lets this text take the space left
            // over by the status.
            Text(
                text = ticket.betId.toString() + "#" + " - " + ticket.catName + " - " + infoText,
                style = AppTypography.bodySmallRegular().copy(
                    color = ThemeUtils.textNeutralNormalColorLodemd5(color)
                ),
                modifier = Modifier.weight(1f)
            )

            // The status label and its colour both come from the status object.
            Text(
                text = stringResource(id = ticket.status.nameRes),
                style = AppTypography.bodySmallBold().copy(color = ticket.status.color)
            )
        }

        // The number strip below gets isRunning only for a Running status, so its table shows
        // dashes instead of wins until the ticket settles.
        Spacer(modifier = Modifier.height(8.dp))
        // Row 2: BE Details
        // A tap on the numbers opens their table and, where the card takes taps, chooses the card too.
        BeNumbersDetailView(isRunning = ticket.status is TicketStatus.Running, ticket, onClick = { if (enabled) onClick() })

        Spacer(modifier = Modifier.height(8.dp))
        // Row 3: Date and round code
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The date takes all the width left over, which pushes the round code to the end edge.
            Text(
                text = DateUtils.formatVietnameseDate(ticket.createdDate),
                style = AppTypography.bodySmallRegular().copy(
                    color = color.neutral.c400.toColor()
                ),
                modifier = Modifier.weight(1f)
            )
            Text(
                text = ticket.roundCode,
                style = AppTypography.bodySmallRegular().copy(
                    color = color.neutral.c400.toColor()
                )
            )
        }


        Spacer(modifier = Modifier.height(4.dp))

        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.ldst_total_be_money_per_one),
                modifier = Modifier.weight(1f),
                style = AppTypography.bodyMediumRegular().copy(
                    color = ThemeUtils.textNeutralNormalColorLodemd5(color)
                )
            )
            // This shows only the first number's bet, or 0 when the ticket has no numbers; the
            // bets of the other numbers are not read here.
            Text(
                text = "${((ticket.bes.firstOrNull()?.amount ?: 0.0) / 1000.0).formatNumber()} K",
                style = AppTypography.bodyMediumRegular().copy(
                    color = ThemeUtils.textNeutralNormalColorLodemd5(color)
                )
            )
        }

        Spacer(modifier = Modifier.height(4.dp))
        // Row for Total BE Money
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.ldst_total_be_money),
                modifier = Modifier.weight(1f),
                style = AppTypography.bodyMediumRegular().copy(
                    color = ThemeUtils.textNeutralNormalColorLodemd5(color)
                )
            )
            // The total bet comes from beAmount, in thousands, drawn in the secondary text colour.
            Text(
                text = "${(ticket.beAmount / 1000.0).formatNumber()} K",
                style = AppTypography.bodyMediumRegular().copy(
                    color = color.text.secondaryNormal.toColor()
                )
            )
        }



        // The win row appears only for a Win status, so other statuses show no win total even when
        // winAmount is non-zero.
        if (ticket.status is TicketStatus.Win) {
            Spacer(modifier = Modifier.height(4.dp))

            // Row for Total Win Money
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(R.string.ldst_total_win_money),
                    modifier = Modifier.weight(1f),
                    style = AppTypography.bodyMediumRegular().copy(
                        color = ThemeUtils.textNeutralNormalColorLodemd5(color)
                    )
                )
                Text(
                    text = "${(ticket.winAmount / 1000.0).formatNumber()} K",
                    style = AppTypography.bodyMediumBold().copy(
                        color = color.text.statusPositive.toColor()
                    )
                )
            }
        }


    }
}

/**
 * The strip keeps its own expanded flag, which starts false and survives recomposition. Each tap
 * flips the flag first and then calls onClick, and TicketItemView forwards that call only when the
 * card is enabled.
 */
@Composable
private fun BeNumbersDetailView(isRunning: Boolean, ticket: TicketDisplayItem, onClick: () -> Unit = {}) {
    var isExpanded by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(2.dp))
            .background(Color.White.copy(alpha = 0.1f))
            .clickable {
                isExpanded = !isExpanded
                onClick()
            }
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // All numbers are drawn on one line, joined by " - " for parlay tickets and ", "
        // otherwise. Each separator takes the colour of the number before it, so a won 12 followed
        // by 34 renders "12, " in the positive colour. basicMarquee scrolls the line when it is
        // wider than the strip.
        Text(
            text = buildAnnotatedString {
                // --- Bắt đầu vòng lặp ---
                ticket.bes.forEachIndexed { index, item ->
                    val itemIsWon = item.amountWin > 0
                    // Won numbers use positive c500 and others use the primary text colour. Every
                    // span sets its own colour, so the Text's secondary accent colour does not
                    // show on the numbers or separators.
                    val itemTextColor = if (itemIsWon) ThemeColor.positive.c500.toColor() else ThemeColor.text.primaryNormal.toColor()

                    // Thêm số với màu tương ứng
                    withStyle(AppTypography.bodySmallBold().copy(color = itemTextColor).toSpanStyle()) {
                        append(item.number.toBeNumberFormat())
                    }

                    // Nếu không phải là số cuối cùng, thêm dấu phân cách
                    if (index != ticket.bes.lastIndex) {
                        withStyle(AppTypography.bodySmallBold().copy(color = itemTextColor).toSpanStyle()) {
                            append(if (ticket.isParlay) " - " else ", ")
                        }
                    }
                }
            },
            style = AppTypography.bodySmallBold().copy(
                color = ThemeColor.text.secondaryAccent.toColor()
            ),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .basicMarquee()
        )
        // The table opens only when the strip is expanded and the ticket is not a parlay. A tap on
        // a parlay strip still flips the flag and calls onClick but shows nothing. The table grows
        // and shrinks over 600 ms.
        AnimatedVisibility(
            visible = isExpanded && !ticket.isParlay,
            enter = expandVertically(animationSpec = tween(durationMillis = 600)),
            exit = shrinkVertically(animationSpec = tween(durationMillis = 600))
        ) {
            WinNumbersTableView(isRunning, ticket.bes)
        }
    }
}


/**
 * The table starts with a divider that has 8 dp of top padding, then a header row in the same
 * 0.2/0.4/0.4 split as the rows, then one BeDetailItemView per entry in list order. An empty list
 * shows only the divider and the headers.
 */
@Composable
private fun WinNumbersTableView(isRunning: Boolean, list: List<BeDetail>) {
    val color = ThemeColor

    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalDivider(
            thickness = 1.dp,
            color = color.border.thirtySubdued.toColor(),
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
        )

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Header for Number BE
            Text(
                text = stringResource(R.string.ldst_number_be),
                modifier = Modifier.weight(0.2f),
                style = AppTypography.bodySmallRegular().copy(
                    color = color.text.thirtySubdued.toColor()
                )
            )
            // Header for BE Money
            Text(
                text = stringResource(R.string.ldst_be_money),
                modifier = Modifier.weight(0.4f),
                style = AppTypography.bodySmallRegular().copy(
                    color = color.text.thirtySubdued.toColor()
                ),
                textAlign = TextAlign.End
            )
            // Header for Win Money
            Text(
                text = stringResource(R.string.ldst_win_money),
                modifier = Modifier.weight(0.4f),
                style = AppTypography.bodySmallRegular().copy(
                    color = color.text.thirtySubdued.toColor()
                ),
                textAlign = TextAlign.End
            )
        }
        list.forEach { BeDetailItemView(isRunning, it) }
    }
}

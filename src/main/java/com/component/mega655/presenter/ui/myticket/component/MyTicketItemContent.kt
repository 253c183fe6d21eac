/*
 * Renders one ticket as a rounded card: a header row with purchase date, shortened id, a copy icon
 * and a status label, then play type, round, result date, the picked-number grid and, only for a
 * rewarded ticket with a positive win, a divider and the win amount. Every value is read from the
 * single Ticket passed in, and null fields fall back to empty text, zero or empty lists so the
 * card still draws. Copying goes through copyToClipboard, and the confirmation toast goes back to
 * the caller through showToast, so the card holds no state beyond its remembered click lambdas.
 */
package com.component.mega655.presenter.ui.myticket.component

import androidx.compose.foundation.background
import extensions.orZero
import formatting.formatAmount
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.compose.modifiers.copyToClipboard
import com.component.mega655.R
import com.component.mega655.presenter.ui.common.GameAssetImage
import com.component.mega655.presenter.ui.common.NumbersListView
import com.component.mega655.presenter.ui.history.component.TextItemContent
import com.component.mega655.presenter.ui.history.component.WinTextItemContent
import com.component.mega655.presenter.ui.home.model.SystemCategory
import com.component.mega655.presenter.ui.myticket.model.PaymentStatus
import com.component.mega655.presenter.ui.myticket.model.Ticket
import com.component.mega655.theme.AppTypography
import com.component.mega655.theme.ThemeColor
import com.component.mega655.theme.toColor
import com.component.mega655.utils.DateUtils
import app.ui.util.toStringText as stringText
import ui.toast.ToastData as ToastEvent
import ui.toast.ToastType

/**
 * The caller decides how to show toasts; this composable only builds the ToastEvent. The given
 * modifier is applied before the clip, background and padding of the outer column.
 */
@Composable
fun MyTicketItemContent(
    modifier: Modifier = Modifier,
    ticket: Ticket,
    showToast: (ToastEvent) -> Unit,
) {
    // Read once and reused by both copy handlers and by getWinStateDes in the win block.
    val context = LocalContext.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(ThemeColor.background.neutralNormal.toColor())
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the first 6 characters of the ticket id are shown
            var ticketId = ticket.id.orEmpty()
            // Shortening only affects display: an id of "abcdef1234" shows as "abcdef", while the
            // copy icon still copies the full ticket.id.
            if (ticketId.length > 6) {
                ticketId = ticketId.substring(0, 6)
            }
            // With no purchaseTime the date part is empty, so the text begins with the spaces
            // before "ID:".
            Text(
                text = ticket.purchaseTime?.let { DateUtils.changeFormatVietnamesePurchaseDate(it) }.orEmpty() +
                        "  ID: " + ticketId + "  ",
                modifier = Modifier,
                style = AppTypography.bodyXSmallRegular().copy(
                    color = ThemeColor.text.neutralFaded.toColor(),
                    textAlign = TextAlign.Start
                )
            )

            // The icon is 14dp and stretched to that size by FillBounds, which keeps its tap area
            // small.
            GameAssetImage(
                imageId = "ic_copy_mega645",
                contentDescription = null,
                modifier = Modifier.size(14.dp).clickable(
                    onClick = remember(context, ticket, showToast) {
                        {
                            copyToClipboard(context, ticket.id.orEmpty())
                            showToast.invoke(
                                ToastEvent(
                                    ToastType.SUCCESS,
                                    "Đã copy vào Clipboard".stringText()
                                )
                            )
                        }
                    }
                ),
                contentScale = ContentScale.FillBounds,
            )
            // The weighted spacer takes the leftover width and pushes the status label to the
            // right edge.
            Spacer(modifier = Modifier.weight(1f))
            // Matching is case-insensitive, and a null status becomes empty. Any value other than
            // the two listed falls to the pending label.
            when (ticket.paymentStatus.orEmpty().lowercase()) {
                "rewarded" -> {
                    // A "rewarded" ticket whose amountWin is null or 0.0 shows the reward_failed
                    // title. This uses the same test as the win block at the bottom.
                    if (ticket.amountWin.orZero() > 0.0) {
                        TicketWinContent(stringResource(PaymentStatus.rewarded.resTitle))
                    } else {
                        TicketLoseContent(stringResource(PaymentStatus.reward_failed.resTitle))
                    }
                }

                "reward_failed" -> {
                    TicketLoseContent(stringResource(PaymentStatus.reward_failed.resTitle))
                }

                else -> {
                    TicketWaitingContent(stringResource(PaymentStatus.pending.resTitle))
                }
            }
        }


        // Both sides are lowercased, so "standard" and "STANDARD" both give the single-ticket
        // title. A null system gives the package title.
        val typePlay = if (ticket.system.orEmpty().lowercase() == "Standard".lowercase()) {
            stringResource(R.string.single_ticket_title_mega655)
        } else {
            // With 12 numbers the argument is 12, with 6 it is "06", and with a null list it is
            // "00".
            val numberCount = ticket.numbers?.size.orZero()
            // Counts below 10 are shown with a leading zero
            val numberCountText = if (numberCount > 9) {
                numberCount
            } else {
                "0$numberCount"
            }
            // numberCountText is an Int in one branch and a String in the other, and either is
            // passed as the format argument.
            stringResource(R.string.package_ticket_title_mega655, numberCountText)
        }


        TextItemContent(
            Modifier.fillMaxWidth(),
            R.string.type_play,
            typePlay,
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextItemContent(
                Modifier
                    .padding(end = 4.dp)
                    .weight(1f),
                R.string.round_result,
                "#0${ticket.period.orZero()}"
            )

            GameAssetImage(
                imageId = "ic_copy_mega645",
                contentDescription = null,
                modifier = Modifier.size(14.dp).clickable(
                    onClick = remember(context, ticket, showToast) {
                        {
                            // Copies the bare period number without the "#0" prefix. A null period
                            // copies "0".
                            copyToClipboard(context, ticket.period.orZero().toString())
                            showToast.invoke(
                                ToastEvent(
                                    ToastType.SUCCESS,
                                    "Đã copy vào Clipboard".stringText()
                                )
                            )
                        }
                    }
                ),
                contentScale = ContentScale.FillBounds,
            )
        }

        TextItemContent(
            Modifier.fillMaxWidth(),
            R.string.date_result_ticket,
            "${ticket.resultDate?.let { DateUtils.changeFormatVietnameseDate(it, "yy") }.orEmpty()} 18:30"
        )

        // More than 9 numbers raises the grid's minimum height to 80dp, so a 6-number ticket keeps
        // 44dp and a 10-number one gets 80dp.
        val minHeight = (if ((ticket.numbers ?: emptyList()).size > 9) {
            80
        } else {
            44
        }).dp
        Box(
            modifier = Modifier.fillMaxWidth()
                .defaultMinSize(minHeight = minHeight)
                .clip(RoundedCornerShape(8.dp))
                .background(ThemeColor.background.neutralFadded.toColor())
                .padding(horizontal = 4.dp, vertical = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            // The grid is sized from the ticket's own number count. winningNumbers go in as
            // lockedNumbers, and allSelected stays false, so only the ticket's picks are shown as
            // selected.
            NumbersListView(
                modifier = Modifier.fillMaxWidth(),
                category = SystemCategory(
                    system = ticket.system,
                    numbersLength = (ticket.numbers ?: emptyList()).size
                ),
                maxCellSize = 28.dp,
                selectedNumbers = ticket.numbers ?: emptyList(),
                lockedNumbers = ticket.winningNumbers,
                bonusNumber = ticket.bonusNumber,
                allSelected = false
            )
        }

        // Same condition as the header's win branch, so the "won" label and the amount line always
        // agree.
        if (ticket.paymentStatus.orEmpty().lowercase() == "rewarded" &&
            ticket.amountWin.orZero() > 0.0
        ) {
            // These zero-height spacers add no height of their own, but spacedBy(4.dp) still puts
            // a gap around each one, giving the divider 8dp above and below.
            Spacer(Modifier.height(0.dp))
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = ThemeColor.background.primarySubded.toColor()
            )
            Spacer(Modifier.height(0.dp))
            // The amount is shown with a leading "+", and a null amountWin cannot reach here
            // because of the condition above.
            WinTextItemContent(
                Modifier.fillMaxWidth(),
                ticket.getWinStateDes(context),
                "+" + formatAmount(ticket.amountWin.orZero(), 6)
            )
        }
    }
}


@Preview
@Composable
private fun PreviewMyTicketItemContent() {
    // The preview ticket is "rewarded" with a positive amountWin and a "standard" system, so it
    // shows the won label, the single-ticket title and the win line.
    MyTicketItemContent(
        ticket = Ticket(
            numbers = listOf(1, 3, 5, 11, 33, 21),
            purchaseTime = "2025-08-14",
            paymentStatus = "rewarded",
            system = "standard",
            period = 23456,
            winningNumbers = listOf(1, 3, 5, 11, 33, 21),
            amountWin = 1000000.0,
            amount = 10000.0
        ),
        showToast = {}
    )
}

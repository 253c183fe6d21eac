/*
 * Renders one purchased ticket as a rounded Compose card. A header row shows the purchase time, a
 * shortened ticket ID with a copy icon, and a status badge. Below it come the play type, the round
 * with its own copy icon, the result date, and the ticket's numbers with the winning ones
 * highlighted. A divider and win amount follow only for a rewarded ticket with a positive win. The
 * badge image, text colour and title each come from the same checks on paymentStatus and
 * amountWin, and both copy icons write to the clipboard and then report success through the
 * caller's showToast callback.
 */
package com.component.mega645.presenter.ui.myticket.component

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.component.mega645.R
import com.component.mega645.presenter.ui.common.GameAssetImage
import com.component.mega645.presenter.ui.common.NumbersListView
import com.component.mega645.presenter.ui.history.component.TextItemContent
import com.component.mega645.presenter.ui.history.component.WinTextItemContent
import com.component.mega645.presenter.ui.home.model.SystemCategory
import com.component.mega645.presenter.ui.myticket.model.PaymentStatus
import com.component.mega645.presenter.ui.myticket.model.Ticket
import com.component.mega645.theme.AppTypography
import com.component.mega645.theme.ThemeColor
import com.component.mega645.theme.toColor
import com.component.mega645.utils.DateUtils

import app.compose.modifiers.copyToClipboard
import ui.toast.ToastData
import ui.toast.ToastType

import app.ui.util.linearGradient
import app.ui.util.toStringText



/**
 * Stateless: everything shown is read from ticket, and the only side effects are clipboard writes
 * and showToast calls when a copy icon is tapped. The caller's modifier is applied to the outer
 * card before the clip, background and padding.
 */
@Composable
fun MyTicketItemContent(modifier: Modifier = Modifier, ticket: Ticket, showToast: (ToastData) -> Unit) {
    // Captured during composition so the click lambdas and getWinStateDes can use it outside
    // composable scope.
    val context = LocalContext.current

    // Clip comes before background so the fill follows the 12dp rounded corners, and padding comes
    // last so it sits inside the coloured area; children are spaced 4dp apart.
    Column(
        modifier = modifier.clip(RoundedCornerShape(12.dp)).background(ThemeColor.background.neutralNormal.toColor())
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // A null id becomes empty, and only the first six characters are shown: "AB12CD34"
            // displays as "AB12CD", while ids of six characters or fewer are shown whole.
            val id = ticket.id.orEmpty()
            val shortId = if (id.length > 6) id.substring(0, 6) else id

            // A null purchaseTime stays null here; the next line's orEmpty turns it into an empty
            // string, so the text then starts with the spaces before "ID:".
            val time = ticket.purchaseTime?.let { with(DateUtils) { it.changeFormatVietnamesePurchaseDate() } }
            val textContent = time.orEmpty() + "  ID: " + shortId + "  "
            Text(
                text = textContent, style = AppTypography.bodyXSmallRegular()
                    .copy(
                        color = ThemeColor.text.neutralFaded.toColor(),
                        textAlign = TextAlign.Start
                    )
            )

            // Tapping copies the full ticket id, not the six-character shortId shown beside it.
            GameAssetImage(
                assetName = "ic_copy_mega645",
                contentDescription = null,
                modifier = Modifier
                    .size(14.dp)
                    .clickable {
                        context.copyToClipboard(ticket.id.orEmpty())
                        showToast(
                            ToastData(
                                ToastType.SUCCESS,
                                "Đã copy vào Clipboard".toStringText()
                            )
                        )
                    },
                contentScale = ContentScale.FillBounds
            )
            // The weighted spacer takes all leftover width, pushing the status badge to the row's
            // trailing edge.
            Spacer(
                modifier = Modifier.weight(1f)
            )
            // Status badge: background image with the status title on top
            Box(contentAlignment = Alignment.CenterEnd) {
                // Both sides are lowercased, so status matching ignores case. "rewarded" with
                // amountWin above 0 gives ic_been_draw; "rewarded" with a zero or null win, or
                // "reward_failed", gives ic_been_draw_lose; any other status, including null,
                // gives ic_waiting_draw.
                GameAssetImage(
                    assetName = if (ticket.paymentStatus.orEmpty().lowercase() == "rewarded".lowercase()) {
                        if (ticket.amountWin.orZero() > 0) "ic_been_draw" else "ic_been_draw_lose"
                    } else {
                        if (ticket.paymentStatus.orEmpty().lowercase() == "reward_failed".lowercase()
                        ) "ic_been_draw_lose" else "ic_waiting_draw"
                    },
                    contentDescription = null,
                    modifier = Modifier.width(61.dp).height(18.dp),
                    contentScale = ContentScale.FillBounds
                )

                // Muted for the two losing cases and normal otherwise; it is only used by the
                // plain-colour Text in the else branch, since the winning case draws with a
                // gradient.
                val textColor =
                    if (ticket.paymentStatus.orEmpty().lowercase() == "rewarded".lowercase()) {
                        if (ticket.amountWin.orZero() > 0) ThemeColor.text.neutralNormal else ThemeColor.text.neutralMuted
                    } else {
                        if (ticket.paymentStatus.orEmpty().lowercase() == "reward_failed".lowercase()
                        ) ThemeColor.text.neutralMuted else ThemeColor.text.neutralNormal
                    }
                // A rewarded ticket with no win reuses the reward_failed title, so a losing draw
                // and a failed reward show the same label; unknown or null statuses show the
                // pending title.
                val resTitle =
                    if (ticket.paymentStatus.orEmpty().lowercase() == "rewarded".lowercase()) {
                        if (ticket.amountWin.orZero() > 0) PaymentStatus.rewarded.resTitle
                        else PaymentStatus.reward_failed.resTitle
                    } else {
                        if (ticket.paymentStatus.orEmpty().lowercase() == "reward_failed".lowercase()
                        ) PaymentStatus.reward_failed.resTitle else PaymentStatus.pending.resTitle
                    }
                // Same winning condition as the badge image: the title is drawn with a
                // three-colour gold gradient brush instead of textColor.
                if (ticket.paymentStatus.orEmpty().lowercase() == "rewarded".lowercase()
                    && ticket.amountWin.orZero() > 0
                ) {
                    Text(
                        text = stringResource(id = resTitle).uppercase(),
                        modifier = Modifier.padding(end = 5.dp),
                        style = AppTypography.bodyXSmallMedium()
                            .copy(
                                brush = Brush.linearGradient(
                                    listOf(
                                        Color(0xFFFFAB3A),
                                        Color(0xFFFFE679),
                                        Color(0xFFE5B63A)
                                    ), 0f
                                ), textAlign = TextAlign.Start
                            )
                    )
                } else {
                    Text(
                        text = stringResource(id = resTitle).uppercase(),
                        modifier = Modifier.padding(end = 5.dp),
                        style = AppTypography.bodyXSmallMedium()
                            .copy(color = textColor.toColor(), textAlign = TextAlign.Start)
                    )
                }
            }
        }
        // System "Standard" is matched case-insensitively, so the preview's "standard" takes the
        // single-ticket title. Otherwise the package title gets the count of numbers padded to two
        // digits: 8 numbers gives "08", 12 gives 12, and null numbers give "00".
        TextItemContent(
            modifier = Modifier.fillMaxWidth(),
            titleRes = R.string.type_play,
            des = if (ticket.system.orEmpty().lowercase() == "Standard".lowercase()) {
                stringResource(id = R.string.single_ticket_title_mega645)
            } else {
                stringResource(
                    id = R.string.package_ticket_title_mega645,
                    ticket.numbers?.size.orZero().let { number ->
                        if (number > 9) number else "0" + number
                    }
                )
            }
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The description is "#0" followed by the period, so period 23456 shows "#023456"; the
            // zero is prefixed whatever the digit count.
            TextItemContent(modifier = Modifier.padding(end = 4.dp).weight(1f), titleRes = R.string.round_result, (
                    "#0" + ticket.period).toString())
            GameAssetImage(
                assetName = "ic_copy_mega645",
                contentDescription = null,
                modifier = Modifier
                    .size(14.dp)
                    .clickable {
                        // Copies the bare period without the "#0" prefix, using 0 when period is
                        // null.
                        context.copyToClipboard(ticket.period.orZero().toString())
                        showToast(
                            ToastData(
                                ToastType.SUCCESS,
                                "Đã copy vào Clipboard".toStringText()
                            )
                        )
                    },
                contentScale = ContentScale.FillBounds
            )
        }

        // The result date is formatted with the "yy" argument, and a fixed " 18:30" is always
        // appended; a null resultDate leaves only " 18:30".
        TextItemContent(
            modifier = Modifier.fillMaxWidth(), titleRes = R.string.date_result_ticket,
            des = ticket.resultDate?.let { with(DateUtils) { it.changeFormatVietnameseDate("yy") } }.orEmpty() + " 18:30"
        )
        // Panels for more than nine numbers get 80dp, otherwise 44dp; the same value is used for
        // both the fixed height and the minimum height.
        val numbersHeight = if ((ticket.numbers ?: emptyList()).size > 9) 80.dp else 44.dp
        Box(
            modifier = Modifier.fillMaxWidth()
                .height(numbersHeight)
                .defaultMinSize(minHeight = numbersHeight)
                .clip(RoundedCornerShape(8.dp)).background(ThemeColor.background.primarySubded.toColor())
                .padding(vertical = 8.dp), contentAlignment = Alignment.Center
        ) {
            // The category is built from the ticket's system and its count of numbers;
            // winningNumbers is passed unchanged as the highlight set, and the trailing positional
            // argument is false.
            NumbersListView(
                modifier = Modifier.fillMaxWidth(), category = SystemCategory(
                    system = ticket.system, numbersLength = (ticket.numbers
                        ?: emptyList()).size
                ),
                itemSize = 28.dp,
                selectedNumbers = ticket.numbers ?: emptyList(),
                highlightedNumbers = ticket.winningNumbers,
                false
            )
        }
        // Same rewarded-and-positive-win test as the badge, so the win section appears exactly
        // when the badge shows the gold winning title.
        if (ticket.paymentStatus.orEmpty().lowercase() == "rewarded".lowercase()
            && ticket.amountWin.orZero() > 0
        ) {
            // Even at 0dp height, each spacer is still a child, so the column's 4dp spacing is
            // added on both sides of the divider.
            Spacer(modifier = Modifier.height(0.dp))
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp, color = ThemeColor.background.primarySubded.toColor()
            )
            Spacer(modifier = Modifier.height(0.dp))
            // The title comes from the ticket itself via context, and the amount is prefixed with
            // "+" after formatAmount(6) is applied to amountWin, or to 0 if null.
            WinTextItemContent(
                modifier = Modifier.fillMaxWidth(), title = ticket.getWinStateDes(context),
                des = "+" + ticket.amountWin.orZero().formatAmount(6)
            )
        }
    }
}

/**
 * A rewarded ticket whose six numbers all match the winning numbers, with a win of 1,000,000, so
 * the preview shows the gold badge, single-ticket title, 44dp number panel and win section.
 */
@Preview
@Composable
private fun PreviewMyTicketItemContent() {
    MyTicketItemContent(
        ticket = Ticket(
            amount = 10000.0,
            period = 23456,
            system = "standard",
            resultDate = "2025-08-14",
            numbers = listOf(1, 3, 5, 11, 33, 21),
            paymentStatus = "rewarded",
            amountWin = 1_000_000.0,
            winningNumbers = listOf(1, 3, 5, 11, 33, 21)
        ), showToast = {}
    )
}

/*
 * Draws the history card for a combined bet and, through HistoryCard, the card for a single bet.
 * HistoryPLCard stacks four parts: a header with the leg count and combined odds, a collapsible
 * list of legs, the cash-out and totals section, and, for a running bet with cash-out money, a
 * sell button. PLChildItem draws one leg and is reused for the parent item, each child bet and the
 * single-bet card. The only state is the expanded flag, which each HistoryPLCard holds for itself.
 * The preview writes a currency into SBCacheManager before it renders every theme and bet state.
 */
package com.component.sb.presenter.components.history

import androidx.compose.animation.AnimatedVisibility
import numbers.divideAmount
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.sb.data.manager.cache.AccountCurrency
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.model.history.CashOutDto
import com.component.sb.data.model.history.HistoryCardDisplayItem
import com.component.sb.data.model.history.toDisplay
import com.component.sb.data.model.match.MatchData
import com.component.sb.extension.formatCurrency
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.presenter.components.views.IconCircle
import com.component.sb.presenter.ui.history.components.HistoryOddInfo
import com.component.sb.presenter.ui.history.components.HistoryTotalAndReturn
import com.component.sb.theme.AppTypography
import com.component.sb.theme.Radius
import com.component.sb.theme.ThemeManager
import com.component.sb.theme.themes
import image.AppImage as IconImage

/**
 * Taps on the card body go to onFirstItemClick, and taps on the sell button go to
 * onSecondItemClick. The arrow toggle is handled inside the card.
 */
@Composable
fun HistoryPLCard(
    modifier: Modifier = Modifier,
    item: HistoryCardDisplayItem,
    onItemClick: (HistoryCardDisplayItem) -> Unit = {},
    onFirstItemClick: (HistoryCardDisplayItem) -> Unit = {},
    onSecondItemClick: (HistoryCardDisplayItem) -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current,
) {
    // Each card starts expanded. Because the flag is held with remember and not rememberSaveable,
    // it resets to true whenever the card leaves and re-enters composition.
    var expanded by remember { mutableStateOf(true) }

    // Modifier order matters here. Border and background are drawn before padding, so they cover
    // the full card. Clickable also comes before padding, so the 12dp inner margin counts as part
    // of the tap target.
    Column(
        modifier = modifier
            .border(1.dp, manager.border.neutral.normal, RoundedCornerShape(8.dp))
            .background(manager.background.neutral.normal, RoundedCornerShape(8.dp))
            .clickable {
                // Inner clickables, such as the arrow circle and the sell button, take their own
                // taps first, so this fires only for taps elsewhere on the card.
                onFirstItemClick(item)
            }
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Header
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 4.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    localized(AppStringKey.BPlay),
                    style = AppTypography.bodyMediumBold().copy(
                        color = manager.text.primary.normal,
                        lineHeightStyle = LineHeightStyle.Default
                    )
                )
                // The badge reads parentBeState, not bState. The legs below show their own bState
                // through HistoryOddInfo.
                BResultV2(item.parentBeState, manager)
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The count adds one because the item itself is drawn as the first leg, before its
                // children. For example, three child bets give the label "4 - …".
                Text(
                    "${item.childBets.size + 1} - Kết hợp (1 đặt cược)",
                    style = AppTypography.bodyMediumBold().copy(
                        color = manager.text.secondary.normal,
                        lineHeightStyle = LineHeightStyle.Default
                    )
                )

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    // The header shows plOddValue for the whole combination, while each leg row
                    // shows its own oddValue.
                    Text(
                        "@ ${item.plOddValue}",
                        style = AppTypography.bodyMediumBold().copy(
                            color = manager.text.primary.normal,
                            lineHeightStyle = LineHeightStyle.Default
                        )
                    )
                    // The arrow shows the action that is currently possible, so it points up while
                    // the list is open.
                    val iconRes = if (expanded) "home/ic_arrow_up.svg" else "home/ic_arrow_down.svg"
                    // Flipping expanded recomposes the card. This swaps the icon and triggers the
                    // animated show or hide of the leg list below.
                    IconCircle(
                        icon = iconRes,
                        size = 20.dp,
                        iconColor = manager.icon.neutral.active,
                        iconSize = 16.dp,
                        onClick = { expanded = !expanded },
                        colorsManager = manager
                    )
                }
            }

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                Text(
                    "Ngày tạo phiếu:",
                    style = AppTypography.bodyXSmallRegular().copy(color = manager.text.secondary.normal)
                )
                Text(
                    item.startAt,
                    style = AppTypography.bodyXSmallRegular().copy(color = manager.text.primary.normal)
                )
            }

            // AnimatedVisibility uses its default enter and exit transitions, so the leg list
            // grows and shrinks instead of jumping.
            AnimatedVisibility(visible = expanded) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // The parent item is drawn first, then each child bet in list order. An empty
                    // childBets list still shows one leg.
                    PLChildItem(item = item, manager = manager)
                    item.childBets.forEach { child ->
                        PLChildItem(item = child, manager = manager)
                    }
                }
            }
        }

        // Cash-out details come after the header block and are shown whether or not the leg list
        // is expanded.
        CashOutView(item, manager)
        HorizontalDivider(color = manager.border.neutral.normal)
        // Both amounts are passed as their plain toString text, with no currency formatting at
        // this point.
        HistoryTotalAndReturn(
            item.stakeDisplay().toString(),
            item.totalRefundMoney.toString(),
            manager
        )

        // The action row exists only for RUNNING bets. The sell button inside it also needs a
        // positive moneyCashOut.
        if (item.bState == BState.RUNNING) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                if (item.moneyCashOut > 0.0) {
                    // weight(1f) lets the button take the row's full width. Clip comes before
                    // clickable, so the ripple stays inside the rounded shape.
                    Row(
                        modifier = Modifier
                            .height(32.dp)
                            .weight(1f)
                            .clip(RoundedCornerShape(Radius.button))
                            .clickable {
                                onSecondItemClick(item)
                            }
                            .background(manager.background.secondary.normal)
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        horizontalArrangement = Arrangement.spacedBy(
                            4.dp,
                            Alignment.CenterHorizontally
                        ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        IconImage(
                            Modifier.size(24.dp),
                            "common/ic_cashout.svg",
                            tint = manager.icon.neutral.normal
                        )
                        // The label's amount comes from divideAmount applied with
                        // SBCacheManager.divideNumber to moneyCashOut. toInt() then drops any
                        // fraction, and the result is formatted in the cached display currency.
                        Text(
                            "Bán cược ${
                                divideAmount(SBCacheManager.divideNumber, item.moneyCashOut).toInt()
                                    .formatCurrency(
                                        SBCacheManager.displayCurrency
                                    )
                            }", )
                    }
                }
            }
        }
    }
}

/**
 * This draws one leg: odds and selection, league and match time, match details, and the bet ID. It
 * is given either a parent item or one of its children.
 */
@Composable
fun PLChildItem(
    item: HistoryCardDisplayItem,
    manager: ThemeManager = LocalColorsManager.current
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(manager.background.secondary.normal)
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // The leg's homeScore is passed as low and awayScore as high. Its own bState sets the
        // state shown for this leg.
        HistoryOddInfo(
            title = item.title,
            selector = item.oddText,
            odds = item.oddValue,
            low = item.homeScore,
            high = item.awayScore,
            state = item.bState,
            manager = manager,
            backgroundColor = manager.background.neutral.normal
        )

        // The league name is upper-cased and joined with the match time by a vertical bar.
        Text(
            "${item.leagueName.uppercase()} | ${item.matchData.matchTime}",
            style = AppTypography.bodyXSmallRegular().copy(color = manager.text.secondary.normal)
        )
        HistoryMatchInfo(item.matchData, manager = manager)
        Text(
            "ID: ${item.id}",
            style = AppTypography.bodyXSmallRegular().copy(color = manager.text.neutral.disabled)
        )
    }
}

/**
 * The preview writes THB into the shared SBCacheManager.currency before building the item.
 * Anything that reads that cache while rendering sees this currency.
 */
@Preview(showBackground = true)
@Composable
fun PreviewHistoryPLCard() {
    val currency: AccountCurrency = AccountCurrency.THB
    SBCacheManager.currency = currency
    // A random bState only fills the base item. Every card below overrides it with the looped
    // state.
    val item = HistoryCardDisplayItem(
        id = "XM28AN194",
        sportId = "1",
        eventId = "",
        marketId = "",
        leagueName = "League",
        startAt = "20/04/2025 - 15:00:00",
        bState = BState.entries.random(),
        bType = BType.SINGLE,
        oddSelectionName = "Liverpool",
        oddValue = "-1.5",
        cls = "2.86",
        oddName = "TT. Cược chấp",
        oddStyle = "ma",
        selectionId = "1750000",
        prize = "7278930010000000d",
        amount = "5000000",
        totalRefundMoney = 0.0,
        matchData = MatchData(
            matchTime = "20/04/2025 - 15:15:00",
            homeTeam = "Paris Saint-Germain",
            awayTeam = "Liverpool",
            homeScore = 2,
            awayScore = 1
        ),
        childBets = listOf()
    )
    // A single fake cash-out is converted with toDisplay and repeated three times for the cards
    // that show cash-outs.
    val fakeCashOutDto = CashOutDto(
        id = "36522752co1",
        stake = 47300.0,
        cashOutAmount = 36100.0,
        remainStake = 9300.0,
        live = false,
        createAt = "2025-12-16T14:54:41.033Z"
    )

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Each theme × each BState yields two cards, one with cash-outs and one without. This
        // gives themes × states × 2 cards in the scrolling column.
        for (manager in themes) {
            for (state in BState.entries) {
                // Three copies of the base item act as the child bets, so the header reads "4 -
                // …".
                HistoryPLCard(
                    item = item.copy(
                        bState = state,
                        bType = BType.entries.random(),
                        childBets = listOf(item, item, item),
                        cashOuts = List(3) { fakeCashOutDto.toDisplay() }
                    ),
                    manager = manager
                )
                // This card omits cashOuts, so copy keeps whatever cashOuts the base item was
                // built with.
                HistoryPLCard(
                    item = item.copy(
                        bState = state,
                        bType = BType.entries.random(),
                        childBets = listOf(item, item, item)
                    ),
                    manager = manager
                )
            }
        }
    }
}

/**
 * A single bet's card: its one leg as [PLChildItem] draws it, and with [showActions] the links under
 * it: "Detail" hands the bet to [onClickDetails], "Share" to [onShareClick], and a running bet that
 * can be sold shows "Cashout" for [onCashOutClick].
 */
@Composable
fun HistoryCard(
    modifier: Modifier = Modifier,
    item: HistoryCardDisplayItem,
    showActions: Boolean = true,
    onClickDetails: (HistoryCardDisplayItem) -> Unit = {},
    onShareClick: (HistoryCardDisplayItem) -> Unit = {},
    onCashOutClick: (HistoryCardDisplayItem) -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current,
) {
    // The leg is drawn by the same PLChildItem used inside combined cards. The links row follows
    // it with 4dp spacing.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        PLChildItem(item = item, manager = manager)
        // With showActions false, only the leg is drawn and none of the callbacks can fire.
        if (showActions) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Detail and Share are always present. Cashout is added only when the bet is
                // RUNNING and moneyCashOut is positive, which is the same test HistoryPLCard uses
                // for its sell button.
                val links = listOf(AppStringKey.Detail to onClickDetails, AppStringKey.Share to onShareClick) +
                    if (item.bState == BState.RUNNING && item.moneyCashOut > 0.0) listOf(AppStringKey.Cashout to onCashOutClick) else emptyList()
                // Each pair is split into its label key and callback. Clickable comes before
                // padding, so the padded area around the text is also tappable.
                links.forEach { (key, onClick) ->
                    Text(
                        text = localized(key),
                        modifier = Modifier
                            .clickable { onClick(item) }
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        style = AppTypography.bodySmallBold().copy(color = manager.text.primary.normal),
                    )
                }
            }
        }
    }
}

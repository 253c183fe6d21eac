/*
 * Builds the bet-history detail view shown in a modal bottom sheet. The public entry point wraps
 * the private content composable in SBModalBottomSheet, and the content picks a single-bet or
 * combined-bet layout from bType. Below that layout it shows a statistics block whose stake and
 * prize totals add the parent bet to every child bet, then a share row that only appears while the
 * bet is running. A close icon is drawn over the top-right corner. No state is held here: the
 * theme is passed explicitly down every call, defaulting to LocalColorsManager.current, and the
 * previews pass LightThemeColor instead.
 */
package com.component.sb.presenter.ui.history.components

import com.component.sb.theme.brand
import com.component.sb.theme.stroke
import com.component.sb.theme.strong
import com.component.sb.theme.subtle
import com.component.sb.theme.subtler
import com.component.sb.theme.variant
import android.icu.text.NumberFormat
import numbers.divideAmount
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.model.history.HistoryCardDisplayItem
import com.component.sb.data.model.match.MatchData
import com.component.sb.extension.formatCurrency
import com.component.sb.extension.formatCurrencyDecimal
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.presenter.components.bottom_sheet.SBModalBottomSheet
import com.component.sb.presenter.components.history.BResult
import com.component.sb.presenter.components.history.BState
import com.component.sb.presenter.components.history.BType
import com.component.sb.presenter.components.history.HistoryMatchInfo
import com.component.sb.presenter.components.history.OddSelection
import com.component.sb.theme.AppTypography
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.Radius
import com.component.sb.theme.ThemeManager
import image.AssetImageView

/**
 * Public entry point. The same onDismissRequest serves both the sheet's own dismissal and the
 * close icon inside the content, so callers handle closing in one place. The three callbacks are
 * forwarded unchanged to the content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HistoryDetailsBottomSheet(
    historyCardDisplayItem: HistoryCardDisplayItem,
    onDismissRequest: () -> Unit = {},
    onBMore: (HistoryCardDisplayItem) -> Unit = {},
    onShare: (HistoryCardDisplayItem) -> Unit = {},
) {
    // skipPartiallyExpanded = true makes the sheet open straight to its full height, with no
    // half-open resting state.
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    SBModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = state
    ) {
        HistoryDetailsBottomSheetContent(
            historyCardDisplayItem = historyCardDisplayItem,
            onDismissRequest = onDismissRequest,
            onBMore = onBMore,
            onShare = onShare
        )
    }
}

@Preview
@Composable
private fun HistoryDetailsBottomSheetContentPreview() {
    // Single-bet sample. Its empty childBets make the statistics totals come from this item's
    // amount and prize alone, and BType.SINGLE selects HistorySingleContent.
    val item = HistoryCardDisplayItem(
        id = "XM28AN194",
        sportId = "1",
        eventId = "",
        marketId = "",
        leagueName = "League",
        startAt = "18h23, 20/04/2025",
        bType = BType.SINGLE,
        oddSelectionName = "Liverpool",
        oddValue = "1.5",
        cls = "2.86",
        oddName = "TT. Cược chấp",
        oddStyle = "ma",
        selectionId = "1750000",
        prize = "7278930010000000d",
        amount = "5000000",
        totalRefundMoney = 0.0,
        matchData = MatchData(
            homeTeam = "Paris Saint-Germain",
            awayTeam = "Liverpool",
            homeScore = 2,
            awayScore = 1
        ),
        childBets = emptyList()
    )
    // The theme is passed positionally as LightThemeColor because a preview should not depend on
    // the LocalColorsManager composition local.
    HistoryDetailsBottomSheetContent(LightThemeColor, historyCardDisplayItem = item)
}

@Preview
@Composable
private fun HistoryCombineDetailsBottomSheetContentPreview() {
    val item = HistoryCardDisplayItem(
        id = "XM28AN194",
        sportId = "1",
        eventId = "",
        marketId = "",
        leagueName = "League",
        startAt = "18h23, 20/04/2025",
        bState = BState.WIN,
        bType = BType.COMBINE,
        oddSelectionName = "Liverpool",
        oddValue = "1.5",
        cls = "2.86",
        oddName = "TT. Cược chấp",
        oddStyle = "ma",
        selectionId = "1750000",
        prize = "h",
        amount = "5000000",
        totalRefundMoney = 11110.0,
        matchData = MatchData(
            homeTeam = "Paris Saint-Germain",
            awayTeam = "Liverpool",
            homeScore = 2,
            awayScore = 1
        ),
        childBets = List(4) {
            HistoryCardDisplayItem(
                id = "XM28AN194",
                sportId = "1",
                eventId = "",
                marketId = "",
                leagueName = "League",
                startAt = "18h23, 20/04/2025",
                bType = BType.SINGLE,
                oddSelectionName = "Liverpool",
                oddValue = "1.5",
                cls = "2.86",
                oddName = "TT. Cược chấp",
                oddStyle = "ma",
                selectionId = "1750000",
                prize = "",
                amount = "5000000",
                totalRefundMoney = 110.0,
                matchData = MatchData(
                    homeTeam = "Paris Saint-Germain",
                    awayTeam = "Liverpool",
                    homeScore = 2,
                    awayScore = 1
                ),
                childBets = emptyList()
            )
        }
    )
    // bState is WIN here, so the estimated-win row and the share row stay hidden. Only the ticket
    // count, ratio, stake and status rows render.
    HistoryDetailsBottomSheetContent(LightThemeColor, historyCardDisplayItem = item)
}

/**
 * Lays out the padded bet body and statistics first, then the full-width bottom action area
 * outside the padding. All of it sits inside a Box so the close icon can overlay the corner.
 */
@Composable
private fun HistoryDetailsBottomSheetContent(
    themeManager: ThemeManager = LocalColorsManager.current,
    historyCardDisplayItem: HistoryCardDisplayItem,
    onDismissRequest: () -> Unit = {},
    onBMore: (HistoryCardDisplayItem) -> Unit = {},
    onShare: (HistoryCardDisplayItem) -> Unit = {},
) {
    // The Box supplies the neutral background across the whole sheet width and is the parent that
    // lets the close icon use align(Alignment.TopEnd).
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(themeManager.background.neutral.normal)
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                modifier = Modifier
                    .padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Any bType other than SINGLE, including COMBINE, takes the combined layout with
                // its ticket list.
                if (historyCardDisplayItem.bType == BType.SINGLE) {
                    HistorySingleContent(themeManager, historyCardDisplayItem)
                } else {
                    HistoryCombineContent(themeManager, historyCardDisplayItem)
                }
                Spacer(
                    modifier = Modifier.height(16.dp)
                )
                HistoryDetailsStatisticsContent(themeManager, historyCardDisplayItem)
            }
            // BottomView is placed outside the 24.dp padded Column, so its divider and button row
            // use their own padding.
            BottomView(historyCardDisplayItem, onBMore, onShare, themeManager)
        }
        // Declared after the Column, so it is drawn on top of the content. Clipping to CircleShape
        // before clickable keeps the touch ripple round. Tapping the icon calls the same
        // onDismissRequest as the sheet.
        AssetImageView(
            Modifier
                .align(Alignment.TopEnd)
                .padding(8.dp)
                .size(24.dp)
                .clip(CircleShape)
                .clickable { onDismissRequest() }
                .background(themeManager.background.neutral.subtle, CircleShape),
            "common/ic_close.svg",
            color = themeManager.icon.neutral.normal
        )
    }

}

/**
 * Computes totals once per composition and renders label/value rows. The ticket count and ratio
 * rows appear only for COMBINE, the estimated win only for RUNNING, and the stake and status rows
 * always.
 */
@Composable
private fun HistoryDetailsStatisticsContent(
    themeManager: ThemeManager = LocalColorsManager.current,
    historyCardDisplayItem: HistoryCardDisplayItem
) {

    // The stake adds the item's own amount to each child's amount, and any string that does not
    // parse counts as 0.0. For example, "5000000" with four children of "5000000" gives
    // 25,000,000.
    val totalStake =
        (historyCardDisplayItem.amount.toDoubleOrNull() ?: 0.0) +
            historyCardDisplayItem.childBets.sumOf { it.amount.toDoubleOrNull() ?: 0.0 }

    // The prize is summed the same way as the stake, so a blank or non-numeric prize adds 0.0
    // rather than failing.
    val totalPrize =
        (historyCardDisplayItem.prize.toDoubleOrNull() ?: 0.0) +
            historyCardDisplayItem.childBets.sumOf { it.prize.toDoubleOrNull() ?: 0.0 }

    // Uses the device's default-locale number format, showing at most two decimals and no forced
    // trailing zeros.
    val formatter = NumberFormat.getNumberInstance().apply {
        minimumFractionDigits = 0
        maximumFractionDigits = 2
    }
    // The ratio is the total prize divided by the total stake. For example, 14,300,000 / 5,000,000
    // = 2.86 is shown as "2.86", and 15,000,000 / 5,000,000 shows as "3".
    val ratio = formatter.format(totalPrize / totalStake)

    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Both rows in this branch describe the combined ticket as a whole, so single bets skip
        // them.
        if (historyCardDisplayItem.bType == BType.COMBINE) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = localized(AppStringKey.HistoryTicket),
                    style = AppTypography.bodyMediumRegular().copy(color = themeManager.text.neutral.subtle)
                )
                // Counts the parent plus its children. This matches the numbering in
                // HistoryCombineContent, where tickets run from 1 to childBets.size + 1.
                Text(
                    text = (historyCardDisplayItem.childBets.size + 1).toString(),
                    style = AppTypography.bodyMediumBold().copy(color = themeManager.text.neutral.strong)
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = localized(AppStringKey.TotalRatio),
                    style = AppTypography.bodyMediumRegular().copy(color = themeManager.text.neutral.subtle)
                )
                // The ratio is computed above for every bet type but is only displayed in this
                // COMBINE branch.
                Text(
                    text = ratio,
                    style = AppTypography.bodyMediumBold().copy(color = themeManager.text.neutral.strong)
                )
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = localized(AppStringKey.HistoryTotalStake),
                style = AppTypography.bodyMediumRegular().copy(color = themeManager.text.neutral.subtle)
            )
            // The summed stake goes through divideAmount with the cached
            // SBCacheManager.divideNumber, then is formatted in the cached display currency. The
            // same two cache values are used for the prize and the refund below.
            Text(
                text = divideAmount(SBCacheManager.divideNumber, totalStake).toDouble()
                    .formatCurrency(SBCacheManager.displayCurrency),
                style = AppTypography.bodyMediumBold().copy(color = themeManager.text.neutral.strong)
            )
        }
        // The potential payout is shown only while the bet is still running. Settled bets show
        // their outcome through the status row instead.
        if (historyCardDisplayItem.bState == BState.RUNNING) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = localized(AppStringKey.HistoryEstimateWin),
                    style = AppTypography.bodyMediumRegular().copy(color = themeManager.text.neutral.subtle)
                )
                Text(
                    text = divideAmount(SBCacheManager.divideNumber, totalPrize).toDouble()
                        .formatCurrency(SBCacheManager.displayCurrency),
                    style = AppTypography.bodyMediumBold().copy(color = themeManager.text.neutral.strong)
                )
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = localized(AppStringKey.Status),
                style = AppTypography.bodyMediumRegular().copy(color = themeManager.text.neutral.subtle)
            )
            // BResult gets the bet state together with totalRefundMoney, passed through
            // divideAmount and formatCurrencyDecimal with 0 as its last argument. The refund comes
            // from this item only, not summed over child bets.
            BResult(
                state = historyCardDisplayItem.bState,
                value = divideAmount(SBCacheManager.divideNumber, historyCardDisplayItem.totalRefundMoney)
                    .toDouble()
                    .formatCurrencyDecimal(SBCacheManager.displayCurrency, 0),
                themeManager
            )
        }
    }
}

/**
 * A ColumnScope extension, so it can only be called inside a Column and its children stack
 * vertically there. Its header lines up with HistoryCombineContent, but here the selection, market
 * name and match info are shown inline rather than as a ticket card.
 */
@Composable
private fun ColumnScope.HistorySingleContent(
    themeManager: ThemeManager,
    historyCardDisplayItem: HistoryCardDisplayItem
) {
    BType(historyCardDisplayItem.bType, value = historyCardDisplayItem.oddName, themeManager)
    Spacer(
        modifier = Modifier.height(4.dp)
    )
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The bet id and start time share one row, 4.dp apart, in the brand variant color.
        Text(
            text = "ID: " + historyCardDisplayItem.id,
            style = AppTypography.bodyXSmallRegular().copy(color = themeManager.text.brand.variant)
        )
        Text(
            text = historyCardDisplayItem.startAt,
            style = AppTypography.bodyXSmallRegular().copy(color = themeManager.text.brand.variant)
        )
    }
    Spacer(
        modifier = Modifier.height(8.dp)
    )
    // oddText is paired with oddValue and pushed to opposite ends of the full width by
    // SpaceBetween.
    OddSelection(
        Modifier.fillMaxWidth(),
        historyCardDisplayItem.oddText,
        historyCardDisplayItem.oddValue,
        arrangement = Arrangement.SpaceBetween,
        themeManager = themeManager
    )
    Spacer(
        modifier = Modifier.height(8.dp)
    )
    Text(
        text = historyCardDisplayItem.oddName,
        style = AppTypography.bodyXSmallRegular().copy(color = themeManager.text.neutral.normal)
    )
    Spacer(
        modifier = Modifier.height(4.dp)
    )
    HistoryMatchInfo(matchData = historyCardDisplayItem.matchData, manager = themeManager)
}

/**
 * Shares the type badge and id/time header with the single layout, then lists every ticket as a
 * bordered card in a LazyColumn.
 */
@Composable
private fun ColumnScope.HistoryCombineContent(
    themeManager: ThemeManager,
    historyCardDisplayItem: HistoryCardDisplayItem
) {
    BType(historyCardDisplayItem.bType, value = historyCardDisplayItem.oddName, themeManager)
    Spacer(
        modifier = Modifier.height(4.dp)
    )
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Text(
            text = "ID: " + historyCardDisplayItem.id,
            style = AppTypography.bodyXSmallRegular().copy(color = themeManager.text.brand.variant)
        )
        Text(
            text = historyCardDisplayItem.startAt,
            style = AppTypography.bodyXSmallRegular().copy(color = themeManager.text.brand.variant)
        )
    }
    Spacer(
        modifier = Modifier.height(16.dp)
    )
    // The LazyColumn is nested inside the sheet's Column with only fillMaxWidth, so its height
    // comes from the space the sheet gives it.
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // The combined bet itself is ticket 1, its child bets follow
        item {
            HistoryTicketBeItem(themeManager, 1, historyCardDisplayItem)
        }
        // itemsIndexed is zero-based over childBets, so adding 2 makes the first child ticket 2
        // and the last one childBets.size + 1, right after the parent's ticket 1.
        itemsIndexed(historyCardDisplayItem.childBets) { index, childBet ->
            HistoryTicketBeItem(themeManager, index + 2, childBet)
        }
    }

}

/**
 * Internal rather than private, so other code in the module can render the same ticket card. The
 * index is only displayed and is not checked against the list.
 */
@Composable
internal fun HistoryTicketBeItem(
    themeManager: ThemeManager = LocalColorsManager.current,
    index: Int,
    historyCardDisplayItem: HistoryCardDisplayItem
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                1.dp,
                themeManager.stroke.neutral.strong,
                RoundedCornerShape(Radius.card)
            )
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // index is passed as the format argument of the HistoryTicketIndex localized string, which
        // produces the ticket label.
        Text(
            text = localized(AppStringKey.HistoryTicketIndex, index),
            style = AppTypography.bodyXSmallRegular().copy(
                color = themeManager.text.neutral.subdued
            )
        )
        Spacer(
            modifier = Modifier.height(4.dp)
        )
        OddSelection(
            Modifier.fillMaxWidth(),
            historyCardDisplayItem.oddText,
            historyCardDisplayItem.oddValue,
            arrangement = Arrangement.SpaceBetween,
            themeManager = themeManager
        )
        Spacer(
            modifier = Modifier.height(4.dp)
        )
        Text(
            text = historyCardDisplayItem.oddName,
            style = AppTypography.bodyXSmallRegular().copy(color = themeManager.text.neutral.normal)
        )
        Spacer(
            modifier = Modifier.height(8.dp)
        )
        HistoryMatchInfo(matchData = historyCardDisplayItem.matchData, manager = themeManager)
        Spacer(
            modifier = Modifier.height(4.dp)
        )
    }
}

/**
 * Shown below the bet details. Although onBMore is in its parameters, its only button calls
 * onShare with the whole item.
 */
@Composable
private fun BottomView(
    historyCardDisplayItem: HistoryCardDisplayItem,
    onBMore: (HistoryCardDisplayItem) -> Unit = {},
    onShare: (HistoryCardDisplayItem) -> Unit = {},
    themeManager: ThemeManager = LocalColorsManager.current,
) {
    // AnimatedVisibility makes the row enter or leave with an animation when bState changes to or
    // from RUNNING, instead of popping in.
    AnimatedVisibility(
        visible = historyCardDisplayItem.bState == BState.RUNNING
    ) {
        Column {
            HorizontalDivider(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .fillMaxWidth(), color = themeManager.stroke.neutral.subtler,
                thickness = 1.dp
            )
            // widthIn(234.dp) gives the row a minimum width of 234.dp with no maximum, and
            // align(Alignment.End) right-aligns it within the Column.
            Row(
                modifier = Modifier
                    .padding(16.dp)
                    .widthIn(234.dp)
                    .align(Alignment.End),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets the single button fill whatever width the row has.
                Button(
                    modifier = Modifier.weight(1f),
                    onClick = {
                        onShare(historyCardDisplayItem)
                    }
                ) {
                    Text(text = localized(AppStringKey.Share))
                }
            }
        }
    }
}

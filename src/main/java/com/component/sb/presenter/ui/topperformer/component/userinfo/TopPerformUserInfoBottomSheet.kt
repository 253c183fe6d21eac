/*
 * Shows a modal bottom sheet with a top performer's details, driven by PerformerInfoViewModel. The
 * entry composable sends the performer and filter choices to the view model once per performer. It
 * collects the view model's state and passes it down through UserInfoContent to UserStatisticView,
 * which draws the rank, name, ticket and ratio figures. An OpenTrade event stores an item that
 * drives a second sheet, BSBottomSheet, until its dismiss callback clears it.
 */
package com.component.sb.presenter.ui.topperformer.component.userinfo

import androidx.compose.material3.ExperimentalMaterial3Api
import com.component.sb.theme.backgroundSecondary
import com.component.sb.theme.textDefault
import com.component.sb.theme.textSubtle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.viewmodel.EventsEffect
import com.component.sb.data.model.request.FilterDateType
import com.component.sb.data.model.request.FilterPerformType
import com.component.sb.data.model.topperformer.PerformerInfo
import com.component.sb.data.model.topperformer.TopPerformer
import com.component.sb.extension.formatPercentage
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.presenter.components.bottom_sheet.SBModalBottomSheet
import com.component.sb.presenter.ui.becomponent.BSBottomSheet
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.match.v2.model.CopyTradeItemDisplay
import com.component.sb.theme.AppTypography
import com.component.sb.theme.Radius
import com.component.sb.theme.ThemeManager
import com.component.sb.theme.themes

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PerformUserInfoBottomSheet(
    viewModel: PerformerInfoViewModel = hiltViewModel(),
    performer: TopPerformer,
    filterDateType: FilterDateType,
    filterPerformType: FilterPerformType,
    onDismiss: () -> Unit = {},
    colorsManager: ThemeManager = LocalColorsManager.current
) {
    // Collection follows the lifecycle, so state updates are only gathered while the host is at
    // least started.
    val uiState by viewModel.stateFlow.collectAsStateWithLifecycle()
    // Skipping the partially expanded state makes the sheet open straight to full height, with no
    // half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Null means no trade sheet is shown; only an OpenTrade event sets it and only BSBottomSheet's
    // callback resets it.
    var bsItem by rememberSaveable { mutableStateOf<BeDisplayItem?>(null) }

    // Load the details of the performer for the selected filters
    LaunchedEffect(performer) {
        viewModel.trySendAction(
            PerformerInfoAction.PerformerIdUpdated(performer, filterDateType, filterPerformType)
        )
    }

    EventsEffect(viewModel) { event ->
        when (event) {
            PerformerInfoEvent.NavigateToLeagueDetail,
            PerformerInfoEvent.NavigateToMatchDetail -> Unit

            is PerformerInfoEvent.OpenTrade -> bsItem = event.item
        }
    }

    // Declared outside the main sheet, so it takes the current item and a lambda that sets it back
    // to null.
    BSBottomSheet(bsItem, { bsItem = null }, colorsManager)

    // Dismissing this sheet hands control back to the caller through onDismiss, which is also
    // forwarded into the content.
    SBModalBottomSheet(onDismiss, sheetState = sheetState) {
        UserInfoContent(
            state = uiState,
            onDismiss = onDismiss,
            colorsManager = colorsManager
        )
    }
}

@Preview
@Composable
fun PreviewTopPerformUserInfoBottomSheet() {
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        for (colorsManager in themes) {
        }
    }
}

@Composable
fun UserInfoContent(
    state: PerformerInfoState,
    onTabSelected: (Int) -> Unit = {},
    onCopyTradeClick: (CopyTradeItemDisplay) -> Unit = { it -> },
    onDismiss: () -> Unit = {},
    colorsManager: ThemeManager = LocalColorsManager.current
) {
    // May be null before the view model has loaded data; the statistic view falls back to
    // placeholders in that case.
    val performerInfo = state.performerInfo
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RectangleShape
    ) {
        UserStatisticView(
            performerInfo = performerInfo,
            performer = state.performer,
            colorsManager = colorsManager
        )
    }
}

/**
 * Declared on ColumnScope so it can be placed in the Card's column content, where its rows stack
 * vertically.
 */
@Composable
internal fun ColumnScope.UserStatisticView(
    performerInfo: PerformerInfo? = null,
    performer: TopPerformer? = null,
    colorsManager: ThemeManager = LocalColorsManager.current
) {
    Text(
        text = "Th\u00f4ng tin ng\u01b0\u01a1\u0300i ch\u01a1i",
        style = AppTypography.bodyLargeBold().copy(color = colorsManager.textDefault)
    )
    Spacer(modifier = Modifier.height(8.dp))
    Row(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = AppStringKey.Rating.localized(),
            style = AppTypography.bodySmallRegular().copy(color = colorsManager.textSubtle)
        )
        // A weighted spacer takes all leftover width, pushing the value text to the row's right
        // edge.
        Spacer(modifier = Modifier.weight(1f))
        // A missing performer or position renders as empty text rather than "null".
        Text(
            text = performer?.position?.toString() ?: "",
            style = AppTypography.bodySmallBold().copy(color = colorsManager.textDefault)
        )
    }
    Spacer(modifier = Modifier.height(4.dp))
    Row(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = AppStringKey.Player.localized(),
            style = AppTypography.bodySmallRegular().copy(color = colorsManager.textSubtle)
        )
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = performer?.name ?: "",
            style = AppTypography.bodySmallBold().copy(color = colorsManager.textDefault)
        )
    }
    Spacer(modifier = Modifier.height(4.dp))
    // Null until performerInfo and its info are both present; every read below goes through a safe
    // call or a default.
    val statistic = performerInfo?.info
    // Three columns with equal weight split the row into even thirds, whatever the text widths.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorsManager.backgroundSecondary, RoundedCornerShape(Radius.card))
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = AppStringKey.BTickets.localized(),
                style = AppTypography.bodyXSmallRegular().copy(color = colorsManager.textSubtle)
            )
            // With no statistic the ticket count shows "0".
            Text(
                text = statistic?.totalTicket ?: "0",
                style = AppTypography.bodySmallBold().copy(color = colorsManager.textDefault)
            )
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = AppStringKey.WinRating.localized(),
                style = AppTypography.bodyXSmallRegular().copy(color = colorsManager.textSubtle)
            )
            // The ratio arrives as text: "57.8" parses to 57.8 and truncates to 57, while null or
            // unparsable text such as "abc" becomes 0.0 and then 0, before formatting.
            Text(
                text = (statistic?.winRatio?.toDoubleOrNull() ?: 0.0).toInt().formatPercentage(),
                style = AppTypography.bodySmallBold().copy(color = colorsManager.textDefault)
            )
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = AppStringKey.Profit.localized(),
                style = AppTypography.bodyXSmallRegular().copy(color = colorsManager.textSubtle)
            )
            // Uses the same parse, default and truncation as the win ratio, so "-12.9" becomes
            // -12.
            Text(
                text = (statistic?.profitRatio?.toDoubleOrNull() ?: 0.0).toInt().formatPercentage(),
                style = AppTypography.bodySmallBold().copy(color = colorsManager.textDefault)
            )
        }
    }
    // The box appears only when the list has at least one item; isNullOrEmpty's contract lets the
    // loop below read the list without a safe call.
    if (!statistic?.statistics.isNullOrEmpty()) {
        Spacer(modifier = Modifier.height(4.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorsManager.backgroundSecondary, RoundedCornerShape(Radius.card))
                .padding(horizontal = 12.dp, vertical = 8.dp)
        ) {
            // The row is centred inside a full-width box, so a short list of items sits in the
            // middle instead of at the start.
            Row(
                modifier = Modifier.align(Alignment.Center),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Items are drawn in list order, one PerformerWinState each, spaced 16dp apart.
                for (item in statistic.statistics) {
                    PerformerWinState(item, colorsManager)
                }
            }
        }
    }
}

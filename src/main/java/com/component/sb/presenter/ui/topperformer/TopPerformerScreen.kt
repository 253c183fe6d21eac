/*
 * Shows a ranking of top performers. TopPerformerScreen passes a Hilt view model to
 * BaseScreenTitle, whose content lambda receives the current TopPerformerScreenState and an action
 * callback. That content shows the user's own card, then either a loading view or the bordered
 * table built by TopPerformerItems. Two pieces of saveable local state decide which bottom sheet
 * is open: a flag for the filter sheet and the tapped performer for the detail sheet. Picking a
 * filter closes its sheet and sends OnFilterChanged through the action callback, while view-model
 * events lead to match detail or the league detail route.
 */
package com.component.sb.presenter.ui.topperformer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import app.image.ui.ImageLoader

import app.theme.ThemeUtils as BorderColors

import app.viewmodel.EventsEffect
import com.component.sb.data.model.request.FilterDateType
import com.component.sb.data.model.request.FilterPerformType
import com.component.sb.data.model.topperformer.TopPerformer
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.presenter.base.BaseScreenTitle
import com.component.sb.presenter.components.cardmatch.ComposeNodeHelper
import com.component.sb.presenter.components.loader.SBLoadingView
import com.component.sb.presenter.navigation.SBRootRouter
import com.component.sb.presenter.ui.match.openMatchDetail
import com.component.sb.presenter.ui.root.RootNavController
import com.component.sb.presenter.ui.topperformer.component.FilterTopPerformBottomSheet
import com.component.sb.presenter.ui.topperformer.component.TopPerformerItem
import com.component.sb.presenter.ui.topperformer.component.UserTopPerformerCard
import com.component.sb.presenter.ui.topperformer.component.userinfo.PerformUserInfoBottomSheet
import com.component.sb.theme.AppTypography
import com.component.sb.theme.Radius
import com.component.sb.theme.ThemeManager

/**
 * Preview entry point that renders the whole screen through its default view model parameter.
 */
@Preview
@Composable
fun PreviewTopPerformerScreen() {
    TopPerformerScreen()
}

/**
 * Draws a header row of weighted columns, then one TopPerformerItem per entry in state.items, all
 * inside a rounded 1dp border; a tap passes the entry to onItemClick.
 */
@Composable
fun ColumnScope.TopPerformerItems(
    state: TopPerformerScreenState,
    colorManager: ThemeManager = LocalColorsManager.current,
    onItemClick: (TopPerformer) -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp)
            .border(
                width = 1.dp,
                color = BorderColors.subduedBorderColor(colorManager),
                shape = RoundedCornerShape(Radius.card)
            )
    ) {
        // Header weights 0.44, 1.18, 0.48, 0.68 and 0.16 add up to 2.94, and the row shares its
        // width after the 12dp gaps in that ratio, so the "#" column gets about 0.44/2.94, roughly
        // 15 percent.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(36.dp)
                .background(
                    ComposeNodeHelper.headerBackgroundColor(colorManager),
                    RoundedCornerShape(topStart = Radius.card, topEnd = Radius.card)
                )
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Header cells are centred by default, and only the player column overrides this with
            // start alignment.
            val headerStyle = AppTypography.bodyXSmallRegular().copy(
                color = ComposeNodeHelper.headerTextColor(colorManager),
                textAlign = TextAlign.Center
            )
            Text("#", modifier = Modifier.weight(0.44f), style = headerStyle)
            Text(
                localized(AppStringKey.Player).uppercase(),
                modifier = Modifier.weight(1.18f),
                style = headerStyle.copy(textAlign = TextAlign.Start)
            )
            Text(localized(AppStringKey.BTickets).uppercase(), modifier = Modifier.weight(0.48f), style = headerStyle)
            // Only WIN_RATE shows the win rating label, and every other perform type shows the
            // profit label, so this header follows the active filter.
            Text(
                text = if (state.filterPerformType == FilterPerformType.WIN_RATE)
                    localized(AppStringKey.WinRating).uppercase()
                else localized(AppStringKey.Profit).uppercase(),
                modifier = Modifier.weight(0.68f),
                style = headerStyle
            )
            // Empty weighted space at the end of the header, with no label.
            Spacer(Modifier.weight(0.16f))
        }

        // Rows are emitted by list position because no key is supplied.
        LazyColumn {
            items(state.items) { item ->
                TopPerformerItem(item, onItemClick, colorManager)
            }
        }
    }
}

@Composable
fun TopPerformerScreen(
    viewModel: TopPerformerViewModel = hiltViewModel(),
) {
    val colorManager = LocalColorsManager.current
    val rootController = RootNavController.current
    val context = LocalContext.current
    // rememberSaveable keeps both sheet states across recreation; a null performer means the
    // detail sheet is closed.
    var showFilterBottomSheet by rememberSaveable { mutableStateOf(false) }
    var showPerformerBottomSheet by rememberSaveable { mutableStateOf<TopPerformer?>(null) }
    // Handles one-shot view model events: match detail opens through the context, and league
    // detail is pushed on the root navigation controller.
    EventsEffect(viewModel) {
        when (it) {
            TopPerformerEvent.NavigateToMatchDetail -> {
                context.openMatchDetail()
            }

            TopPerformerEvent.NavigateToLeagueDetail -> rootController.navigate(SBRootRouter.LeagueDetailRoute)
        }
    }
    // The trailing slot is a 48dp tappable box with an 18dp filter icon centred in it, and tapping
    // it only sets the flag that shows the filter sheet.
    BaseScreenTitle(
        modifier = Modifier,
        viewModel = viewModel,
        title = localized(AppStringKey.TopPerformer).uppercase(),
        trailing = {
            Box(
                modifier = Modifier.size(48.dp)
                    .clickable { showFilterBottomSheet = true },
                contentAlignment = Alignment.TopStart
            ) {
                ImageLoader(
                    imageResId = "common/ic_perform_filter.svg",
                    modifier = Modifier
                        .size(18.dp)
                        .align(Alignment.Center),
                    tint = colorManager.icon.neutral.active
                )
            }
        },
        content = { state: TopPerformerScreenState, action ->
            EventsEffect(viewModel) {
            }
            Column(modifier = Modifier.fillMaxSize()) {
                // The user's card stays visible while loading, and only the table below it is
                // replaced.
                UserTopPerformerCard(state.userData)
                // While isLoading is true, the loader takes the table's place, so performer taps
                // can't happen.
                if (state.isLoading) {
                    SBLoadingView()
                } else {
                    // A tapped row is stored as the selected performer, and that opens the detail
                    // sheet below.
                    TopPerformerItems(
                        state = state,
                        colorManager = colorManager,
                        onItemClick = {
                            showPerformerBottomSheet = it
                        })
                }
            }
            if (showFilterBottomSheet) {
                // The sheet gets the current date and perform filters so it can show the active
                // choice.
                FilterTopPerformBottomSheet(
                    selectedDateType = state.filterDateType,
                    selectedPerformType = state.filterPerformType,
                    onDismissRequest = { showFilterBottomSheet = false },
                    onSelectMode = remember(viewModel) {
                        { filterDate: FilterDateType, filterType: FilterPerformType ->
                            showFilterBottomSheet = false
                            // The sheet is hidden first, then the new filter pair goes to the view
                            // model as an action.
                            action(TopPerformerScreenAction.OnFilterChanged(filterDate, filterType))
                        }
                    },
                    colorManager = colorManager
                )
            }
            if (showPerformerBottomSheet != null) {
                // This runs only after the null check above, so the stored performer is present;
                // the sheet also gets the active filters, and dismissing it clears the selection
                // to close it.
                PerformUserInfoBottomSheet(
                    performer = showPerformerBottomSheet!!,
                    filterDateType = state.filterDateType,
                    filterPerformType = state.filterPerformType,
                    onDismiss = { showPerformerBottomSheet = null },
                    colorsManager = colorManager
                )
            }
        }
    )
}

/*
 * Renders a league's player statistics screen in Compose. The entry composable collects view model
 * state, asks the view model to start once it is told to, and turns navigation events into route
 * changes. It then passes the state and callbacks to a stateless layout. That layout stacks a
 * standings shortcut card, a tab filter and a body that switches between loading, empty and a
 * ranked player list. User taps go back to the view model as actions sent through trySendAction,
 * and the preview draws the layout once for each theme.
 */
package com.component.sb.presenter.ui.league.v2.statistic

import themestyle.ThemeStyles
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.viewmodel.EventsEffect
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.views.IconCircle
import com.component.sb.presenter.components.views.WidgetEmptyView
import com.component.sb.presenter.components.views.WidgetLoadingView
import com.component.sb.presenter.navigation.SBRootRouter
import com.component.sb.presenter.ui.LeaguesImage
import com.component.sb.presenter.ui.root.RootNavController
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager
import app.image.ui.ImageLoader
import colors.ColorHelpers

@Composable
fun LeagueStatisticContent(
    externalLeagueId: String,
    started: Boolean = false,
    viewModel: LeagueStatisticViewModel = hiltViewModel(),
    manager: ThemeManager = LocalColorsManager.current,
) {
    // Collection follows the lifecycle, so state updates stop while the screen is below the
    // started state and resume afterwards, each one triggering recomposition.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    val controller = RootNavController.current

    val coroutineScope = rememberCoroutineScope()

    // The effect is keyed only on started, so StartComponent is sent again each time started
    // becomes true and never while it is false; a new externalLeagueId alone does not resend it.
    LaunchedEffect(started) {
        if (started) {
            viewModel.trySendAction(LeagueStatisticAction.StartComponent(externalLeagueId))
        }
    }

    // The season id comes from the event itself, so this screen only forwards it to the standing
    // route and does not choose a season.
    EventsEffect(viewModel) { event ->
        when (event) {
            is LeagueStatisticEvent.OpenLeagueStanding ->
                controller.navigate(SBRootRouter.LeagueStandingRoute(event.seasonId))
        }
    }

    // These lambdas only wrap actions, so the view model decides what a tab index or a standings
    // tap leads to.
    StatisticContent(
        state = state,
        onTabSelected = { viewModel.trySendAction(LeagueStatisticAction.OnTabSelected(it)) },
        onStandingClick = { viewModel.trySendAction(LeagueStatisticAction.StandingClick) },
        manager = manager,
    )
}

@Composable
private fun StandingButton(
    manager: ThemeManager = LocalColorsManager.current,
    onClick: () -> Unit = {},
) {
    // Modifier order matters: the 8dp padding comes before clickable, so the tap area is the
    // 32dp-tall region inside the 48dp row (48 minus 8 at top and bottom). The padding after
    // cardBackground insets the row's content.
    Row(
        modifier = ThemeStyles.cardBackground(
            manager,
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .height(48.dp)
                .padding(8.dp)
                .clickable(onClick = onClick),
        ).padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconCircle(
            drawableId = LeaguesImage.icLeagueStanding,
            size = 32.dp,
            backgroundColor = ColorHelpers.iconBackgroundColor(manager),
            iconSize = 16.dp,
            manager = manager,
        )

        // A weight of 1f gives this column all leftover width, which pushes the arrow icon to the
        // row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "Bảng xếp hạng",
                style = AppTypography.bodySmallBold().copy(color = ThemeStyles.primaryTextColor(manager)),
            )

            Text(
                text = "Tìm kiếm xếp hạng đội bóng",
                style = AppTypography.bodyXSmallRegular().copy(color = ThemeStyles.secondaryTextColor(manager)),
            )
        }

        ImageLoader(
            modifier = Modifier.size(16.dp),
            path = "common/ic_arrow_right.svg",
            tint = manager.icon.neutral.active,
        )
    }
}

@Composable
private fun StatisticContent(
    state: LeagueStatisticState,
    onTabSelected: (Int) -> Unit = {},
    onStandingClick: () -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current,
) {
    Column(
        modifier = ThemeStyles.screenBackground(manager, Modifier.fillMaxSize())
            .padding(vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        StandingButton(
            onClick = onStandingClick,
            manager = manager,
        )

        // Tabs are built from every PlayerStatisticEnum entry, and the Int passed to onTabSelected
        // comes from TabStatisticFilter unchanged.
        TabStatisticFilter(
            items = PlayerStatisticEnum.entries,
            onTabSelected = onTabSelected,
            colorManager = manager
        )

        // Only the body below the tabs changes with viewState; the standings card and the filter
        // stay visible while loading or empty.
        when (val viewState = state.viewState) {
            LeagueStatisticState.ViewState.Loading -> WidgetLoadingView()
            LeagueStatisticState.ViewState.NoItems -> WidgetEmptyView()
            is LeagueStatisticState.ViewState.Content -> {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Adding the index to the name keeps keys apart when two players share a name.
                    // For example, "A" at indexes 1 and 2 gives "A1" and "A2".
                    itemsIndexed(
                        items = viewState.items,
                        key = { index, item -> item.name + index },
                    ) { index, item ->
                        PlayerStatisticView(
                            item.copy(position = index + 1),
                            manager,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Each theme gets the default LeagueStatisticState, so the body shows whatever viewState that
 * default holds.
 */
@Composable
@Preview(showBackground = true)
private fun StatisticContentPreview() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceAround,
        horizontalAlignment = Alignment.Start,
    ) {
        // One preview per available theme
        ThemeStyles.getThemesIterator().forEach { manager ->
            StatisticContent(
                state = LeagueStatisticState(),
                manager = manager,
            )
        }
    }
}

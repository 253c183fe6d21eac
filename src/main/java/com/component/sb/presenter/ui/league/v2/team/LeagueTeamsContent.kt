/*
 * Renders the league teams screen as one lazy list: a team section always comes first, followed by
 * whatever the teams view model's view state calls for, which is live and upcoming matches plus an
 * outright section, a loading placeholder, or an empty item. State from the teams, outright and
 * favorites view models is collected with lifecycle awareness and handed down to child
 * composables. A saveable flag controls the top-team settings sheet, whose selection changes go
 * back to the view model as OnFilterChanged. Team detail navigation is driven by one-shot events
 * from the view model. TeamHeader draws the section title with a filter button, and its preview
 * renders it once per available theme.
 */
package com.component.sb.presenter.ui.league.v2.team

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.component.sb.presenter.components.views.WidgetLoadingView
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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.component.sb.local.LocalColorsManager
import app.viewmodel.EventsEffect
import com.component.sb.presenter.ui.favorite.FavoriteManagerViewModel
import com.component.sb.presenter.ui.league.v2.setting.TopTeamSettingBottomSheet
import com.component.sb.presenter.ui.root.RootNavController
import com.component.sb.presenter.widget.hot.HotEventAction
import com.component.sb.presenter.widget.outright.league.LeagueOutrightViewModel
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager
import app.theme.ThemeUtils
import kotlinx.coroutines.launch
import image.AssetImageView
import app.theme.ThemeUtils.backgroundNormalWithDefaults
import app.theme.ThemeUtils.backgroundSubduedWithDefaults
import app.theme.normalTextColor

/**
 * Shared item content for the Loading state, so every loading pass shows the same
 * WidgetLoadingView.
 */
val leagueTeamsContentItem: @Composable() (LazyItemScope.() -> Unit) = {
  WidgetLoadingView()
}

@Composable
internal fun LeagueTeamsContent(
    viewModel: LeagueTeamsViewModel = hiltViewModel(),
    leagueOutrightViewModel: LeagueOutrightViewModel = hiltViewModel(),
    favoriteViewModel: FavoriteManagerViewModel = hiltViewModel(),
    themeManager: ThemeManager = LocalColorsManager.current,
    isStartComponent: Boolean = false,
    goToDetail: (HotEventAction) -> Unit = {}
) {
    // The State object is kept as well as delegated, because child composables take stateHolder
    // itself and read its current value on their own.
    val stateHolder = viewModel.stateFlow.collectAsStateWithLifecycle()
    val state by stateHolder
    val favoriteState = favoriteViewModel.stateFlow.collectAsStateWithLifecycle()
    val outrightState = leagueOutrightViewModel.stateFlow.collectAsStateWithLifecycle()
    // rememberSaveable keeps the sheet's open flag across configuration changes, so a rotation
    // does not close an open sheet.
    val showSettings = rememberSaveable { mutableStateOf(false) }

    val rootNavController = RootNavController.current
    // This scope is tied to this composition, so coroutines launched in it are cancelled when the
    // content leaves the screen.
    val scope = rememberCoroutineScope()

    // Keyed on isStartComponent, so this reruns whenever the flag changes. StartComponent is sent on each
    // change to true, and a change to false sends nothing.
    LaunchedEffect(isStartComponent) {
        if (isStartComponent) {
            viewModel.trySendAction(LeagueTeamsAction.StartComponent)
        }
    }

    EventsEffect(viewModel = viewModel) { event ->
        when (event) {
            is LeagueTeamsEvent.OpenTeamDetail -> {
                // Navigation runs in the remembered scope rather than inside the event handler
                // itself.
                scope.launch { navigateToTeamDetail(rootNavController, event) }
            }
        }
    }

    // The sheet is composed only while the flag is true, and its inputs are read from the latest
    // state on each recomposition.
    if (showSettings.value) {
        val teamsData = state.teamsData
        // Converting to a Set collapses duplicate ids; for example, [3, 3, 7] becomes {3, 7}.
        val teamIds = state.teamIds.toSet()
        TopTeamSettingBottomSheet(
            selected = teamIds,
            source = teamsData,
            onEmptyAction = { showSettings.value = false },
            onSetChange = { viewModel.trySendAction(LeagueTeamsAction.OnFilterChanged(it)) },
            manager = themeManager
        )
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(
            space = 8.dp,
            alignment = Alignment.Top
        ),
    ) {
        // A fixed key keeps the team section's identity stable across view state changes, so its
        // remembered state survives them.
        item(key = "TEAM_SECTION") {
            LeagueTeamsItemContent(themeManager, viewModel, favoriteViewModel, showSettings, stateHolder, favoriteState)
        }

        // Each branch adds its own items; only Content adds more than one.
        when (val viewState = state.viewState) {
            is LeagueTeamsState.ViewState.Content -> {
                item(key = "LIVE_SECTION") { LiveMatchesSection(viewState, themeManager) }
                // Live rows have no keys, so they are identified by position. Each row builds its
                // content lambda and invokes it with this LazyItemScope and its index. Whatever
                // the row passes to its click callback is wrapped in HotEventAction.Detail and
                // forwarded to goToDetail.
                items(viewState.liveItems.size) { TeamEventItemContent(viewState.liveItems, { goToDetail(HotEventAction.Detail(it)) }, themeManager).invoke(this, it) }

                item(key = "PRE_MATCHES_SECTION") { UpcomingMatchesSection(viewState, themeManager) }
                // Upcoming rows follow the same pattern over items, using the second row variant.
                items(viewState.items.size) { TeamEventItemContent2(viewState.items, { goToDetail(HotEventAction.Detail(it)) }, themeManager).invoke(this, it) }

                item { LeagueOutrightSection(leagueOutrightViewModel, stateHolder) }
            }
            // Loading shows exactly one placeholder item.
            LeagueTeamsState.ViewState.Loading -> item(content = leagueTeamsContentItem)
            // The empty item still gets the outright state, the outright view model and the team
            // state holder.
            LeagueTeamsState.ViewState.NoItems -> item { LeagueTeamsEmptyItem(outrightState, leagueOutrightViewModel, stateHolder).invoke(this) }
        }
    }

}

@Composable
internal fun TeamHeader(
    themeManager: ThemeManager = LocalColorsManager.current,
    onClick: () -> Unit = {},
) {
    val typo = AppTypography

    // The title sits on the left and the filter pill on the right, separated by SpaceBetween
    // across the full width.
    Row(
        modifier = backgroundSubduedWithDefaults(
            manager = themeManager,
            modifier = Modifier
                .fillMaxWidth()
        )
            .padding(
                horizontal = 12.dp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = "Đội bóng",
            style = typo
                .bodyLargeBold()
                .copy(
                    color = themeManager.normalTextColor,
                ),
        )
        // The clip and height are handed to backgroundNormalWithDefaults first. The clickable and
        // padding follow, so the horizontal and vertical padding lie inside the tappable area.
        Row(
            modifier = backgroundNormalWithDefaults(
                manager = themeManager,
                modifier = Modifier
                    .clip(
                        RoundedCornerShape(100.dp)
                    )
                    .height(24.dp)
            )
                .clickable(onClick = onClick)
                .padding(horizontal = 8.dp, vertical = 2.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
            content = {
                val tint = themeManager.icon.neutral.normal
                AssetImageView(
                    assetPath = "common/ic_filter_setting.svg",
                    modifier = Modifier.size(14.dp),
                    contentScale = ContentScale.Crop,
                    color = tint
                )
                Text(
                    text = "Thay đổi",
                    style = typo
                        .bodyXSmallRegular()
                        .copy(
                            color = themeManager.normalTextColor,
                        ),
                    fontSize = 12.sp,
                )
            }
        )
    }
}

@Preview
@Composable
private fun TeamHeaderPreview() {
    Column(
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.Start
    ) {
        // Stacks one header per theme returned by the iterator, so every theme can be compared in
        // a single preview.
        ThemeUtils.getThemesIterator().forEach { themeManager ->
            TeamHeader(
                themeManager = themeManager,
            )
        }
    }
}

/*
 * Builds the leaderboard screen by collecting the view model's state with lifecycle awareness and
 * mapping its navigation events to routes on the root controller. It then draws a user card, a tab
 * row labelled from StatisticsType, and either a loader or a bordered list of entries. Tab changes
 * go back to the view model as OnTabChanged actions, and the list redraws from whatever state
 * comes back. LeaderBoardItems takes state and theme as parameters, so it can be composed in any
 * ColumnScope.
 */
package com.component.sb.presenter.ui.leaderboard

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.viewmodel.EventsEffect
import com.component.sb.local.LocalColorsManager as localColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.presenter.base.BaseScreenTitle
import com.component.sb.presenter.components.cardmatch.ComposeNodeHelper
import com.component.sb.presenter.components.loader.SBLoadingView
import com.component.sb.presenter.components.tab.CustomTabRow
import com.component.sb.presenter.navigation.SBRootRouter
import com.component.sb.presenter.ui.leaderboard.component.LeaderBoardItem
import com.component.sb.presenter.ui.leaderboard.component.UserLDBCard
import com.component.sb.presenter.ui.leaderboard.model.StatisticsType
import com.component.sb.presenter.ui.root.RootNavController as rootNavController
import com.component.sb.theme.AppTypography
import com.component.sb.theme.Radius
import com.component.sb.theme.ThemeManager
import app.theme.ThemeUtils

@Composable
fun LeaderBoardSScreen(
    model: LeaderBoardViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED. Inside the BaseScreenTitle content,
    // the lambda's own state parameter shadows this name, so the body reads the state that
    // BaseScreenTitle passes in.
    val state by model.stateFlow.collectAsStateWithLifecycle()

    val localManager = localColorsManager.current

    val nav = rootNavController.current

    // Each one-off event maps to exactly one route with no arguments, so any data the detail
    // screen needs must reach it by some other path.
    EventsEffect(model) { effect ->
        when (effect) {

            LeaderBoardEvent.NavigateToMatchDetail -> nav.navigate(
                SBRootRouter.MatchDetailRoute
            )

            LeaderBoardEvent.NavigateToLeagueDetail -> nav.navigate(
                SBRootRouter.LeagueDetailRoute
            )
        }
    }
    val title = localized(AppStringKey.TopAchievers).uppercase()
    BaseScreenTitle(
        modifier = Modifier,
        title = title,
        viewModel = model
    ) { state, _ ->
        EventsEffect(model) { }

        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // User info
            UserLDBCard(state.userData)

            // Labels follow the declaration order of StatisticsType.entries, so reordering the
            // enum reorders the tabs. They are rebuilt on every recomposition, which lets a locale
            // change show up without extra state.
            val tabs = StatisticsType.entries.map {
                localized(it.title)
            }

            // Tab
            CustomTabRow(
                onTabChanged = { model.trySendAction(LeaderBoardScreenAction.OnTabChanged(it)) },
                source = tabs,
                localManager
            )

            // While loading, the loader replaces the whole bordered block, column header included,
            // not only the rows.
            if (state.isLoading) {
                SBLoadingView()
            } else {
                // Leader board items
                LeaderBoardItems(state, localManager)
            }
        }
    }
}

// Statistic header followed by the list of leader board entries
@Composable
fun ColumnScope.LeaderBoardItems(
    state: LeaderBoardScreenState,
    localManager: ThemeManager = localColorsManager.current
) {
    // The padding comes before the border in the modifier chain, so the 12dp gap lies outside the
    // outline and the border hugs the content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp)
            .border(
                width = 1.dp,
                color = ThemeUtils.subduedBorderColor(localManager),
                shape = RoundedCornerShape(Radius.card)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the top corners are rounded, using the same Radius.card as the border, so the
        // header fits the outline and meets the list rows with a straight edge.
        Row(
            modifier = Modifier.Companion
                .fillMaxWidth()
                .height(36.dp)
                .background(
                    color = ComposeNodeHelper.headerBackgroundColor(localManager),
                    shape = RoundedCornerShape(
                        topStart = Radius.card,
                        topEnd = Radius.card,
                        bottomStart = 0.dp,
                        bottomEnd = 0.dp
                    )
                )
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            val style = AppTypography.bodyXSmallRegular()
                .copy(
                    color = ComposeNodeHelper.headerTextColor(localManager),
                    textAlign = TextAlign.Center
                )

            // The weights 1:3:3 split the width that is left after two 12dp gaps. On a 300dp row,
            // 276dp remains, giving about 39dp for the rank and about 118dp each for player and
            // stake.
            Text(
                text = "#",
                modifier = Modifier.weight(1f),
                style = style,
            )

            Text(
                text = localized(AppStringKey.Player).uppercase(),
                style = style.copy(
                    textAlign = TextAlign.Start
                ),
                modifier = Modifier.weight(3f),
            )

            Text(
                text = localized(AppStringKey.BStake),
                style = style.copy(
                    textAlign = TextAlign.End
                ),
                modifier = Modifier.weight(3f),
            )
        }

        val items = state.items
        // The rows are keyed by position only, so a reorder between loads rebinds each slot to a
        // different entry instead of moving it.
        LazyColumn {
            items(items) { item ->
                LeaderBoardItem(
                    board = item,
                    manager = localManager
                )
            }
        }
    }
}

/**
 * Composes the full screen through the default hiltViewModel() argument rather than a hand-built
 * state.
 */
@Preview
@Composable
fun PreviewLeaderBoardScreenScreen() {
    LeaderBoardSScreen()
}

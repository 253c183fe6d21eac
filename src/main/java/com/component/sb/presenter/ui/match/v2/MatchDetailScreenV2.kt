/*
 * Hosts the match detail flow in its own navigation graph. A new nav controller is created here
 * and provided through two composition locals, so screens inside this host see this controller and
 * not one from an enclosing scope. The graph starts on the market group route. The three match
 * detail destinations get the shared view model, so they read the same match state. The other
 * destinations are registered without arguments.
 */
package com.component.sb.presenter.ui.match.v2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.component.sb.presenter.ui.guide.guideScreen
import com.component.sb.presenter.ui.home.v2.eventlist.hotEventListScreen
import com.component.sb.presenter.ui.leaderboard.leaderBoardScreen
import com.component.sb.presenter.ui.league.v2.search.searchEventInLeagueScreen
import com.component.sb.presenter.ui.league.v2.teamevent.teamEventScreen
import com.component.sb.presenter.ui.match.MatchDetailViewModel
import com.component.sb.presenter.ui.notification.notificationScreen
import com.component.sb.presenter.ui.profile.promotion.promotionScreen
import com.component.sb.presenter.ui.root.rootNavController as localRootNavController
import com.component.sb.presenter.ui.search.v2.searchV2Screen
import com.component.sb.presenter.ui.topperformer.topPerformerScreen

@Composable
fun MatchDetailScreenV2(
    model: MatchDetailViewModel = hiltViewModel(),
    onDragDown: () -> Unit = {},
) {
    // Created and remembered here, so this nested NavHost keeps its own back stack separate from
    // any outer navigation.
    val rootNavController = rememberNavController()
    val state by model.stateFlow.collectAsStateWithLifecycle()
    // The same controller serves both the root and the match detail navigation
    CompositionLocalProvider(
        localRootNavController provides rootNavController,
        matchDetailNavController provides rootNavController
    ) {
        // Keyed on model and onDragDown, so the builder lambda is recreated only when one of them
        // changes; otherwise NavHost gets the same graph lambda on every recomposition.
        val matchNavGraph: NavGraphBuilder.() -> Unit = remember(model, onDragDown) {
            {
                // This is the only destination given onDragDown, so the drag-down callback reaches
                // the start screen and no other.
                marketGroupMatchDetailScreen(model, onDragDown)
                statisticMatchDetailScreen(model)
                topMarketMatchDetailScreen(model)
                profileScreen()
                leaderBoardScreen()
                topPerformerScreen()
                searchV2Screen()
                hotEventListScreen()
                teamEventScreen()
                searchEventInLeagueScreen()
                guideScreen()
                notificationScreen()
                promotionScreen()
            }
        }
        // NavHost requires the start destination to be registered by the builder, so the market
        // group route must stay in the graph above.
        NavHost(
            navController = rootNavController,
            startDestination = MatchDetailRouter.MarketGroupRoute,
            builder = matchNavGraph
        )
    }
}

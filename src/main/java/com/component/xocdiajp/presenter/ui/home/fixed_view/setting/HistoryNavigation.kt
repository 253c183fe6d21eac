/*
 * Hosts a two-screen navigation flow: a jackpot history list is the start destination, and a
 * winners list for one round is pushed on top of it. The caller's loading flags, history rows and
 * load-more callback go straight to the list screen. onOpenDetail reports whether the winners
 * screen is showing: true after moving forward, false after going back. Forward moves slide toward
 * the start edge and back moves slide toward the end edge, each over 300 ms.
 */
package com.component.xocdiajp.presenter.ui.home.fixed_view.setting

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.component.xocdiajp.data.model.BeHistoryJackpotPerRound

@Composable
fun HistoryNavigation(
    isHistoryLoading: Boolean,
    beHistoriesJackpot: List<BeHistoryJackpotPerRound>,
    isLoadingMore: Boolean = false,
    onLoadMore: () -> Unit = {},
    onOpenDetail: (Boolean) -> Unit
) {
    // Remembered so that the back stack, and so the open screen, survives recomposition.
    val navController = rememberNavController()
    NavHost(
        navController = navController,
        startDestination = HistoryJackpot,
        builder = fun NavGraphBuilder.() {
            buildNavGraph(
                isHistoryLoading,
                beHistoriesJackpot,
                isLoadingMore,
                onLoadMore,
                navController,
                onOpenDetail
            )
        },
        enterTransition = { slideInFromStart() },
        exitTransition = { slideOutToStart() },
        popEnterTransition = { slideInFromEnd() },
        popExitTransition = { slideOutToEnd() },
    )
}

private fun NavGraphBuilder.buildNavGraph(
    isHistoryLoading: Boolean,
    beHistoriesJackpot: List<BeHistoryJackpotPerRound>,
    isLoadingMore: Boolean,
    onLoadMore: () -> Unit,
    navController: NavHostController,
    onOpenDetail: (Boolean) -> Unit
) {
    // Tapping a row's honor entry pushes the winners route, with that row's title as roundId, then
    // tells the caller that the detail is open.
    composable<HistoryJackpot>() {
        BeHistoryJackpotView(
            isLoading = isHistoryLoading,
            beHistoriesJackpot = beHistoriesJackpot,
            isLoadingMore = isLoadingMore,
            onLoadMore = onLoadMore,
            onHonorClick = { title ->
                navController.navigate(
                    ListWinners(roundId = title)
                )
                onOpenDetail(true)
            }
        )
    }

    composable<ListWinners>() {
        ListWinnersView(
            onClickBack = {
                navController.popBackStack().also {
                    // Runs whether or not popBackStack removed an entry, so the caller is told the
                    // detail closed on every back click.
                    onOpenDetail(false)
                }
            }
        )
    }
}

/**
 * All four transitions share one 300 ms tween. The Start-direction pair serves forward navigation
 * and the End-direction pair serves pops.
 */
private fun AnimatedContentTransitionScope<*>.slideInFromStart() =
    slideIntoContainer(
        AnimatedContentTransitionScope.SlideDirection.Start,
        tween(300)
    )

private fun AnimatedContentTransitionScope<*>.slideOutToEnd() =
    slideOutOfContainer(
        AnimatedContentTransitionScope.SlideDirection.End,
        tween(300)
    )

private fun AnimatedContentTransitionScope<*>.slideInFromEnd() =
    slideIntoContainer(
        AnimatedContentTransitionScope.SlideDirection.End,
        tween(300)
    )

private fun AnimatedContentTransitionScope<*>.slideOutToStart() =
    slideOutOfContainer(
        AnimatedContentTransitionScope.SlideDirection.Start,
        tween(300)
    )

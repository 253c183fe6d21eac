/*
 * Hosts a two-screen navigation graph for the jackpot history sheet, starting on the history list;
 * choosing an entry pushes a winners screen built from that entry. Both screens report to the
 * caller through onOpenDetail: true right after pushing and false right after popping, so the
 * caller can tell whether the detail screen is showing. Forward moves slide toward the start edge
 * and back moves toward the end edge, each over 300 ms.
 */
package com.component.taixiujp.presenter.home.component.bottom_sheet.jackpot

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.component.taixiujp.data.model.BeHistoryJackpotPerRound

@Composable
fun HistoryNavigation(
    isHistoryLoading: Boolean,
    beHistoriesJackpot: List<BeHistoryJackpotPerRound>,
    isLoadingMore: Boolean = false,
    onLoadMore: () -> Unit = {},
    onOpenDetail: (Boolean) -> Unit
){
    // Remembered so the same controller and back stack survive recomposition of this sheet.
    val navController = rememberNavController()
    NavHost(
        navController = navController,
        startDestination = HistoryJackpot,
        enterTransition = {
            slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Start,
                animationSpec = tween(300)
            )
        },
        exitTransition = {
            slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.Start,
                animationSpec = tween(300)
            )
        },
        popEnterTransition = {
            slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.End,
                animationSpec = tween(300)
            )
        },
        popExitTransition = {
            slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.End,
                animationSpec = tween(300)
            )
        }
    ){
        composable<HistoryJackpot> {
            BeHistoryJackpotView(
                isHistoryLoading,
                beHistoriesJackpot,
                isLoadingMore,
                onLoadMore,
            ){
                // The value the history view passes for the chosen entry becomes the ListWinners
                // route argument.
                navController.navigate(ListWinners(it))
                onOpenDetail(true)
            }
        }

        composable<ListWinners> {
            ListWinnersView{
                navController.popBackStack()
                onOpenDetail(false)
            }
        }
    }
}

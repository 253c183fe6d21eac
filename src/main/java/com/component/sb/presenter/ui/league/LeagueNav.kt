/*
 * Registers the favourite and league-detail destinations on a navigation graph. Both render
 * LeagueScreen with the one RootViewModel passed in, so the two screens share its state instead of
 * each getting their own. Each wraps the screen in Five88Theme, passing true only when the current
 * local colours equal DarkThemeColor, and uses the same slide animations for forward and back
 * navigation.
 */
package com.component.sb.presenter.ui.league

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.navigation.SBRootRouter
import com.component.sb.presenter.ui.root.RootViewModel
import com.component.sb.theme.DarkThemeColor
import com.component.sb.theme.Five88Theme
import transitions.SlideTransitions

fun NavGraphBuilder.favoriteScreen(rootViewModel: RootViewModel) {
    composable<SBRootRouter.FavoriteRoute>(
        enterTransition = SlideTransitions.enterTransition,
        exitTransition = SlideTransitions.exitTransition,
        popEnterTransition = SlideTransitions.enterTransition,
        popExitTransition = SlideTransitions.exitTransition
    ) {
        Five88Theme(LocalColorsManager.current == DarkThemeColor) {
            // The favourite route differs from league detail only by passing isMyLeague = true.
            LeagueScreen(
                viewModel = rootViewModel,
                isMyLeague = true,
            )
        }
    }
}

fun NavGraphBuilder.leagueScreen(rootViewModel: RootViewModel) {
    composable<SBRootRouter.LeagueDetailRoute>(
        enterTransition = SlideTransitions.enterTransition,
        exitTransition = SlideTransitions.exitTransition,
        popEnterTransition = SlideTransitions.enterTransition,
        popExitTransition = SlideTransitions.exitTransition
    ) {
        Five88Theme(LocalColorsManager.current == DarkThemeColor) {
            // isMyLeague is omitted here, so LeagueScreen's default applies.
            LeagueScreen(
                viewModel = rootViewModel,
            )
        }
    }
}

/** favoriteScreen as AppNavGraph calls it: the root view model as model. */
fun NavGraphBuilder.favoriteScreen(model: RootViewModel, @Suppress("UNUSED_PARAMETER") named: Unit = Unit) =
    favoriteScreen(rootViewModel = model)

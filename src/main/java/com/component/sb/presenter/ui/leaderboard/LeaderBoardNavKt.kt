/*
 * Registers the leaderboard destination in a navigation graph, keyed by the typed
 * LeaderBoardRoute, and shows its screen inside the app theme.
 */
@file:JvmName("LeaderBoardNavKt")

package com.component.sb.presenter.ui.leaderboard

import transitions.slideExitTransition
import transitions.slideEnterTransition
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.navigation.SBRootRouter
import com.component.sb.theme.DarkThemeColor
import com.component.sb.theme.Five88Theme

// Slide transitions are used both for forward navigation and for popping back.
fun NavGraphBuilder.leaderBoardScreen() = composable<SBRootRouter.LeaderBoardRoute>(
    enterTransition = slideEnterTransition,
    exitTransition = slideExitTransition,
    popEnterTransition = slideEnterTransition,
    popExitTransition = slideExitTransition
) {
    // The theme flag is true only when the colors from LocalColorsManager equal DarkThemeColor,
    // and false for any other palette.
    Five88Theme(LocalColorsManager.current == DarkThemeColor) {
        LeaderBoardSScreen()
    }
}

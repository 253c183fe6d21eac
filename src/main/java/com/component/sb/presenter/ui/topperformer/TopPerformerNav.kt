/*
 * Registers the top performer screen as a navigation destination keyed by the typed
 * TopPerformerRoute and wraps it in the app theme.
 */
package com.component.sb.presenter.ui.topperformer

import transitions.slideExitTransition
import transitions.slideEnterTransition
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.navigation.SBRootRouter
import com.component.sb.theme.DarkThemeColor
import com.component.sb.theme.Five88Theme

fun NavGraphBuilder.topPerformerScreen() {
    // The same slide transitions serve forward and back navigation, so popping mirrors pushing.
    composable<SBRootRouter.TopPerformerRoute>(
        enterTransition = slideEnterTransition,
        exitTransition = slideExitTransition,
        popEnterTransition = slideEnterTransition,
        popExitTransition = slideExitTransition,
    ) {
        // Dark mode follows the app's current colors manager
        Five88Theme(LocalColorsManager.current == DarkThemeColor) {
            // The destination lambda never reads its back stack entry, so the screen receives no
            // route arguments here.
            TopPerformerScreen()
        }
    }
}

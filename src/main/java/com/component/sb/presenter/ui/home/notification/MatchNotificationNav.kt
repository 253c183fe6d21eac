/*
 * Registers the match notification settings screen as a typed-route destination that slides in and
 * out on both forward and back navigation. It wraps the screen in the app theme, choosing dark
 * mode when the ambient colors equal DarkThemeColor, and passes it the shared root view model.
 */
package com.component.sb.presenter.ui.home.notification

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import transitions.SlideTransitions
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.navigation.SBRootRouter
import com.component.sb.presenter.ui.root.RootViewModel
import com.component.sb.theme.DarkThemeColor
import com.component.sb.theme.Five88Theme

fun NavGraphBuilder.matchNotificationScreen(
    rootViewModel: RootViewModel
) {
    // Because sizeTransform is null, no size animation runs alongside the slide.
    composable<SBRootRouter.MatchNotificationRoute>(
        enterTransition = SlideTransitions.enterTransition,
        exitTransition = SlideTransitions.exitTransition,
        popEnterTransition = SlideTransitions.enterTransition,
        popExitTransition = SlideTransitions.exitTransition,
        sizeTransform = null
    ) {
        Five88Theme(LocalColorsManager.current == DarkThemeColor) {
            MatchNotificationSettingScreen(
                rootViewModel = rootViewModel
            )
        }
    }
}

/** matchNotificationScreen as AppNavGraph calls it: the root view model as model. */
fun NavGraphBuilder.matchNotificationScreen(model: RootViewModel, @Suppress("UNUSED_PARAMETER") named: Unit = Unit) =
    matchNotificationScreen(rootViewModel = model)

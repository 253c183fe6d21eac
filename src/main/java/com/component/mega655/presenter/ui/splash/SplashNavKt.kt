/*
 * Adds the splash destination to a navigation graph, keyed by the SplashRoute type, and passes
 * both caller callbacks unchanged into SplashScreen.
 */
@file:JvmName("SplashNavKt")

package com.component.mega655.presenter.ui.splash

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.component.mega655.presenter.navigation.Mega655RootRouter

/**
 * Both callbacks default to no-ops, so a caller can leave out either one.
 */
fun NavGraphBuilder.splashScreen(
    onRefreshFetchUrls: (String) -> Unit = {},
    onNavigateBack: () -> Unit = {},

) {
    // The route is given as a class, so it is matched by type rather than by a string pattern.
    this.composable(
        route = Mega655RootRouter.SplashRoute::class,
    ) {
        SplashScreen(
            onRefreshFetchUrls = onRefreshFetchUrls,
            onNavigateBack = onNavigateBack,
        )
    }
}

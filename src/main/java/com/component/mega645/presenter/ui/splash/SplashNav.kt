/*
 * Adds the splash destination to a navigation graph and hands the caller's callbacks unchanged to
 * SplashScreen.
 */
package com.component.mega645.presenter.ui.splash

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.component.mega645.presenter.navigation.Mega645RootRouter

fun NavGraphBuilder.splashScreen(
    onRefreshFetchUrls: (String) -> Unit = {},
    onNavigateBack: () -> Unit = {},
) {
    // The destination is matched by the route class itself, and both callbacks default to doing
    // nothing.
    composable<Mega645RootRouter.SplashRoute> {
        SplashScreen(
            onRefreshFetchUrls = onRefreshFetchUrls,
            onNavigateBack = onNavigateBack
        )
    }
}

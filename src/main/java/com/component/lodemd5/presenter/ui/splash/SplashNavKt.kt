/*
 * Registers the splash screen at the typed SplashRoute destination and passes the caller's
 * callbacks straight to SplashScreen.
 */
package com.component.lodemd5.presenter.ui.splash

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.component.lodemd5.presenter.navigation.LDMD5RootRouter

/**
 * Both callbacks default to empty lambdas, so a graph can omit either one.
 */
fun NavGraphBuilder.splashScreen(
    onRefreshFetchUrls: (String) -> Unit = {},
    onNavigateBack: () -> Unit = {},
) {
    composable<LDMD5RootRouter.SplashRoute> {
        SplashScreen(onRefreshFetchUrls = onRefreshFetchUrls, onNavigateBack = onNavigateBack)
    }
}

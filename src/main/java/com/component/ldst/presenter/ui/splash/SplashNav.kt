/*
 * Registers the splash destination on a navigation graph under the type-safe SplashRoute key and
 * passes both callbacks unchanged to SplashScreen, each defaulting to a no-op.
 */
package com.component.ldst.presenter.ui.splash

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.component.ldst.presenter.navigation.LDSTRootRouter

fun NavGraphBuilder.splashScreen(
    onRefreshFetchUrls: (String) -> Unit = {},
    onNavigateBack: () -> Unit = {}
) {
    composable<LDSTRootRouter.SplashRoute> {
        SplashScreen(
            onRefreshFetchUrls = onRefreshFetchUrls,
            onNavigateBack = onNavigateBack
        )
    }
}

/*
 * Registers the home screen as a navigation destination, reached by navigating to the HomeRoute
 * type.
 */
package com.component.rongho.presenter.home

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.component.rongho.presenter.navigation.RHRootRoute

/**
 * 「ホーム」画面への Navigation 登録。
 */
fun NavGraphBuilder.homeScreen(
    onNavigateBack: () -> Unit = {},
) {
    composable<RHRootRoute.HomeRoute> {
        // Back requests from HomeScreen do nothing unless the caller passes onNavigateBack.
        HomeScreen(onNavigateBack = onNavigateBack)
    }
}

/*
 * Adds the splash destination, keyed by the type-safe SplashRoute, to a navigation graph and
 * forwards both callbacks unchanged to SplashScreen.
 */
package android.component.lode3m.presenter.ui.splash

import android.component.lode3m.presenter.navigation.LD3MRootRouter
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * Both callbacks default to no-ops.
 */
fun NavGraphBuilder.splashScreen(
    onRefreshFetchUrls: (String) -> Unit = {},
    onNavigateBack: () -> Unit = {},
) =
    composable<LD3MRootRouter.SplashRoute> {
        SplashScreen(
            onRefreshFetchUrls = onRefreshFetchUrls,
            onNavigateBack = onNavigateBack,
        )
    }

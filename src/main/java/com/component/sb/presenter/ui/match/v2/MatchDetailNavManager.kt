/*
 * Sets up the match detail's own nested navigation and shares its NavHostController with the
 * screens through a CompositionLocal. Each NavGraphBuilder extension adds one type-safe
 * destination keyed by a MatchDetailRouter object. Every destination uses the same slide
 * transitions. Each destination except the profile one passes the caller's MatchDetailViewModel
 * into its screen. A controller must be provided to the CompositionLocal above the screens before
 * any of them reads it.
 */
package com.component.sb.presenter.ui.match.v2

import com.component.sb.presenter.ui.profile.ProfileScreen
import androidx.compose.runtime.Composable
import transitions.SlideTransitions
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.component.sb.presenter.ui.match.MatchDetailViewModel

/**
 * Reading this local without a provider above it throws IllegalStateException. Because it is
 * static, changing the provided controller recomposes the whole subtree under the provider rather
 * than only the readers.
 */
val MatchDetailNavController: ProvidableCompositionLocal<NavHostController> =
    staticCompositionLocalOf { throw IllegalStateException("No NavController provided") }

// Extension functions cho từng screen
fun NavGraphBuilder.topMarketMatchDetailScreen(
    viewModel: MatchDetailViewModel
) {
    // The pop transitions reuse enter and exit, so going back plays the same slide animations as
    // going forward.
    composable<MatchDetailRouter.TopMarket>(
        enterTransition = SlideTransitions.enter,
        exitTransition = SlideTransitions.exit,
        popEnterTransition = SlideTransitions.enter,
        popExitTransition = SlideTransitions.exit
    ) {
        TopMarketMatchDetailScreen(
            viewModel = viewModel
        )
    }
}

fun NavGraphBuilder.marketGroupMatchDetailScreen(
    viewModel: MatchDetailViewModel,
    onDragDown: () -> Unit = {}
) {
    composable<MatchDetailRouter.MarketGroupRoute>(
        enterTransition = SlideTransitions.enter,
        exitTransition = SlideTransitions.exit,
        popEnterTransition = SlideTransitions.enter,
        popExitTransition = SlideTransitions.exit
    ) {
        // onDragDown becomes the screen's back callback. With the default empty lambda, that
        // callback does nothing unless the caller supplies one.
        MarketGroupMatchDetailScreen(
            viewModel = viewModel,
            onBackPressed = onDragDown
        )
    }
}

fun NavGraphBuilder.statisticMatchDetailScreen(
    viewModel: MatchDetailViewModel
) {
    composable<MatchDetailRouter.StatisticRoute>(
        enterTransition = SlideTransitions.enter,
        exitTransition = SlideTransitions.exit,
        popEnterTransition = SlideTransitions.enter,
        popExitTransition = SlideTransitions.exit
    ) {
        StatisticMatchDetailScreen(
            model = viewModel
        )
    }
}
/**
 * The profile destination takes no view model, unlike the match screens.
 */
fun NavGraphBuilder.profileScreen(

) {
    composable<MatchDetailRouter.ProfileRoute>(
        enterTransition = SlideTransitions.enter,
        exitTransition = SlideTransitions.exit,
        popEnterTransition = SlideTransitions.enter,
        popExitTransition = SlideTransitions.exit
    ) {
       // This renders ProfileScreen with its own defaults, with no arguments from this route.
       ProfileScreenPlaceHolder()

    }
}

/** The same CompositionLocal under the lower-case name the match screens use. */
@get:JvmName("getMatchDetailNavControllerLowerCase")
val matchDetailNavController: ProvidableCompositionLocal<NavHostController> get() = MatchDetailNavController

/** The profile page inside the match detail's own navigation. */
@Composable
private fun ProfileScreenPlaceHolder() {
    ProfileScreen()
}

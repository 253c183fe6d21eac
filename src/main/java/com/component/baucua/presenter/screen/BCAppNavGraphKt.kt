/*
 * Sets up the root composable, which forces black system bars with light icons, hands view-model
 * navigation events to a caller callback, and shares the navigation controller through
 * RootNavController. The graph starts at the home route, built from the token and host strings,
 * and registers only the home screen.
 */
package com.component.baucua.presenter.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.viewmodel.EventsEffect
import com.component.baucua.presenter.navigation.BCRootRouter
import com.component.baucua.presenter.ui.home.homeScreen
import com.component.baucua.presenter.ui.root.RootNavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun BCAppNavGraph(
    modifier: Modifier = Modifier,
    model: AppNavViewModel = hiltViewModel(),
    appToken: String = "",
    appHost: String = "",
    onBalanceClick: () -> Unit = {},
    onNavigateBack: () -> Unit = {},
) {
    val systemUiController = rememberSystemUiController()
    val navController = rememberNavController()
    // SideEffect runs after every successful composition, so the bar colours are applied again on
    // each recomposition.
    SideEffect {
        systemUiController.setSystemBarsColor(Color.Black, darkIcons = false)
    }

    // Handles one-off navigation events emitted by the view model
    val appNavEvent =
        remember<suspend (AppNavEvent) -> Unit>(onBalanceClick) {
            { event: AppNavEvent ->
                when (event) {
                    is AppNavEvent.DisplayDeposit -> {
                        // A deposit request is left to the caller, and because the handler is
                        // remembered with onBalanceClick as its key, a new callback builds a new
                        // handler.
                        onBalanceClick()
                    }
                }
            }
        }
    EventsEffect(model, appNavEvent)

    // Descendant screens can read this controller without it being passed down as a parameter.
    CompositionLocalProvider(RootNavController provides navController) {
        Column(modifier = modifier) {
            NavHost(
                navController = navController,
                startDestination = BCRootRouter.HomeRoute(appToken, appHost),
            ) {
                // The home screen receives the caller's back callback.
                homeScreen(onNavigateBack)
            }
        }
    }
}

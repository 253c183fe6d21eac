/*
 * Hosts the baccarat screens. It paints the system bars black with light icons and creates one nav
 * controller. It shares that controller with descendants through RootNavController, then starts a
 * NavHost at the home route carrying the given token and host.
 */
package com.component.baccarat.presenter.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.component.baccarat.presenter.home.homeScreen
import com.component.baccarat.presenter.root.RootNavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun BaccaratAppNavGraph(
    modifier: Modifier = Modifier,
    appToken: String = "",
    appHost: String = "",
    onNavigateBack: () -> Unit = {},
) {
    val systemUiController = rememberSystemUiController()
    val statusBarColor = Color.Black
    val navController = rememberNavController()
    // Runs after each successful recomposition, so the bar colour is applied outside the
    // composition itself.
    SideEffect {
        systemUiController.setSystemBarsColor(statusBarColor, darkIcons = false)
    }

    // Descendants read this same controller to navigate within the graph.
    CompositionLocalProvider(RootNavController provides navController) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Empty token and host defaults pass through unchanged into the start route's
            // arguments.
            val rootRoute = BaccaratRootRoute.HomeRoute(appToken = appToken, appHost = appHost)
            NavHost(
                navController = navController,
                startDestination = rootRoute,
            ) {
                homeScreen(onNavigateBack = onNavigateBack)
            }
        }
    }
}

/*
 * Hosts the component's navigation: it remembers a nav controller, paints the system bars black
 * with light icons, exposes the controller through rootNavController, and starts a NavHost at a
 * HomeRoute built from the given token and host.
 */
package com.component.xocdia.presenter.navigation

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.component.xocdia.presenter.ui.home.homeScreen
import com.component.xocdia.presenter.ui.root.rootNavController
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun XDAppNavGraph(
    modifier: Modifier = Modifier,
    appToken: String = "",
    appHost: String = "",
    onNavigateBack: () -> Unit = {}
) {
    val systemUiController: SystemUiController = rememberSystemUiController()
    val navController: NavHostController = rememberNavController()

    // SideEffect runs after every successful composition, so the bar colour is set again each time
    // this graph recomposes.
    SideEffect {
        systemUiController.setSystemBarsColor(
            color = Color.Black,
            darkIcons = false
        )
    }

    // Composables inside the NavHost can read the controller here without it being passed down as
    // a parameter.
    CompositionLocalProvider(rootNavController provides navController) {
        Column(modifier = modifier) {
            NavHost(
                navController = navController,
                startDestination = XDRootRouter.HomeRoute(
                appToken = appToken,
                appHost = appHost
            )
            ) {
                homeScreen(onNavigateBack)
            }
        }
    }
}

/*
 * Builds the app's root navigation host and starts it at the home route. It paints the system bars
 * black with light icons, creates a NavHostController and exposes it through RootNavController.
 * The home route is built from the token and host arguments, and the home screen graph gets the
 * back callback.
 */
package com.component.taixiujp.presenter.home.navigation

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
import com.component.taixiujp.presenter.home.homeScreen
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun TXJPAppNavGraph(
    modifier: Modifier = Modifier,
    appToken: String = "",
    appHost: String = "",
    onNavigateBack: () -> Unit = {}
) {
    val systemUiController = rememberSystemUiController()
    val rootNavigator = rememberNavController()
    // SideEffect runs after every successful recomposition, so the bar colors are applied again
    // each time.
    SideEffect {
        // Set color and style of status and navigation bars.
        systemUiController.setSystemBarsColor(
            color = Color.Black,
            darkIcons = false
        )
    }

    // Providing the controller here lets screens inside NavHost read RootNavController.current
    // instead of receiving it as a parameter.
    CompositionLocalProvider(RootNavController provides rootNavigator) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            NavHost(
                navController = rootNavigator,
                startDestination = TXJPRootRoute.HomeRoute(
                    appToken, appHost
                )
            ) {
                homeScreen(onNavigateBack)
            }
        }
    }
}

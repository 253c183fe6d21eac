/*
 * Builds the root navigation graph, which starts at a HomeRoute carrying the given token and host.
 * Its controller is shared through RootNavController so nested screens can navigate. The system
 * bars are made black with light icons, and onNavigateBack is handed to the home destination.
 */
package com.component.rongho.presenter.navigation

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
import com.component.rongho.presenter.home.homeScreen
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun RHAppNavGraph(
    modifier: Modifier = Modifier,
    appToken: String = "",
    appHost: String = "",
    onNavigateBack: () -> Unit = {}
) {
    val systemUiController = rememberSystemUiController()
    val navigationController = rememberNavController()

    // SideEffect runs after every successful composition, so the bar colour is set again on each
    // recomposition.
    SideEffect {
        systemUiController.setSystemBarsColor(
            color = Color.Black,
            darkIcons = false,
        )
    }

    // Screens inside this block that read RootNavController get this controller; outside it, the
    // default factory throws IllegalStateException.
    CompositionLocalProvider(
        RootNavController provides navigationController
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            NavHost(
                navController = navigationController,
                startDestination = RHRootRoute.HomeRoute(
                    appToken = appToken,
                    appHost = appHost,
                ),
            ) {
                homeScreen(onNavigateBack)
            }
        }
    }
}

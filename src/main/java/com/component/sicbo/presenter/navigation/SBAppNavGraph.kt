/*
 * Hosts the app's navigation graph. It creates a nav controller and provides it to descendants
 * through RootNavController, then starts a NavHost at a HomeRoute built from the given token and
 * host. The home destination receives onNavigateBack. It also sets the system bars to black with
 * light icons.
 */
package com.component.sicbo.presenter.navigation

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
import com.component.sicbo.presenter.ui.home.homeScreen
import com.component.sicbo.presenter.ui.root.RootNavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun SBAppNavGraph(
    modifier: Modifier = Modifier,
    appToken: String = "",
    appHost: String = "",
    onNavigateBack: () -> Unit = {}
) {
    val systemUiController = rememberSystemUiController()
    val navController = rememberNavController()

    // SideEffect runs after every successful composition, so the bar colour is applied again on
    // each recomposition, not just once.
    SideEffect {
        systemUiController.setSystemBarsColor(Color.Black, darkIcons = false)
    }

    // Composables inside the graph can read the controller from this local and do not need it
    // passed as a parameter.
    CompositionLocalProvider(RootNavController provides navController) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The start destination is a serializable route object, so appToken and appHost reach
            // the home screen as route arguments.
            NavHost(
                navController = navController,
                startDestination = SBRootRouter.HomeRoute(
                    appToken = appToken,
                    appHost = appHost
                )
            ) {
                homeScreen(
                    onNavigateBack = onNavigateBack
                )
            }
        }
    }
}

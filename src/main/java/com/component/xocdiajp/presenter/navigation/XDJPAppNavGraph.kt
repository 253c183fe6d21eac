/*
 * Builds the app's Compose navigation host with a typed home route as its start destination,
 * carrying the token and host strings passed in. The nav controller is exposed to nested
 * composables through the RootNavController composition local. System bars are set to black with
 * light icons. The back callback is not handled here but handed on to the home destination.
 */
package com.component.xocdiajp.presenter.navigation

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
import com.component.xocdiajp.presenter.ui.home.homeScreen
import com.component.xocdiajp.presenter.ui.root.RootNavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun XDJPAppNavGraph(
    modifier: Modifier = Modifier,
    appToken: String = "",
    appHost: String = "",
    onNavigateBack: () -> Unit = {}
) {
    val systemUiController = rememberSystemUiController()
    val rootNavController = rememberNavController()

    // SideEffect runs after every successful composition, so the bar colours are applied again on
    // each recomposition.
    SideEffect {
        systemUiController.setSystemBarsColor(
            color = Color.Black,
            darkIcons = false
        )
    }


    // Provided around NavHost so that destinations inside the graph can read this same controller
    // from RootNavController.
    CompositionLocalProvider(RootNavController provides rootNavController) {
        Column(
            modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {


            // The start destination is a HomeRoute object that carries appToken and appHost as
            // route arguments.
            NavHost(
                rootNavController,
                XDJPRootRouter.HomeRoute(
                    appToken = appToken,
                    appHost = appHost
                )
            ) {
                // This is the only builder call in the graph, and onNavigateBack is passed on
                // unchanged.
                homeScreen(
                    onNavigateBack = onNavigateBack
                )

            }

        }
    }


}

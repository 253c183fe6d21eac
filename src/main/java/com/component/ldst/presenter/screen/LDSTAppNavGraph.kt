/*
 * Root composable that sets transparent system bars, turns AppNavViewModel events into host
 * callbacks, and hosts an inner NavHost starting at the splash route with splash, tab and
 * all-results destinations. It creates its own navController for that host and shares it with
 * descendants as RootNavController, and shares parentController as ParentNavController.
 * onRefreshFetchUrls and onNavigateBack are passed to the splash and tab destinations, and
 * onBalanceClick runs when the view model emits DisplayDeposit.
 */
package com.component.ldst.presenter.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.viewmodel.EventsEffect
import com.component.ldst.presenter.navigation.LDSTRootRouter
import com.component.ldst.presenter.ui.allhistories.allResultsScreen
import com.component.ldst.presenter.ui.root.RootViewModel
import com.component.ldst.presenter.ui.root.ParentNavController
import com.component.ldst.presenter.ui.root.RootNavController
import com.component.ldst.presenter.ui.root.tabScreen
import com.component.ldst.presenter.ui.splash.splashScreen
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun LDSTAppNavGraph
(
    modifier: Modifier,
    parentController: NavHostController = rememberNavController(),
    model: AppNavViewModel = hiltViewModel(),
    onBalanceClick: () -> Unit = {},
    onRefreshFetchUrls: (String) -> Unit = {},
    onNavigateBack: () -> Unit = {},
)
{
    val systemUiController = rememberSystemUiController()
    // Drives only the inner NavHost. parentController is exposed to descendants through
    // ParentNavController instead.
    val navController: NavHostController = rememberNavController()
    // Created outside the NavHost, so tabScreen gets an instance scoped to this composable's owner
    // rather than to its own back-stack entry.
    val tabViewModel: RootViewModel = hiltViewModel()
    // SideEffect runs after every successful recomposition, so transparent bars with light icons
    // are applied again each time.
    SideEffect {
        systemUiController.setSystemBarsColor(
            color = Color.Transparent,
            darkIcons = false
        )
    }
    // Collects the view model's events and reacts to them
    EventsEffect(
        model,
        remember(onBalanceClick)
        {
            { event ->
                when (event)
                {
                    is AppNavEvent.DisplayDeposit ->
                    {
                        onBalanceClick()
                    }
                }
            }
        }
    )
    // Any composable below here, including the destinations' content, can read both controllers
    // from these locals without taking them as parameters.
    CompositionLocalProvider(
        RootNavController provides navController,
        ParentNavController provides parentController,
    )
    {
        Column(
            modifier = modifier
        )
        {
            // Each time this host is first composed it opens on SplashRoute, and later moves go
            // through navController.
            NavHost(
                navController = navController,
                startDestination = LDSTRootRouter.SplashRoute
            )
            {
                splashScreen(
                    onRefreshFetchUrls = onRefreshFetchUrls,
                    onNavigateBack = onNavigateBack
                )
                tabScreen(
                    tabViewModel = tabViewModel,
                    onNavigateBack = onNavigateBack
                )
                // Takes no callbacks, unlike the splash and tab destinations.
                allResultsScreen()
            }
        }
    }
}

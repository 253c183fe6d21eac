/*
 * Hosts the module's screens: it keeps the system bars transparent with light icons and forwards
 * deposit events from AppNavViewModel to onBalanceClick. It shares the inner and outer controllers
 * through composition locals and runs a NavHost that starts at splash and holds the splash, tab
 * and all-results destinations.
 */
package com.component.lodemd5.presenter.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.viewmodel.EventsEffect
import com.component.lodemd5.presenter.navigation.LDMD5RootRouter
import com.component.lodemd5.presenter.ui.allhistories.allResultsScreen
import com.component.lodemd5.presenter.ui.root.RootViewModel
import com.component.lodemd5.presenter.ui.root.ParentNavController
import com.component.lodemd5.presenter.ui.root.RootNavController
import com.component.lodemd5.presenter.ui.root.tabScreen
import com.component.lodemd5.presenter.ui.splash.splashScreen
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * The controller parameter is the caller's outer controller, provided as ParentNavController; it
 * does not drive this NavHost.
 */
@Composable
fun LDMD5AppNavGraph(
    modifier: Modifier,
    controller: NavHostController = rememberNavController(),
    model: AppNavViewModel = hiltViewModel(),
    onBalanceClick: () -> Unit = {},
    onRefreshFetchUrls: (String) -> Unit = {},
    onNavigateBack: () -> Unit = {}
) {
    val uiController = rememberSystemUiController()
    // A separate controller, remembered here, drives the inner NavHost and is shared with child
    // screens as RootNavController.
    val rootController = rememberNavController()
    // This model is resolved at this level rather than inside a destination, and the same instance
    // is passed to tabScreen.
    val rootModel: RootViewModel = hiltViewModel()
    // SideEffect runs after every successful recomposition, so the bar colours are applied again
    // each time.
    SideEffect {
        uiController.setSystemBarsColor(color = Color.Transparent, darkIcons = false)
    }
    // Collects the view model's navigation events
    EventsEffect(model) { event ->
        when (event) {
            is AppNavEvent.DisplayDeposit -> onBalanceClick()
        }
    }
    // The providers wrap the NavHost so every destination built inside it can read both
    // controllers.
    CompositionLocalProvider(
        RootNavController provides rootController,
        ParentNavController provides controller
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            NavHost(
                navController = rootController,
                startDestination = LDMD5RootRouter.SplashRoute,
                builder = {
                    splashScreen(onRefreshFetchUrls, onNavigateBack)
                    tabScreen(rootModel, onNavigateBack)
                    allResultsScreen()
                },
            )
        }
    }
}

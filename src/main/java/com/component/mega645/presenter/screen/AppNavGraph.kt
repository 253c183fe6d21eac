/*
 * Builds the root composable of this screen set. It makes the system bars transparent, reacts to
 * events from AppNavViewModel, and hosts a nested NavHost that starts at the splash route. That
 * host runs on its own child controller, while the caller's controller is exposed as the parent.
 * Both controllers reach the destinations through composition locals.
 */
package com.component.mega645.presenter.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.component.mega645.presenter.navigation.Mega645RootRouter
import com.component.mega645.presenter.ui.root.RootViewModel
import com.component.mega645.presenter.ui.root.ParentNavController
import com.component.mega645.presenter.ui.root.RootNavController
import com.component.mega645.presenter.ui.splash.splashScreen
import com.component.mega645.presenter.ui.root.tabScreen
import com.component.mega645.utils.AppUtils
import com.component.mega645.utils.remote_resources.AssetLoaderApp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import app.viewmodel.EventsEffect
import app.compose.modifiers.keepOnScreen

/**
 * Only onBalanceClick is required; the other callbacks default to no-ops, and the controller and
 * view model default to remembered and Hilt instances.
 */
@Composable
fun AppNavGraph(
    modifier: Modifier,
    controller: NavHostController = rememberNavController(),
    model: AppNavViewModel = hiltViewModel(),
    onRefreshFetchUrls: (String) -> Unit = { },
    onBalanceClick: () -> Unit,
    onNavigateBack: () -> Unit = { }
) {
    val uiController = rememberSystemUiController()
    // This controller drives the inner NavHost; the controller parameter is never navigated here,
    // only provided as the parent.
    val childController = rememberNavController()
    val viewModel = hiltViewModel<RootViewModel>()
    keepOnScreen(LocalContext.current)
    // SideEffect reruns after every successful recomposition, so transparent bars with light icons
    // are applied again each time.
    SideEffect {
        uiController.setSystemBarsColor(
            color = Color.Transparent,
            darkIcons = false
        )
    }
    // Reacts to navigation events emitted by the view model
    EventsEffect(model) { event ->
        when (event) {
            is AppNavEvent.DisplayDeposit -> {
                // DisplayDeposit goes up to the caller through onBalanceClick rather than
                // navigating childController.
                onBalanceClick()
            }
        }
    }
    // Everything below is composed as AssetLoaderApp's trailing content; the earlier lambda only
    // forwards to onNavigateBack.
    AssetLoaderApp(
        "mega645",
        AppUtils.MEGA_ASSET_URL,
        1,
        {
            onNavigateBack()
        }
    ) {
        // Every destination in the host below can read both controllers through RootNavController
        // and ParentNavController.
        CompositionLocalProvider(
            RootNavController provides childController,
            ParentNavController provides controller
        ) {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                NavHost(
                    navController = childController,
                    startDestination = Mega645RootRouter.SplashRoute
                ) {
                    splashScreen(onRefreshFetchUrls, onNavigateBack)
                    // tabScreen receives both view models, so it shares model's event stream with
                    // this graph.
                    tabScreen(model, viewModel, onNavigateBack)
                }
            }
        }
    }
}

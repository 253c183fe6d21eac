/*
 * Builds the Power655 entry screen: a NavHost that starts at the splash route, wrapped in
 * AssetLoaderApp and a composition-local scope. Two controllers are in play. A new inner one
 * drives the NavHost, and the caller's parent one is also used; descendants read them through
 * RootNavController and ParentNavController. A deposit request goes as a DisplayDeposit action to
 * Power655AppNavViewModel and comes back as an event. EventsEffect collects that event and calls
 * onBalanceClick.
 */
package com.component.mega655.presenter.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.viewmodel.EventsEffect
import com.component.mega655.presenter.navigation.Mega655RootRouter
import com.component.mega655.presenter.ui.root.ParentNavController
import com.component.mega655.presenter.ui.root.RootNavController
import com.component.mega655.presenter.ui.root.RootViewModel
import com.component.mega655.presenter.ui.root.tabScreen
import com.component.mega655.presenter.ui.splash.splashScreen
import com.component.mega655.utils.remote_resources.AssetLoaderApp
import com.component.mega655.utils.AppUtils
import app.compose.modifiers.keepOnScreen as ContextEffect

@Composable
fun Power655AppNavGraph(
    modifier: Modifier,
    navParenController: NavHostController = rememberNavController(),
    viewModel: Power655AppNavViewModel = hiltViewModel(),
    onRefreshFetchUrls: (String) -> Unit = {},
    onBalanceClick: () -> Unit,
    onNavigateBack: () -> Unit = {}
) {
    // The inner controller is remembered across recompositions and is separate from
    // navParenController.
    val navController = rememberNavController()
    val tabViewModel: RootViewModel = hiltViewModel()
    ContextEffect(LocalContext.current)
    // Maps each view model event to a host callback, and the when must cover every
    // Power655AppNavEvent subclass.
    EventsEffect(viewModel)
    { event ->
        when(event)
        {
            is Power655AppNavEvent.DisplayDeposit -> onBalanceClick()
        }
    }
    // The last lambda holds the whole navigation tree, and the fourth argument forwards to
    // onNavigateBack.
    AssetLoaderApp(
        "mega655",
        AppUtils.POWER_ASSET_URL,
        1,
        { onNavigateBack() }
    )
    {
        CompositionLocalProvider(
            RootNavController provides navController,
            ParentNavController provides navParenController,
        )
        {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            )
            {
                NavHost(
                    navController = navController,
                    startDestination = Mega655RootRouter.SplashRoute
                )
                {
                    splashScreen(onRefreshFetchUrls, onNavigateBack)
                    // tabScreen receives this same view model instance, so DisplayDeposit events
                    // it triggers reach the EventsEffect above.
                    tabScreen(viewModel, tabViewModel, onNavigateBack)
                }
            }
        }
    }
}

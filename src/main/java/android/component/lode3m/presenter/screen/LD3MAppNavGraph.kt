/*
 * Root composable that makes the system bars transparent, forwards deposit events from
 * AppNavViewModel to onBalanceClick, and hosts a nested graph with splash and tab destinations
 * that starts at the splash route. Its own rootCon and the caller's controller are published
 * through composition locals, so screens below can navigate either graph.
 */
package android.component.lode3m.presenter.screen

import android.component.lode3m.presenter.navigation.LD3MRootRouter
import android.component.lode3m.presenter.ui.root.RootViewModel
import android.component.lode3m.presenter.ui.root.ParentNavController
import android.component.lode3m.presenter.ui.root.RootNavController
import android.component.lode3m.presenter.ui.root.tabScreen
import android.component.lode3m.presenter.ui.splash.splashScreen
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.viewmodel.EventsEffect
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun LD3MAppNavGraph(
    modifier: Modifier,
    controller: NavHostController = rememberNavController(),
    model: AppNavViewModel = hiltViewModel(),
    onBalanceClick: () -> Unit,
    onRefreshFetchUrls: (String) -> Unit,
    onNavigateBack: () -> Unit
) {
    val systemUiController: SystemUiController = rememberSystemUiController()
    // SideEffect runs after every successful recomposition, so the transparent bars with light
    // icons are reapplied each time.
    SideEffect(
        effect = {
            systemUiController.setSystemBarsColor(
                color = Color.Transparent,
                darkIcons = false
            )
        }
    )

    // Own controller for the splash/tab graph; the passed-in controller is exposed as the parent.
    val rootCon = rememberNavController()
    // Resolved outside the NavHost, so it is scoped to the enclosing owner rather than to a back
    // stack entry, and tabScreen gets this shared instance.
    val tabViewMod = hiltViewModel<RootViewModel>()
    // The model is also passed to tabScreen, and any DisplayDeposit action dispatched to it ends
    // in onBalanceClick here.
    EventsEffect(model) { event ->
        when (event) {
            is AppNavEvent.DisplayDeposit -> onBalanceClick()
        }
    }
    CompositionLocalProvider(
        RootNavController provides rootCon,
        ParentNavController provides controller
    ) {
        Column(modifier = modifier) {
            // Uses rootCon, not controller, so the splash and tab routes live on a back stack
            // separate from the parent graph.
            NavHost(
                navController = rootCon,
                startDestination = LD3MRootRouter.SplashRoute
            ) {
                splashScreen(
                    onRefreshFetchUrls = onRefreshFetchUrls,
                    onNavigateBack = onNavigateBack
                )
                tabScreen(
                    appNavViewModel = model,
                    tabViewModel = tabViewMod,
                    onNavigateBack = onNavigateBack
                )
            }
        }
    }
}

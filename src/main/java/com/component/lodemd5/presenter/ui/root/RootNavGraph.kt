/*
 * Hosts the tabbed area of the root screen: a nested NavHost with its own controller, a header, a
 * bottom bar and a toast overlay, all driven by the state of one RootViewModel. Tab clicks go to
 * the view model as actions, and the selectedTab it emits is turned into navigation on the nested
 * controller. A destination listener reports a return to the home route back to the view model, so
 * the bar stays in step when the user navigates by other means. Navigate-back events from the view
 * model are sent to the caller's onNavigateBack.
 */
package com.component.lodemd5.presenter.ui.root

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.component.lodemd5.presenter.navigation.LDMD5HomeRouter
import com.component.lodemd5.presenter.navigation.LDMD5RootRouter
import com.component.lodemd5.presenter.ui.history.historyScreen
import com.component.lodemd5.presenter.ui.home.homeScreen
import com.component.lodemd5.presenter.ui.result.resultScreen
import com.component.lodemd5.presenter.ui.root.components.BottomNavigationBar
import com.component.lodemd5.presenter.ui.root.components.LDMD5Header
import com.component.lodemd5.presenter.ui.root.components.ToastView
import com.component.lodemd5.presenter.ui.root.model.LDMD5BottomBarAction
import com.component.lodemd5.presenter.ui.statistic.statisticScreen
import com.component.lodemd5.theme.ThemeColor
import com.component.lodemd5.theme.toColor
import timber.log.Timber

@Composable
fun RootNavGraph(
    viewModel: RootViewModel = hiltViewModel(),
    initData: String,
    onNavigateBack: () -> Unit = {},
) {
    // Keyed on Unit, so InitData is sent once when this composable enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.trySendAction(TabScreenAction.InitData(initData))
    }
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    val homeNav = rememberNavController()
    val parentController = ParentNavController.current
    val rootController = RootNavController.current

    // Keyed on homeNav, so the listener is added once per controller. onDispose removes it, so a
    // recreated controller never has two listeners sending OnCurrentTab.
    DisposableEffect(homeNav) {
        val listener = NavController.OnDestinationChangedListener { controller, destination, arguments ->
            onDestinationChanged(viewModel, controller, destination, arguments) }
        homeNav.addOnDestinationChangedListener(listener)
        onDispose {
            homeNav.removeOnDestinationChangedListener(listener)
        }
    }

    // Collects one-off events for as long as this composable is shown. It restarts only if a
    // different view model instance is passed in.
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect { event ->
            when (event) {
                TabScreenEvent.NavigateBack -> {
                    onNavigateBack()
                }
            }
        }
    }

    // Runs on the first composition and again each time selectedTab changes. The when has no else
    // branch, so a new LDMD5BottomBarAction value must be given a route here.
    LaunchedEffect(state.selectedTab) {
        Timber.i("Tab ${state.selectedTab}")
        val router = when (state.selectedTab) {
            LDMD5BottomBarAction.Home -> LDMD5HomeRouter.HomeRoute()
            LDMD5BottomBarAction.History -> LDMD5HomeRouter.HistoryRoute
            LDMD5BottomBarAction.Result -> LDMD5HomeRouter.ResultRoute
            LDMD5BottomBarAction.Statistic -> LDMD5HomeRouter.StatisticRoute
        }
        // Each tab switch pops back to the graph's start route, saving state, so the back stack
        // stays short.
        homeNav.navigate(router) { configureNavOptions(homeNav, this) }
    }

    // Slides the toast down from the status bar, from 0 to 16 dp over 800 ms, while the toast
    // itself fades in over 500 ms.
    val padding by animateDpAsState(
        targetValue = if (state.isShowToast) 16.dp else 0.dp,
        animationSpec = tween(800),
        label = ""
    )

    CompositionLocalProvider {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ThemeColor.background.primary.toColor())
        ) {
            // When isBlur is set, the header, pages and bottom bar are blurred by 4 dp, but the
            // toast outside this Column is not.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .blur(if (state.isBlur) 4.dp else 0.dp)
            ) {
                LDMD5Header(
                    isMyTurn = state.isLoading,
                    locked = state.isMuted,
                    timeLeft = state.timeLeft,
                    userName = state.userName ?: "",
                    balance = state.balance ?: "",
                    round = state.currentRound,
                    games = state.games,
                    onBack = { onNavigateBack() },
                    onHistory = { viewModel.trySendAction(TabScreenAction.OnClickVolume) },
                    onBalanceClick = {
                        rootController.navigate(LDMD5RootRouter.AllResultsRoute(initData))
                    },
                    onGameSelect = { viewModel.trySendAction(TabScreenAction.SelectGameType(it)) },
                )

                // Makes homeNav reachable as HomeNavController by the screens registered below,
                // separate from the parent and root controllers read above.
                CompositionLocalProvider(
                    HomeNavController provides homeNav
                ) {
                    // The start destination carries initData. weight(1f) gives the pages all the
                    // height left between the header and the bottom bar.
                    NavHost(
                        navController = homeNav,
                        startDestination = LDMD5HomeRouter.HomeRoute(initData),
                        modifier = Modifier.fillMaxSize().weight(1f)
                    ) {
                        registerScreens(viewModel, initData, this)
                    }
                }

                BottomNavigationBar(
                    modifier = Modifier,
                    selected = state.selectedTab,
                    navItems = state.navItems,
                    onAction = { viewModel.trySendAction(TabScreenAction.OnTabChanged(it)) }
                )
            }

            // The toast is drawn over the blurred content, centred when the error toast asks for
            // it and otherwise at the top.
            AnimatedVisibility(
                visible = state.isShowToast,
                modifier = Modifier
                    .align(if (state.errorToast?.isCenter == true) Alignment.Center else Alignment.TopCenter),
                enter = fadeIn(animationSpec = tween(durationMillis = 500)),
                exit = fadeOut(animationSpec = tween(durationMillis = 500))
            ) {
                ToastView(
                    modifier = Modifier
                        .statusBarsPadding()
                        .padding(top = padding),
                    errorToast = state.errorToast
                )
            }
        }
    }
}

/**
 * Reduces the destination's route string to a bare class name. For a route such as
 * a.b.LDMD5HomeRouter.HomeRoute?initData={initData}, splitting on "?" gives
 * a.b.LDMD5HomeRouter.HomeRoute, and the last part after "." is HomeRoute. That is compared with
 * HomeRoute's simple name. Only a match sends an action, setting the current tab to Home; every
 * other destination is ignored.
 */
private fun onDestinationChanged(
    viewModel: RootViewModel,
    controller: NavController,
    destination: NavDestination,
    arguments: Bundle?
) {
    val routeScreen = (destination.route ?: "").split("?")
        .firstOrNull()?.split(".")?.lastOrNull() ?: ""
    if (routeScreen == (LDMD5HomeRouter.HomeRoute::class.simpleName ?: "")) {
        viewModel.trySendAction(TabScreenAction.OnCurrentTab(LDMD5BottomBarAction.Home))
    }
}

/**
 * Applies the usual bottom-navigation options: pop to the start route with state saved, keep a
 * single top copy, and restore saved state. If the graph has no start route, nothing is popped.
 */
private fun configureNavOptions(
    controller: NavHostController,
    builder: NavOptionsBuilder
) {
    // Pop up to the start destination to avoid building up large stack
    controller.graph.startDestinationRoute
        ?.let { startRoute ->
            builder.popUpTo(startRoute) {
                configurePopUpTo(this)
            }
        }

    // Avoid multiple copies of the same destination
    builder.launchSingleTop = true

    // Restore state when re-selecting a previously selected item
    builder.restoreState = true
}

/**
 * Saving state on pop is what lets restoreState bring back a tab's earlier screen when that tab is
 * chosen again.
 */
private fun configurePopUpTo(builder: PopUpToBuilder) {
    builder.saveState = true
}

/**
 * Adds the four tab destinations to the nested graph and shares the one view model with all of
 * them. Only the home and history screens receive initData.
 */
private fun registerScreens(
    viewModel: RootViewModel,
    initData: String,
    builder: NavGraphBuilder,
) {
    builder.homeScreen(viewModel, initData)
    builder.historyScreen(viewModel, initData)
    builder.resultScreen(viewModel)
    builder.statisticScreen(viewModel)
}

/*
 * Hosts a tabbed shell: a header, a nested NavHost of four tab destinations and a bottom bar, all
 * driven by one RootViewModel's state. Tab selection flows one way. Bar clicks become actions, a
 * change in selectedTab triggers navigation, and a destination listener reports back when the home
 * route is reached some other way. One-shot events from the view model can close the whole screen
 * through onNavigateBack.
 */
package com.component.ldst.presenter.ui.root

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.component.ldst.presenter.navigation.LDSTHomeRouter
import com.component.ldst.presenter.navigation.LDSTRootRouter
import com.component.ldst.presenter.ui.history.historyScreen
import com.component.ldst.presenter.ui.home.homeScreen
import com.component.ldst.presenter.ui.result.resultScreen
import com.component.ldst.presenter.ui.root.components.BottomNavigationBar
import com.component.ldst.presenter.ui.root.components.LDSTHeader
import com.component.ldst.presenter.ui.root.components.ToastView
import com.component.ldst.presenter.ui.root.model.LDSTBottomBarAction
import com.component.ldst.presenter.ui.statistic.statisticScreen
import com.component.ldst.theme.ThemeColor
import com.component.ldst.theme.toColor
import timber.log.Timber

/**
 * initData is sent to the view model once, when this composable enters composition. It is also
 * passed to the home and history destinations, the start route and the all-results route.
 */
@Composable
fun RootNavGraph(
    viewModel: RootViewModel = hiltViewModel(),
    initData: String,
    onNavigateBack: () -> Unit = {},
) {
    // Init screen
    LaunchedEffect(Unit) { viewModel.trySendAction(TabScreenAction.InitData(initData)) }

    // MARK: - state
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    // MARK: - nav controller
    val tabNavController = rememberNavController()
    val parentNavController = ParentNavController.current
    val rootNavController = RootNavController.current

    // MARK: - Tab screen action handler
    val onTabAction = { action: TabScreenAction -> viewModel.trySendAction(action) }

    // MARK: - navigation behavior when entering a destination.
    val navOptionsBuilder: NavOptionsBuilder.() -> Unit = {
        tabNavController.graph.startDestinationRoute?.let { startDestination ->
            popUpTo(startDestination) {
                // Each tab switch trims the stack back to the start entry and saves the popped
                // state. restoreState brings that state back when the tab is reopened, and
                // launchSingleTop stops a repeated selection from stacking a duplicate entry.
                saveState = true
            }
        }
        launchSingleTop = true
        restoreState = true
    }
    // Keyed on the tab controller, so the listener is registered again if the controller changes.
    // Removing it on dispose stops a discarded listener from sending actions.
    DisposableEffect(tabNavController) {
        val listener = NavController.OnDestinationChangedListener { _, navEntry, _ ->
            val route = navEntry.route.orEmpty().split("?").firstOrNull()?.split(".")?.lastOrNull().orEmpty()
            val baseRoute = LDSTHomeRouter.HomeRoute::class.simpleName.orEmpty()
            // Only the home route is reported, so reaching home with a back press keeps the bar's
            // selection in sync.
            if (route == baseRoute) {
                viewModel.trySendAction(TabScreenAction.OnCurrentTab(LDSTBottomBarAction.Home))
            }
        }
        tabNavController.addOnDestinationChangedListener(listener)
        onDispose { tabNavController.removeOnDestinationChangedListener(listener) }
    }

    // MARK: - Switch tab
    LaunchedEffect(state.selectedTab) {
        Timber.i("Tab ${state.selectedTab}")
        // Used as an expression, the when must cover every LDSTBottomBarAction, so adding a tab
        // needs a branch here.
        val destination = when (state.selectedTab) {
            LDSTBottomBarAction.Home -> LDSTHomeRouter.HomeRoute()
            LDSTBottomBarAction.Result -> LDSTHomeRouter.ResultRoute
            LDSTBottomBarAction.History -> LDSTHomeRouter.HistoryRoute
            LDSTBottomBarAction.Statistic -> LDSTHomeRouter.StatisticRoute
        }
        // The effect runs on first composition and on each selectedTab change. It is the one place
        // where tabs are switched.
        tabNavController.navigate(route = destination, builder = navOptionsBuilder)
    }

    // MARK: - Observing for events
    app.viewmodel.EventsEffect(viewModel) { event ->
        when (event) {
            // NavigateBack is the only event handled. It calls the same callback as the header's
            // back button.
            TabScreenEvent.NavigateBack -> onNavigateBack()
        }
    }

    // The padding animates between 0 and 16dp over 800 ms, while the fade takes 500 ms. The toast
    // slides down as it appears and back up as it hides.
    val paddingTopToast by animateDpAsState(
        targetValue = if (state.isShowToast) 16.dp else 0.dp,
        animationSpec = tween(800),
        label = "",
    )
    CompositionLocalProvider {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ThemeColor.background.primary.toColor()),
            contentAlignment = Alignment.TopStart,
        ) {
            // Blur applies to this column only. The toast is a sibling inside the Box, so it stays
            // sharp above the blurred content.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .blur(if (state.isBlur) 4.dp else 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                LDSTHeader(
                    showPeriod = state.isLoading,
                    isNegative = state.isMuted,
                    games = state.games,
                    onBack = { onNavigateBack() },
                    onRecharge = { viewModel.trySendAction(TabScreenAction.OnClickVolume) },
                    onResults = { rootNavController.navigate(LDSTRootRouter.AllResultsRoute(initData)) },
                    onGameSelect = { viewModel.trySendAction(TabScreenAction.SelectGameType(it)) },
                )

                // Tab destinations read HomeNavController to navigate inside the tab graph.
                // rootNavController is used to leave it.
                CompositionLocalProvider(HomeNavController provides tabNavController) {
                    NavHost(
                        navController = tabNavController,
                        startDestination = LDSTHomeRouter.HomeRoute(initData),
                        modifier = Modifier
                            .fillMaxSize()
                            .weight(1f),
                        enterTransition = { fadeIn(animationSpec = tween(300)) },
                        exitTransition = { fadeOut(animationSpec = tween(300)) },
                    ) {
                        // Every destination gets the same view model instance, so the shell and
                        // its tabs share one state and one action stream.
                        homeScreen(rootViewModel = viewModel, initData = initData)
                        historyScreen(rootViewModel = viewModel, initData = initData)
                        resultScreen(rootViewModel = viewModel)
                        statisticScreen(rootViewModel = viewModel)
                    }
                }

                // A click only sends OnTabChanged. The actual navigation happens in the
                // selectedTab effect once the state changes.
                BottomNavigationBar(
                    selectedItem = state.selectedTab,
                    navItems = state.navItems,
                    onItemClick = { onTabAction.invoke(TabScreenAction.OnTabChanged(it)) },
                    modifier = Modifier,
                )
            }
            // The toast is centered only when errorToast is non-null and isCenter is true.
            // Otherwise it sits at TopCenter.
            AnimatedVisibility(
                visible = state.isShowToast,
                modifier = Modifier.align(
                    if (state.errorToast?.isCenter == true) Alignment.Center else Alignment.TopCenter
                ),
                enter = fadeIn(animationSpec = tween(500)),
                exit = fadeOut(animationSpec = tween(500)),
            ) {
                ToastView(
                    modifier = Modifier
                        .statusBarsPadding()
                        .padding(top = paddingTopToast),
                    errorToast = state.errorToast,
                )
            }
        }
    }
}

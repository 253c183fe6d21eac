/*
 * Builds the tabbed home screen: a Scaffold with an optional header, a sliding PL panel above the
 * bottom bar, and the home navigation graph as its content, plus a bottom sheet shown on demand.
 * It reads state from RootViewModel and PLViewModel and sends user input back to RootViewModel as
 * TabScreenAction values. Tab selection runs both ways: a change in state.selectedTab makes the
 * LaunchedEffect navigate the home graph, and each destination change in that graph is mapped back
 * to an OnCurrentTab action. Root view model events either open the sheet or send the root
 * controller to search.
 */
package com.component.sb.presenter.ui.root

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.rememberNavController
import app.viewmodel.EventsEffect
import com.component.sb.local.LocalCategoryManager
import com.component.sb.local.LocalColorsManager
import com.component.sb.local.LocalLoginStatus
import com.component.sb.presenter.navigation.SBHomeNavHost
import com.component.sb.presenter.navigation.SBHomeRouter
import com.component.sb.presenter.navigation.SBRootRouter
import com.component.sb.presenter.ui.becomponent.pl.BePLBottomSheet
import com.component.sb.presenter.ui.home.components.SBBottomBar
import com.component.sb.presenter.ui.home.components.SBBottomBarAction
import com.component.sb.presenter.ui.play.PLState
import com.component.sb.presenter.ui.play.PLViewModel
import com.component.sb.presenter.ui.root.components.SBHeader
import app.compose.modifiers.findComponentActivity
import com.component.sb.theme.ThemeManager
import kotlinx.coroutines.launch
import lifecycle.OnLifecycleEvent
import timber.log.Timber

/**
 * Owns the home NavController, while the root and parent controllers come from composition locals;
 * eventHandler is only passed on to SBHomeNavHost.
 */
@Composable
fun RootNavGraph(
    rootViewModel: RootViewModel = hiltViewModel(),
    plViewModel: PLViewModel = hiltViewModel(),
    eventHandler: ((Any?, Any?) -> Unit)? = null,
) {
    // Both flows are collected only while the lifecycle is at least STARTED, so the UI reads their
    // last values while it is in the background.
    val state by rootViewModel.stateFlow.collectAsStateWithLifecycle()
    val plState by plViewModel.stateFlow.collectAsStateWithLifecycle()
    val homeNavController = rememberNavController()
    val rootNavController = RootNavController.current
    val parentNavController = ParentNavController.current
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val themeManger = LocalColorsManager.current
    // rememberSaveable keeps the sheet flag across configuration changes, so an open sheet is
    // shown again after rotation.
    var showBeBottomSheet by rememberSaveable { mutableStateOf(false) }
    var showBottomBar by rememberSaveable { mutableStateOf(true) }

    OnLifecycleEvent { event ->
        Timber.i("RootNavGraph $event")
    }

    // Every UI callback below routes through this lambda, so RootViewModel is the single receiver
    // of user input.
    val onAction: (TabScreenAction) -> Unit = { rootViewModel.trySendAction(it) }

    // Switching tabs keeps a single copy of each destination and restores its saved state.
    val option: NavOptionsBuilder.() -> Unit = {
        homeNavController.graph.startDestinationRoute?.let { startDestinationRoute ->
            popUpTo(startDestinationRoute) {
                // saveState keeps the back stack of the tab being left so that restoreState can
                // bring it back on return. If the graph has no start route, no popUpTo is applied
                // and only the single-top and restore flags take effect.
                saveState = true
            }
        }
        launchSingleTop = true
        restoreState = true
    }

    EventsEffect(rootViewModel) { event ->
        when (event) {
            // DUMMY only logs the tab; it changes no state.
            TabScreenEvent.DUMMY -> {
                Timber.i("DUMMY ${state.selectedTab}")
            }
            TabScreenEvent.ShowPLView -> {
                showBeBottomSheet = true
            }
            TabScreenEvent.OpenSearch -> {
                // Search opens on the root controller, not the home one, so it covers the whole
                // tabbed screen, including the bars.
                scope.launch {
                    rootNavController.navigate(SBRootRouter.SearchRoute)
                }
            }
        }
    }

    // Keeps the selected tab in sync with the destination shown by the home graph.
    DisposableEffect(homeNavController) {
        // Reduces a route string to its last dotted name. For example,
        // "x.SBHomeRouter.HistoryRoute?id=1" becomes "x.SBHomeRouter.HistoryRoute" after the split
        // at "?", and then "HistoryRoute", which matches HistoryRoute's simple name.
        val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
            val routeName = (destination.route ?: "")
                .split("?")
                .firstOrNull()
                ?.split(".")
                ?.lastOrNull()
                ?: ""
            // Only HOME, HISTORY and CHAT are recognised, and any other destination, such as the
            // profile route, leaves the selected tab unchanged.
            val action = if (routeName == (SBHomeRouter.HomeRoute::class.simpleName ?: "")) {
                SBBottomBarAction.HOME
            } else if (routeName == (SBHomeRouter.HistoryRoute::class.simpleName ?: "")) {
                SBBottomBarAction.HISTORY
            } else if (routeName == (SBHomeRouter.ChatRoute::class.simpleName ?: "")) {
                SBBottomBarAction.CHAT
            } else {
                null
            }
            if (action != null) {
                rootViewModel.trySendAction(TabScreenAction.OnCurrentTab(action))
            }
        }
        homeNavController.addOnDestinationChangedListener(listener)
        // Removes the listener when this effect leaves composition or when homeNavController
        // changes, so a stale controller never reports tab changes.
        onDispose {
            homeNavController.removeOnDestinationChangedListener(listener)
        }
    }

    // The category and login status are read from the current state, so every screen inside the
    // nav host sees new values on each recomposition.
    CompositionLocalProvider(
        LocalCategoryManager provides state.selectedCategory,
        LocalLoginStatus provides state.isLoginSuccess,
    ) {
        Scaffold(
            topBar = {
                // SBHeader is declared on ColumnScope: the Column gives it that scope.
                if (state.isShowHeader) Column {
                    // The header is expanded only on the HOME tab. Its action button first sends
                    // OnBackPress and then finishes the hosting activity, if findComponentActivity
                    // finds one.
                    SBHeader(
                        expanded = state.selectedTab == SBBottomBarAction.HOME,
                        title = state.balance,
                        subtitle = state.oneTouchAmount,
                        selectedTab = state.sportTab.ordinal,
                        onTabSelected = { tab, _ -> onAction(TabScreenAction.OnSportTabChanged(tab)) },
                        onActionClick = { onAction(TabScreenAction.OnBackPress); context.findComponentActivity()?.finish() },
                        onTopBarAction = { onAction(TabScreenAction.OnTopBarActionChanged(it)) },
                    )
                }
            },
            bottomBar = {
                Column {
                    // Placed above the bottom bar in the same Column, so it slides in just over
                    // the tabs. A tap opens the same sheet as the ShowPLView event.
                    PLView(
                        tabState = state,
                        plState = plState,
                        rootAction = { showBeBottomSheet = true },
                        themeManger = themeManger,
                    )
                    SBBottomBar(
                        selectedTab = state.selectedTab,
                        onTabSelected = { onAction(TabScreenAction.OnTabChanged(it)) },
                    )
                }
            },
        ) { padding ->
            SBHomeNavHost(
                navController = homeNavController,
                rootViewModel = rootViewModel,
                context = context,
                eventHandler = eventHandler,
                modifier = Modifier.padding(padding),
            )
        }
    }

    // Runs again only when selectedTab changes. A non-null state.route takes priority over the tab
    // mapping. For example, with route null and selectedTab HISTORY it navigates to HistoryRoute
    // using the shared options. CC maps to null, so no navigation happens for it.
    LaunchedEffect(state.selectedTab) {
        Timber.i("Tab ${state.selectedTab}")
        val route = state.route ?: when (state.selectedTab) {
            SBBottomBarAction.HOME -> SBHomeRouter.HomeRoute
            SBBottomBarAction.PROFILE -> SBHomeRouter.ProfileRoute
            SBBottomBarAction.HISTORY -> SBHomeRouter.HistoryRoute
            SBBottomBarAction.CHAT -> SBHomeRouter.ChatRoute()
            SBBottomBarAction.CC -> null
        }
        if (route != null) {
            homeNavController.navigate(route, option)
        }
    }

    // The "history" and "bet more" callbacks close the sheet and switch tab through OnTabChanged.
    // Dismiss only closes the sheet.
    if (showBeBottomSheet) {
        BePLBottomSheet(
            beData = plState.selectedItems,
            plViewModel = plViewModel,
            rootViewModel = rootViewModel,
            onHistoryClick = {
                showBeBottomSheet = false
                rootViewModel.trySendAction(TabScreenAction.OnTabChanged(SBBottomBarAction.HISTORY))
            },
            onBetMoreClick = {
                showBeBottomSheet = false
                rootViewModel.trySendAction(TabScreenAction.OnTabChanged(SBBottomBarAction.HOME))
            },
            onDismiss = {
                showBeBottomSheet = false
            },
            colorManager = themeManger,
        )
    }
}

/**
 * Collapses the PL panel unless it has items and HOME is the selected tab.
 */
@Composable
private fun PLView(
    tabState: TabScreenState,
    plState: PLState,
    rootAction: () -> Unit = {},
    themeManger: ThemeManager = LocalColorsManager.current,
) {
    // The lambdas return the full height, so the panel slides in from just below its final
    // position and slides out the same way.
    AnimatedVisibility(
        visible = plState.items.isNotEmpty() && tabState.selectedTab == SBBottomBarAction.HOME,
        enter = slideInVertically { it },
        exit = slideOutVertically { it },
    ) {
        PLViewContent(
            onClick = { rootAction() },
            colorManager = themeManger,
            plState = plState,
        )
    }
}

/**
 * RootNavGraph as the tab route calls it, with the header AppNavGraph was given. The root graph draws
 * its own top bar, so the header (ComponentActivity passes none) is not shown.
 */
@Composable
fun RootNavGraph(
    rootViewModel: RootViewModel = hiltViewModel(),
    @Suppress("UNUSED_PARAMETER") headerView: @Composable () -> Unit,
) = RootNavGraph(rootViewModel = rootViewModel, plViewModel = hiltViewModel(), eventHandler = null)

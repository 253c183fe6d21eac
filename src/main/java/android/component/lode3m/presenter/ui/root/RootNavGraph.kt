/*
 * Hosts the tabbed main area: a header, an inner navigation host with four screens, a bottom tab
 * bar drawn over it, and a fading error toast. RootViewModel drives everything. The tab bar sends
 * OnTabChanged, the resulting selectedTab drives navigation on the inner controller, and a
 * destination listener reports reaching Home back as OnCurrentTab. One-off view model events go to
 * handleTabAction, which pops the parent controller and then calls onNavigateBack. Tab switches
 * share one set of options, so each tab's back stack is saved and restored.
 */
package android.component.lode3m.presenter.ui.root

import android.component.lode3m.R
import android.component.lode3m.presenter.navigation.LD3MHomeRouter
import android.component.lode3m.presenter.screen.AppNavAction
import android.component.lode3m.presenter.screen.AppNavViewModel
import android.component.lode3m.presenter.ui.history.historyScreen
import android.component.lode3m.presenter.ui.home.homeScreen
import android.component.lode3m.presenter.ui.result.resultScreen
import android.component.lode3m.presenter.ui.root.components.BottomNavigationBar
import android.component.lode3m.presenter.ui.root.components.LD3MHeader
import android.component.lode3m.presenter.ui.root.components.ToastView
import android.component.lode3m.presenter.ui.root.model.LD3MBottomBarAction
import android.component.lode3m.presenter.ui.statistic.statisticScreen
import android.component.lode3m.theme.ThemeColor
import android.component.lode3m.theme.toColor
import android.os.Bundle
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.viewmodel.EventsEffect
import timber.log.Timber

@Composable
fun RootNavGraph(
    appNavViewModel: AppNavViewModel = hiltViewModel(),
    viewModel: RootViewModel = hiltViewModel(),
    initData: String,
    onNavigateBack: () -> Unit = ::noOpAction,
) {
    // Keyed on Unit, so InitData is sent once when this enters composition; a later change of
    // initData is not re-sent.
    LaunchedEffect(Unit) {
        viewModel.trySendAction(TabScreenAction.InitData(initData = initData))
    }
    val uiState by viewModel.stateFlow.collectAsStateWithLifecycle()
    val homeNavController = rememberNavController()
    // Parent controller from the enclosing graph; only handleTabAction uses it, to leave this
    // whole tab area.
    val tabPagerNavController = ParentNavController.current
    val softwareKeyboard = LocalSoftwareKeyboardController.current
    // Remembered per view model so the tab bar gets a stable lambda instead of a new one on each
    // recomposition.
    val onTabAction = remember(viewModel) {
        { action: TabScreenAction -> forwardTabAction(viewModel, action) }
    }
    // Every tab switch reuses these options so that navigating between tabs replaces, saves and
    // restores stacks instead of piling destinations up.
    val startDestinationOptions = remember(homeNavController) {
        { builder: NavOptionsBuilder -> navOptionsForStart(homeNavController, builder) }
    }
    // Keyed on the controller, so the listener is removed and re-added if a new controller is ever
    // created.
    DisposableEffect(homeNavController) {
        observeDestinations(homeNavController, viewModel, this)
    }
    EventsEffect(viewModel) { action ->
        handleTabAction(action = action, tabPagerNavController, onNavigateBack)
    }

    // Also runs on first composition with the initial selectedTab, then again on every tab change.
    // For example, selecting History navigates to HistoryRoute with the start-destination options.
    // Home maps to HomeRoute() without initData.
    LaunchedEffect(key1 = uiState.selectedTab) {
        Timber.i("Tab ${uiState.selectedTab}")
        val targetRouter =
            when (uiState.selectedTab) {
                LD3MBottomBarAction.Home -> LD3MHomeRouter.HomeRoute()
                LD3MBottomBarAction.History -> LD3MHomeRouter.HistoryRoute
                LD3MBottomBarAction.Result -> LD3MHomeRouter.ResultRoute
                LD3MBottomBarAction.Statistic -> LD3MHomeRouter.StatisticRoute
            }
        homeNavController.navigate(targetRouter, startDestinationOptions)
    }
    // Slides the toast down to 16dp over 800ms while it fades in over 500ms. Hiding it reverses
    // both animations.
    val topToastPadding by
    animateDpAsState(
        targetValue = if (uiState.isShowToast) 16.dp else 0.dp,
        tween(800),
        ""
    )
    CompositionLocalProvider {
        Box(
            modifier =
                Modifier.fillMaxSize()
                    .background(ThemeColor.neutral.c900.toColor())
                    .navigationBarsPadding()
                    .systemBarsPadding(),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                LD3MHeader(
                    uiState.balance.orEmpty(),
                    { onNavigateBack() },
                    {
                        // Keyboard is hidden before asking the app-level view model to show the
                        // deposit screen, so it does not stay open behind it.
                        softwareKeyboard?.hide()
                        appNavViewModel.trySendAction(AppNavAction.DisplayDeposit)
                    }
                )
                // Weight 1 gives this box all the height left under the header. The tab bar is
                // drawn after the NavHost, so it overlays the screens at the bottom.
                Box(modifier = Modifier.weight(1F), contentAlignment = Alignment.TopStart) {
                    // Lets the inner screens reach this controller through HomeNavController
                    // without it being passed to them.
                    CompositionLocalProvider(HomeNavController provides homeNavController) {
                        NavHost(
                            navController = homeNavController,
                            startDestination = LD3MHomeRouter.HomeRoute(initData),
                            modifier = Modifier.fillMaxSize(),
                        ) {
                            // All four destinations get the same RootViewModel instance, so tab
                            // state is shared across screens.
                            homeScreen(viewModel, initData)
                            historyScreen(viewModel)
                            resultScreen(viewModel)
                            statisticScreen(viewModel)
                        }
                    }

                    RootNavGraphContent(
                        boxScope = this,
                        list = uiState.navItems,
                        action = uiState.selectedTab,
                        onTabAction = { action ->
                            onTabAction.invoke(TabScreenAction.OnTabChanged(action = action))
                        }
                    )
                }
            }
            AnimatedVisibility(
                visible = uiState.isShowToast,
                enter = fadeIn(tween(500)),
                exit = fadeOut(tween(500))
            ) {
                ToastView(Modifier.padding(top = topToastPadding), uiState.errorToast)
            }
        }
    }
}

/**
 * Needs the parent BoxScope because align is only available inside a Box scope. The bar is pinned
 * to the bottom centre of the content box with 4dp of bottom padding.
 */
@Composable
private fun RootNavGraphContent(
    boxScope: BoxScope,
    list: List<LD3MBottomBarAction>,
    action: LD3MBottomBarAction,
    onTabAction: (LD3MBottomBarAction) -> Unit = ::ignoreBarAction
) {
    Box(
        modifier = with(boxScope) {
            Modifier.align(Alignment.BottomCenter)
        }.padding(bottom = 4.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Background image sits under the bar and is scaled to the box's height.
        Image(
            painter = painterResource(R.drawable.bg_main_page),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillHeight
        )
        BottomNavigationBar(
            Modifier.align(Alignment.BottomCenter),
            action,
            list,
            onTabAction
        )
    }
}
/**
 * Preview shows Home selected; the default ignoreBarAction means taps do nothing.
 */
@Preview
@Composable
private fun RootNavGraphContentPreview() {
    Box {
        RootNavGraphContent(
            boxScope = this,
            list = listOf(
                LD3MBottomBarAction.Home,
                LD3MBottomBarAction.History,
                LD3MBottomBarAction.Result,
                LD3MBottomBarAction.Statistic
            ),
            action = LD3MBottomBarAction.Home
        )
    }
}

private fun noOpAction() {}

private fun ignoreBarAction(action: LD3MBottomBarAction) {}

private fun forwardTabAction(
    viewModel: RootViewModel,
    action: TabScreenAction,
) {
    viewModel.trySendAction(action)
}

/**
 * Saving state on pop lets restoreState bring back the popped tab's stack when that tab is
 * selected again.
 */
private fun popUpToSaveState(builder: PopUpToBuilder) {
    builder.saveState = true
}

private fun navOptionsForStart(
    controller: NavHostController,
    builder: NavOptionsBuilder,
) {
    // Pops back to the graph's start route, keeping the start route itself. This leaves at most
    // one tab destination above it. If the graph has no start route, no popUpTo is set.
    controller.graph.startDestinationRoute?.let { startRoute -> builder.popUpTo(startRoute, ::popUpToSaveState) }
    // launchSingleTop stops reselecting the current tab from stacking a second copy.
    builder.launchSingleTop = true
    builder.restoreState = true
}

private fun observeDestinations(
    controller: NavHostController,
    viewModel: RootViewModel,
    disposableEffectScope: DisposableEffectScope
) = disposableEffectScope.run {
    // Forwards every destination change of the inner controller to the view model mapping below.
    val listener = NavController.OnDestinationChangedListener { navController, destination, arguments ->
        handleDestinationChanged(
            viewModel = viewModel,
            controller = navController,
            destination = destination,
            bundle = arguments
        )
    }
    controller.addOnDestinationChangedListener(listener)
    // Removing the listener on dispose stops a disposed composition from still sending actions.
    onDispose { controller.removeOnDestinationChangedListener(listener) }
}

private fun handleDestinationChanged(
    viewModel: RootViewModel,
    controller: NavController,
    destination: NavDestination,
    bundle: Bundle?,
) {
    // Strip query arguments, then keep the simple class name of the route
    val destinationRoute = destination.route.orEmpty().split("?").firstOrNull()?.split(".")?.lastOrNull().orEmpty()
    // Only the Home destination maps to a tab. Other destinations give null, and no action is sent
    // for them.
    val action = when (destinationRoute) {
        LD3MHomeRouter.HomeRoute::class.simpleName.orEmpty() -> LD3MBottomBarAction.Home
        else -> null
    }
    action?.let { viewModel.trySendAction(TabScreenAction.OnCurrentTab(action = it)) }
}

private fun handleTabAction(
    action: TabScreenEvent,
    tabPagerNavController: NavController,
    onNavigateBack: () -> Unit,
) {
    // The parent back stack is popped first and the caller's callback runs afterwards.
    when (action) {
        TabScreenEvent.NavigateBack -> {
            tabPagerNavController.popBackStack()
            onNavigateBack.invoke()
        }
    }
}

/*
 * Builds a tabbed root screen: a header, a banner, a nested NavHost with four tab destinations and
 * a bottom bar, layered over a background image with toast and loading overlays. RootViewModel
 * state drives the layout, and user input goes back to it as TabScreenAction values through
 * trySendAction. Tab changes run in a loop: the bar sends OnTabChanged, the new selectedTab
 * triggers a navigate whose options keep one saved back stack per tab, and a destination listener
 * reports OnCurrentTab when the home route is shown. A history bottom sheet is driven by a local
 * flag and paired with BlurBackground actions that blur the main column. Back requests, from the
 * header or a NavigateBack event, pop the parent controller and then call onNavigateBack.
 */
package com.component.mega645.presenter.ui.root

import android.os.Bundle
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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.component.mega645.presenter.navigation.Mega645HomeRouter
import com.component.mega645.presenter.screen.AppNavAction
import com.component.mega645.presenter.screen.AppNavViewModel
import com.component.mega645.presenter.ui.common.GameAssetImage
import com.component.mega645.presenter.ui.common.LoadingView
import com.component.mega645.presenter.ui.history.HistoryBottomSheet
import com.component.mega645.presenter.ui.home.homeScreen
import com.component.mega645.presenter.ui.home.model.Game
import com.component.mega645.presenter.ui.information.informationScreen
import com.component.mega645.presenter.ui.myticket.myTicketScreen
import com.component.mega645.presenter.ui.root.components.BottomNavigationBar
import com.component.mega645.presenter.ui.root.components.Mega645BannerContent
import com.component.mega645.presenter.ui.root.components.Mega645Header
import com.component.mega645.presenter.ui.root.components.ToastView
import com.component.mega645.presenter.ui.root.model.Mega645BottomBarAction
import com.component.mega645.presenter.ui.statistical.statisticalScreen
import com.component.mega645.theme.ThemeColor
import com.component.mega645.theme.toColor
import app.ui.util.linearGradient
import app.drawing.dropShadow
import timber.log.Timber
import kotlinx.coroutines.delay

@Composable
fun RootNavGraph(
    appNavViewModel: AppNavViewModel = hiltViewModel(),
    viewModel: RootViewModel = hiltViewModel(),
    initData: String,
    onNavigateBack: () -> Unit = { }
) {
    val uiState by viewModel.stateFlow.collectAsStateWithLifecycle()
    // Starts true so the loading overlay covers the screen from the first frame, before the
    // launched effect below has run.
    val isLoading = remember { mutableStateOf(true) }
    // Local flag for the history sheet; the view model only learns of it through the
    // BlurBackground actions sent when the sheet opens and closes.
    val openDialog = remember { mutableStateOf(false) }
    val navController = rememberNavController()
    val rootNavController = ParentNavController.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // Remembered with viewModel as the key, so child composables receive the same lambda instance
    // across recompositions.
    val onAction = remember(viewModel) {
        { action: TabScreenAction ->
            sendTabAction(viewModel, action)
        }
    }
    // Remembered per controller; the body runs only when navigate applies it, so it reads the
    // graph's start route at that moment rather than at composition.
    val optionsBuilder: NavOptionsBuilder.() -> Unit = remember(navController) {
        {
            configureNavOptions(navController, this)
        }
    }

    LaunchedEffect(Unit) {
        Timber.i("RootNavGraph initData $initData")
        isLoading.value = true
        viewModel.trySendAction(TabScreenAction.InitData(initData))
        // The overlay is hidden after a fixed 1000 ms delay, not when InitData finishes
        // processing, so the loading time does not depend on how long the data takes.
        delay(1000)
        isLoading.value = false
    }
    // The effect is keyed on navController, so the listener is removed and added again only if the
    // controller instance changes, and it is removed when the screen leaves composition.
    DisposableEffect(navController) {
        observeDestinations(navController, viewModel, this)
    }

    app.viewmodel.EventsEffect(viewModel) { result ->
        when (result) {
            TabScreenEvent.NavigateBack -> {
                // Pops the parent controller before the callback, the same order as the header
                // back button.
                rootNavController.popBackStack()
                onNavigateBack()
            }
        }
    }

    val currentTab = uiState.selectedTab

    // Runs on first composition and on every selectedTab change; re-selecting the tab already
    // shown does not restart it because the key is unchanged.
    LaunchedEffect(currentTab) {
        Timber.i("Tab ${uiState.selectedTab}")
        // Every bar action maps to a route, so the null case and the let below only matter if the
        // when is extended.
        val currentRoute: Mega645HomeRouter? = when (uiState.selectedTab) {
            // Uses HomeRoute without initData, unlike the NavHost start destination, which is
            // built with HomeRoute(initData).
            Mega645BottomBarAction.Home -> Mega645HomeRouter.HomeRoute()
            Mega645BottomBarAction.MyTicket -> Mega645HomeRouter.MyTicketRoute
            Mega645BottomBarAction.Statistical -> Mega645HomeRouter.StatisticalRoute
            Mega645BottomBarAction.Information -> Mega645HomeRouter.InformationRoute
        }
        currentRoute?.let {
            navController.navigate(it, optionsBuilder)
        }
    }

    // Slides the toast down from 0 to 16 dp over 800 ms while its fade takes 500 ms, so the slide
    // ends after the fade.
    val paddingToast by animateDpAsState(
        targetValue = if (uiState.isShowToast) 16.dp else 0.dp,
        label = "",
        animationSpec = tween(800),
    )
    CompositionLocalProvider {
        // The first background fills the whole box, including the navigation bar inset;
        // navigationBarsPadding then shrinks the area, so the second background covers only the
        // inner part and the bar area keeps the darker color.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ThemeColor.neutral.c900.toColor())
                .navigationBarsPadding()
                .background(ThemeColor.background.primarySubded.toColor())
        ) {
            // Drawn first, so the column and overlays sit on top of it; the negative offset moves
            // it 20 dp up, beyond the box's top edge.
            GameAssetImage(
                assetName = "bg_main_top_page",
                modifier = Modifier
                    .offset(y = (-20).dp)
                    .fillMaxWidth()
                    .heightIn(max = 250.dp),
                contentScale = ContentScale.FillWidth,
            )
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .blur(if (uiState.isBlur) 4.dp else 0.dp)
                    .systemBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Mega645Header(
                    uiState.balance ?: "",
                    uiState.isMuted,
                    onBackClick = {
                        rootNavController.popBackStack()
                        onNavigateBack()
                    },
                    onHeaderClick = {
                        onAction.invoke(TabScreenAction.OnClickVolume)
                    },
                    onDepositClick = {
                        keyboardController?.hide()
                        appNavViewModel.trySendAction(AppNavAction.DisplayDeposit)
                    }
                )

                Spacer(Modifier.height(8.dp))

                Mega645BannerContent(
                    state = uiState,
                    openHistory = {
                        openDialog.value = true
                    }
                )
                // Gives the tab screens access to this nested controller, separate from the parent
                // controller used for back navigation.
                CompositionLocalProvider(HomeNavController provides navController) {
                    NavHost(
                        navController = navController,
                        startDestination = Mega645HomeRouter.HomeRoute(initData),
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                    ) {
                        homeScreen(viewModel, initData)
                        myTicketScreen(viewModel, initData)
                        statisticalScreen(viewModel)
                        informationScreen(viewModel)
                    }
                }

                RootNavGraphContent(
                    navItems = uiState.navItems,
                    action = uiState.selectedTab,
                    onSelect = { barAction ->
                        onAction.invoke(TabScreenAction.OnTabChanged(barAction))
                    }
                )

            }
            // A toast whose errorToast has isCenter set to true is centered; all others, including
            // a null errorToast, appear at the top center.
            AnimatedVisibility(
                visible = uiState.isShowToast,
                modifier = Modifier.align(
                    if (uiState.errorToast?.isCenter == true) Alignment.Center
                    else Alignment.TopCenter
                ),
                enter = fadeIn(tween(500)),
                exit = fadeOut(tween(500)),
            ) {
                ToastView(
                    modifier = Modifier.padding(top = paddingToast),
                    errorToast = uiState.errorToast,
                )
            }

            // Placed last in the box, so while shown it covers everything drawn before it,
            // including the toast.
            if (isLoading.value) {
                LoadingView(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            Brush.linearGradient(
                                colors = listOf(
                                    Color(0xFFDDE8FF),
                                    Color(0xFFF6F6F6),
                                ), angle = -90F
                            )
                        )
                )
            }
        }
    }

    // While the flag is true, every recomposition of this block sends BlurBackground(true) before
    // drawing the sheet.
    if (openDialog.value) {
        viewModel.trySendAction(TabScreenAction.BlurBackground(true))
        HistoryBottomSheet(
            historyGames = uiState.historyGames,
            onSelectItem = { game ->
                onHistoryChanged(viewModel, game)
            }, onDismiss = {
                onBlurDialogDismissed(viewModel, openDialog)
            },
        )
    }
}

@Composable
@Preview
private fun RootNavGraphContentPreview() {
    Box(contentAlignment = Alignment.TopStart) {
        RootNavGraphContent(
            navItems = listOf(
                Mega645BottomBarAction.Home,
                Mega645BottomBarAction.MyTicket,
                Mega645BottomBarAction.Statistical,
                Mega645BottomBarAction.Information
            ),
            action = Mega645BottomBarAction.Home
        )
    }
}


/**
 * Builds the bottom bar with a 4 dp strip at its top edge that carries a shadow; the strip is
 * drawn before the bar, so the bar sits on top of it.
 */
@Composable
private fun RootNavGraphContent(
    modifier: Modifier = Modifier,
    navItems: List<Mega645BottomBarAction>,
    action: Mega645BottomBarAction,
    onSelect: (Mega645BottomBarAction) -> Unit = { },

    ) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(4.dp)
                .dropShadow(
                    RoundedCornerShape(0.dp),
                    Color.Black.copy(alpha = 0.1F),
                    8.dp,
                    (-4).dp,
                    0.dp
                )
                .align(Alignment.TopCenter)
        )
        BottomNavigationBar(
            modifier = Modifier.align(Alignment.BottomCenter),
            selectedAction = action,
            navItems = navItems,
            onSelect = onSelect
        )
    }
}

/**
 * Supplies the dispose logic as a DisposableEffectResult object instead of onDispose, removing the
 * same listener instance that was added.
 */
private fun observeDestinations(
    navController: NavHostController,
    model: RootViewModel,
    scope: DisposableEffectScope
): DisposableEffectResult {
    val listener = NavController.OnDestinationChangedListener { controller, destination, arguments ->
        onDestinationChanged(model, controller, destination, arguments)
    }
    navController.addOnDestinationChangedListener(listener)
    return object : DisposableEffectResult {
        override fun dispose() {
            navController.removeOnDestinationChangedListener(listener)
        }

    }
}

/**
 * Maps a destination back to a tab so the selected tab follows navigation that did not start at
 * the bottom bar. Only the home route maps to a tab; any other name gives null and nothing is
 * sent.
 */
private fun onDestinationChanged(
    model: RootViewModel,
    controller: NavController,
    destination: NavDestination,
    arguments: Bundle?
) {
    // The route is the qualified route name followed by "?args"; keep only the last name segment.
    val route = destination.route.orEmpty()
    // Example: a route "a.b.HomeRoute?x={x}" splits on "?" to "a.b.HomeRoute", then on "." to
    // "HomeRoute", which matches the nested class's simple name.
    val name = route.split("?").firstOrNull()?.split(".")?.lastOrNull().orEmpty()
    val tab = when (name) {
        Mega645HomeRouter.HomeRoute::class.simpleName.orEmpty() -> Mega645BottomBarAction.Home
        else -> null
    }
    if (tab != null) {
        model.trySendAction(TabScreenAction.OnCurrentTab(tab))
    }
}

private fun onHistoryChanged(model: RootViewModel, game: Game) {
    model.trySendAction(TabScreenAction.OnChangedHistory(game))
}

/**
 * The blur is cleared before the flag is reset, so the check on openDialog no longer sends
 * BlurBackground(true) on the next recomposition.
 */
private fun onBlurDialogDismissed(
    model: RootViewModel,
    openDialog: MutableState<Boolean>
) {
    model.trySendAction(TabScreenAction.BlurBackground(false))
    openDialog.value = false
}

private fun sendTabAction(
    model: RootViewModel,
    action: TabScreenAction
) {
    model.trySendAction(action)
}

/**
 * Standard tab navigation options: popping to the start destination keeps one entry per tab, and
 * saveState saves the popped tab's stack. launchSingleTop avoids a duplicate when the route is
 * already on top, and restoreState brings back a saved stack when a tab is chosen again.
 */
private fun configureNavOptions(
    navController: NavHostController,
    builder: NavOptionsBuilder
) {
    builder.apply {
        val startDest = navController.graph.startDestinationRoute
        // With no start route there is nothing to pop to, so only the single-top and restore
        // options apply.
        if (startDest != null) {
            popUpTo(startDest) {
                saveState = true
            }
        }
        launchSingleTop = true
        restoreState = true
    }
}

/*
 * Builds the tabbed game screen. A RootViewModel's tab state drives a header, a banner, a nested
 * NavHost of four tab destinations, a bottom bar, a toast and a loading overlay. Tab changes go
 * one way: the bottom bar sends OnTabChanged, and the new selectedTab in state triggers navigation
 * in a LaunchedEffect. A destination listener reports arrival on the home route back to the view
 * model, so the selected tab stays in sync. Child screens reach the nested controller through
 * HomeNavController, while ParentNavController supplies the outer controller used to leave the
 * screen.
 */
package com.component.mega655.presenter.ui.root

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import app.viewmodel.EventsEffect
import app.drawing.dropShadow
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.component.mega655.presenter.navigation.Mega655HomeRouter
import com.component.mega655.presenter.screen.Power655AppNavAction
import com.component.mega655.presenter.screen.Power655AppNavViewModel
import com.component.mega655.presenter.ui.common.GameAssetImage
import com.component.mega655.presenter.ui.common.LoadingView
import com.component.mega655.presenter.ui.history.HistoryBottomSheet
import com.component.mega655.presenter.ui.home.homeScreen
import com.component.mega655.presenter.ui.information.informationScreen
import com.component.mega655.presenter.ui.myticket.myTicketScreen
import com.component.mega655.presenter.ui.root.components.BottomNavigationBar
import com.component.mega655.presenter.ui.root.components.Mega655BannerContent
import com.component.mega655.presenter.ui.root.components.Power655Header
import com.component.mega655.presenter.ui.root.components.ToastView
import com.component.mega655.presenter.ui.root.model.Mega655BottomBarAction
import com.component.mega655.presenter.ui.statistical.statisticalScreen
import kotlinx.coroutines.delay
import timber.log.Timber
import app.ui.util.linearGradient

/**
 * Root of the screen. initData is passed on to the view model, the home and ticket destinations
 * and the start route, so all three see the same value.
 */
@Composable
fun RootNavGraph(
    appNavViewModel: Power655AppNavViewModel = hiltViewModel(),
    viewModel: RootViewModel = hiltViewModel(),
    initData: String,
    onNavigateBack: () -> Unit = {},
) {
    val tabState by viewModel.stateFlow.collectAsStateWithLifecycle()
    // Starts true so the loading overlay covers the very first frame, before the init effect below
    // has run.
    var isLoading by remember { mutableStateOf(true) }
    var openHistory by remember { mutableStateOf(false) }
    val mNavHostController = rememberNavController()
    val hostNavController: NavHostController = ParentNavController.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // Keyed on Unit, so it runs once each time this composable enters composition. The overlay
    // stays up for a fixed 1000 ms, however long InitData takes to be handled. If the screen
    // leaves composition first, the delay is cancelled and isLoading is never cleared.
    LaunchedEffect(Unit) {
        Timber.i("RootNavGraph initData $initData")
        isLoading = true
        viewModel.trySendAction(TabScreenAction.InitData(initData))
        delay(1000)
        isLoading = false
    }

    // Keyed on the nested controller, so the listener is added once per controller and removed on
    // dispose, which keeps one from piling up across recompositions.
    DisposableEffect(mNavHostController) {
        // Reduces a route to its last name segment. For example,
        // "a.b.Mega655HomeRouter.HomeRoute?initData=x" loses its query to give
        // "a.b.Mega655HomeRouter.HomeRoute", then keeps the part after the last dot, "HomeRoute".
        val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
            val last = destination.route
                .orEmpty()
                .substringBefore("?")
                .substringAfterLast(".")
            val target = Mega655HomeRouter.HomeRoute::class.simpleName.orEmpty()
            // Only the home destination is reported. Returning home by back navigation therefore
            // moves the selected tab back to Home; other destinations are not reported here.
            if (last == target) {
                viewModel.trySendAction(TabScreenAction.OnCurrentTab(Mega655BottomBarAction.Home))
            }
        }
        mNavHostController.addOnDestinationChangedListener(listener)
        onDispose {
            mNavHostController.removeOnDestinationChangedListener(listener)
        }
    }

    // NavigateBack pops the outer controller and then calls onNavigateBack, the same two steps the
    // header's back button runs.
    EventsEffect(viewModel) { event ->
        when (event) {
            TabScreenEvent.NavigateBack -> {
                hostNavController.popBackStack()
                onNavigateBack()
            }
        }
    }

    // Re-runs only when selectedTab changes, so selecting the tab already selected does not
    // navigate again. The home route is built here without initData, unlike the start destination.
    LaunchedEffect(tabState.selectedTab) {
        Timber.i("Tab ${tabState.selectedTab}")
        val route = when (tabState.selectedTab) {
            Mega655BottomBarAction.Home -> Mega655HomeRouter.HomeRoute()
            Mega655BottomBarAction.MyTicket -> Mega655HomeRouter.MyTicketRoute
            Mega655BottomBarAction.Statistical -> Mega655HomeRouter.StatisticalRoute
            Mega655BottomBarAction.Information -> Mega655HomeRouter.InformationRoute
        }
        // Pops back to the start destination while saving the popped state, then restores any
        // saved state of the target. Together with launchSingleTop, the back stack holds at most
        // the start destination plus the current tab.
        mNavHostController.navigate(route) {
            // If the graph has no start route string, no popUpTo is applied and each tab switch is
            // pushed onto the stack.
            mNavHostController.graph.startDestinationRoute?.let { start ->
                popUpTo(start) {
                    saveState = true
                }
            }
            launchSingleTop = true
            restoreState = true
        }
    }

    /*Toast*/
    val topPadding by animateDpAsState(
        if (tabState.isShowToast == true) 16.dp else 0.dp,
        tween(800), label = ""
    )

    // Provides no values, so it only wraps the content.
    CompositionLocalProvider {
        Box(
            Modifier
                .fillMaxSize()
                .background(
                    Brush.linearGradient(
                        listOf(
                            Color(0xFFDDE8FF),
                            Color(0xFFF6F6F6)
                        ), angle = -90f
                    )
                )
                .navigationBarsPadding()
        ) {
            // Drawn before the Column, so the top artwork sits behind the header. It is shifted up
            // 20 dp and is not affected by the Column's blur.
            GameAssetImage(
                "bg_main_power_top_page",
                contentDescription = null,
                modifier = Modifier
                    .offset(y = (-20).dp)
                    .fillMaxWidth()
                    .height(230.dp),
                contentScale = ContentScale.FillWidth
            )
            // The blur applies only to this Column, so the artwork, toast and loading overlay stay
            // sharp while a sheet is open.
            Column(
                Modifier
                    .fillMaxSize()
                    .blur(if (tabState.isBlur) 4.dp else 0.dp)
                    .systemBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The three lambdas are, in order, back, volume toggle and deposit. The keyboard
                // is hidden before the deposit action goes to the app-level view model.
                Power655Header(tabState.balance.orEmpty(), tabState.isMuted, {
                    hostNavController.popBackStack()
                    onNavigateBack()
                }, {
                    viewModel.trySendAction(TabScreenAction.OnClickVolume)
                }, {
                    keyboardController?.hide()
                    appNavViewModel.trySendAction(Power655AppNavAction.DisplayDeposit)
                })
                Spacer(modifier = Modifier.height(5.dp))
                Mega655BannerContent(
                    state = tabState,
                ) {
                    openHistory = true
                }
                // Child destinations read HomeNavController to navigate inside the tabs, not in
                // the outer graph.
                CompositionLocalProvider(
                    HomeNavController provides mNavHostController
                ) {
                    // weight(1f) gives the NavHost the height left between the banner and the
                    // bottom bar.
                    NavHost(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        navController = mNavHostController,
                        startDestination = Mega655HomeRouter.HomeRoute(initData),
                    ) {
                        homeScreen(viewModel, initData)
                        myTicketScreen(viewModel, initData)
                        statisticalScreen(viewModel)
                        informationScreen(viewModel)
                    }
                }
                // The bar only reports the tapped tab. Navigation follows later, through the state
                // change and the selectedTab effect.
                RootNavGraphContent(
                    list = tabState.navItems,
                    action = tabState.selectedTab,
                    onTabChanged = { action ->
                        viewModel.trySendAction(TabScreenAction.OnTabChanged(action))
                    }
                )
            }

            // A null isShowToast counts as hidden. The toast is centered only when
            // errorToast.isCenter is true; otherwise it sits at the top, fading over 500 ms while
            // its padding animates from 0 to 16 dp over 800 ms.
            AnimatedVisibility(
                visible = tabState.isShowToast == true,
                modifier = Modifier.align(if (tabState.errorToast?.isCenter == true) Alignment.Center else Alignment.TopCenter),
                enter = fadeIn(tween(500)),
                exit = fadeOut(tween(500))
            ) {
                ToastView(
                    Modifier.padding(top = topPadding),
                    tabState.errorToast
                )
            }
            // Placed last in the Box so it draws above everything else, using the same gradient as
            // the background so the screen looks unchanged beneath it.
            if (isLoading) {
                LoadingView(
                    Modifier
                        .fillMaxSize()
                        .background(
                            Brush.linearGradient(
                                listOf(
                                    Color(0xFFDDE8FF),
                                    Color(0xFFF6F6F6)
                                ), angle = -90f
                            )
                        )
                )
            }
        }
    }

    // While the sheet is shown, the blur flag is sent on each composition of this block. The
    // dismiss callback clears the flag and closes the sheet.
    if (openHistory) {
        viewModel.trySendAction(TabScreenAction.BlurBackground(true))
        HistoryBottomSheet(
            tabState.historyGames,
            onSelectItem = {
                viewModel.trySendAction(TabScreenAction.OnChangedHistory(it))
            }
        ) {
            // Clearing the blur before resetting openHistory means the Column is unblurred by the
            // time the sheet leaves composition.
            viewModel.trySendAction(TabScreenAction.BlurBackground(false))
            openHistory = false
        }
    }
}

/**
 * Bottom bar with a thin shadow strip along its top edge.
 */
@Composable
private fun RootNavGraphContent(
    modifier: Modifier = Modifier,
    list: List<Mega655BottomBarAction>,
    action: Mega655BottomBarAction,
    onTabChanged: (Mega655BottomBarAction) -> Unit = {},
) {
    Box(modifier.fillMaxWidth(), Alignment.TopStart) {
        // A 4 dp strip with a shadow offset 4 dp upward, so the shadow falls onto the content
        // above the bar.
        Box(
            modifier
                .fillMaxWidth()
                .height(4.dp)
                .dropShadow(
                    RoundedCornerShape(0.dp),
                    Color.Black.copy(0.1f),
                    8.dp,
                    (-4).dp
                )
                .align(Alignment.TopCenter)
        )
        BottomNavigationBar(
            Modifier.align(Alignment.BottomCenter),
            action,
            list,
            onTabChanged
        )
    }
}

/**
 * Stacks the full screen and a standalone bar showing all four tabs with Home selected.
 */
@Composable
@Preview
private fun RootNavGraphContentPreview(
) {
    Box {
        RootNavGraph(initData = "")
        RootNavGraphContent(
            list = listOf(
                Mega655BottomBarAction.Home,
                Mega655BottomBarAction.MyTicket,
                Mega655BottomBarAction.Statistical,
                Mega655BottomBarAction.Information,
            ),
            action = Mega655BottomBarAction.Home,
        )
    }
}

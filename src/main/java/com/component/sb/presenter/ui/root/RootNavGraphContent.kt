/*
 * Lays out the root screen as a column: an optional header, then a box that fills the remaining
 * height, then the bottom navigation bar. The box holds the home NavHost, with the home controller
 * provided through a composition local, and overlays the floating PL button on it. User events
 * leave by two routes: sport tab and bottom tab changes go through the action callback, while top
 * bar and back events go straight to RootViewModel.trySendAction. Every layout decision reads the
 * State objects during composition, so changes to them recompose this content.
 */
package com.component.sb.presenter.ui.root

import android.content.Context

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.component.sb.presenter.components.tab.model.TabSportEnum
import com.component.sb.presenter.components.topbar.TopBarAction
import com.component.sb.presenter.ui.home.components.SBBottomBarAction
import com.component.sb.presenter.ui.play.PLState
import com.component.sb.presenter.ui.root.components.SBHeader
import com.component.sb.presenter.ui.root.components.SBNavigationBar
import com.component.sb.presenter.ui.root.HomeNavController as LocalHomeNavController
import com.component.sb.theme.ThemeManager

import app.compose.modifiers.findComponentActivity

internal class RootNavGraphContent(
    private val colorManager: ThemeManager,
    private val header: @Composable () -> Unit,
    private val viewModel: RootViewModel,
    private val action: (TabScreenAction) -> Unit,
    private val state: State<TabScreenState>,
    private val context: Context,
    private val homeNavController: NavHostController,
    private val plState: State<PLState>,
    private val showBeBottomSheet: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.background(colorManager.background.neutral.normal),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val navState = state.value
            if (navState.isShowHeader) {
                // isHome only says whether the Home bottom tab is selected; the header is still
                // shown on other tabs whenever isShowHeader is true.
                val isHome = navState.selectedTab == SBBottomBarAction.HOME

                // The header reports the tab and an Int, but only the tab is forwarded, as
                // OnSportTabChanged; the Int is dropped.
                val onSportTabChanged =
                    remember(viewModel) { { tab: TabSportEnum, _: Int ->
                        action.invoke(TabScreenAction.OnSportTabChanged(tab))
                    } }

                // Back sends OnBackPress to the view model first and then finishes the hosting
                // activity if one is found from the context, so the view model sees the event
                // before the screen closes.
                val onBack = remember(viewModel) { { onBackPressed(viewModel, context) } }
                val onTopBarAction = remember(viewModel) {
                    { topBarAction: TopBarAction -> onTopBarActionChanged(viewModel, topBarAction) }
                }

                SBHeader(
                    isHome,
                    header,
                    navState.balance,
                    navState.oneTouchAmount,
                    navState.sportTab.ordinal,
                    onSportTabChanged,
                    onBack,
                    onTopBarAction
                )
            }
            // Weight 1 gives the box whatever height the header and navigation bar leave, which
            // keeps the bar pinned to the bottom.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // Screens inside the NavHost can reach the home controller through this
                // composition local instead of taking it as a parameter.
                CompositionLocalProvider(
                    LocalHomeNavController provides homeNavController
                ) {
                    RootNavHostContent(
                        homeNavController,
                        viewModel
                    ).invoke()
                }

                // The button shows only when PL has at least one item and Home is selected, so
                // three items while on History keeps it hidden.
                val isVisibility =
                    plState.value.items.isNotEmpty() && state.value.selectedTab == SBBottomBarAction.HOME
                // Being inside the Box, the button is drawn over the bottom-right corner of the
                // NavHost content rather than taking its own space.
                androidx.compose.animation.AnimatedVisibility(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(horizontal = 16.dp),
                    visible = isVisibility
                ) {
                    // with supplies the PlFabContent receiver, and the AnimatedVisibility content
                    // supplies the AnimatedVisibilityScope that invoke extends.
                    with(PlFabContent(colorManager, plState, showBeBottomSheet)) { invoke() }
                }
            }
            // The remembered lambda wraps each tapped tab in OnTabChanged and passes it to action.
            SBNavigationBar(
                Modifier,
                state.value.selectedTab,
                state.value.navItems,
                remember(action) {
                    { selectedTab: SBBottomBarAction -> onBottomBarTabChanged(action, selectedTab) }
                },
                colorManager
            )
        }
    }

    companion object {

        private fun onBottomBarTabChanged(
            action: (TabScreenAction) -> Unit,
            selectedTab: SBBottomBarAction
        ) = action.invoke(TabScreenAction.OnTabChanged(selectedTab))

        private fun onTopBarActionChanged(
            viewModel: RootViewModel,
            action: TopBarAction
        ) {
            viewModel.trySendAction(TabScreenAction.OnTopBarActionChanged(action))
        }

        private fun onBackPressed(viewModel: RootViewModel, context: Context) {
            viewModel.trySendAction(TabScreenAction.OnBackPress)
            context.findComponentActivity()?.finish()
        }
    }

}

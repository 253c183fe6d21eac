/*
 * Draws the match detail top bar: a centered header with the current title, a back button and,
 * unless loading failed, a row of two actions. The composable is an extension on
 * AnimatedVisibilityScope, so it is called from inside an animated visibility block. Back taps go
 * through the optional dispatcher. Action taps reach handleTopBarAction, which either navigates to
 * the profile route or sets the shared flag that asks for the more bottom sheet.
 */
package com.component.sb.presenter.ui.match.v2

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.component.sb.presenter.components.topbar.TopBarAction
import com.component.sb.presenter.ui.match.MatchDetailState
import com.component.sb.presenter.ui.match.MatchDetailViewModel
import com.component.sb.presenter.ui.root.components.SBTitleHeaderCentered
import com.component.sb.theme.ThemeManager

internal class MarketGroupTitleContent(
    private val colorManager: ThemeManager,
    private val state: State<MatchDetailState>,
    private val backDispatcher: OnBackPressedDispatcher?,
    private val viewModel: MatchDetailViewModel,
    private val matchDetailNav: NavHostController,
    private val showMoreBottomSheet: MutableState<Boolean>
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        SBTitleHeaderCentered(
            false,
            state.value.title,
            remember { { dispatchBackPress(backDispatcher) } },
            {
                // When the view state is Fail, the action slot draws nothing.
                if (state.value.viewState != MatchDetailState.ViewState.Fail) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        TopBarAction(
                            listOf(TopBarAction.Action1, TopBarAction.ActionMore),
                            state.value.oneTouchAmount,
                            colorManager,
                            onClick = remember(viewModel) {
                                { action: TopBarAction ->
                                    handleTopBarAction(matchDetailNav, showMoreBottomSheet, action)
                                }
                            }
                        )
                    }
                }
            },
            colorManager
        )
    }

    private fun dispatchBackPress(dispatcher: OnBackPressedDispatcher?) {
        // A null dispatcher makes the back button do nothing.
        dispatcher?.onBackPressed()
    }

    private fun handleTopBarAction(
        controller: NavHostController,
        state: MutableState<Boolean>,
        action: TopBarAction
    ) {
        // Any other action is ignored.
        when (action) {
            TopBarAction.Action1 -> {
                controller.navigate(MatchDetailRouter.ProfileRoute)
            }
            TopBarAction.ActionMore -> {
                // This flag is only ever set to true here.
                state.value = true
            }
            else -> {}
        }
    }
}

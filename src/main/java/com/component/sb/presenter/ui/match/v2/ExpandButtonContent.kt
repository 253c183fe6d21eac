/*
 * Draws the match header's tab row with a 40dp round toggle button laid over its end. A tab tap
 * sends OnTabIndexChanged to the view model and then, in a coroutine on the given scope, animates
 * the pager to the same page, so the selected index and the pager move together. The button flips
 * the isExpand flag passed in by the caller, and its arrow icon follows that flag.
 */
package com.component.sb.presenter.ui.match.v2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.component.sb.presenter.components.tab.EventDetailTab
import com.component.sb.presenter.ui.match.MatchDetailAction
import com.component.sb.presenter.ui.match.MatchDetailState
import com.component.sb.presenter.ui.match.MatchDetailViewModel
import com.component.sb.theme.ThemeManager

import app.image.ui.ImageLoader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Header tab row with a round button that expands or collapses the match header. */
internal class ExpandButtonContent(private val headerTabsHeight: Dp,
                                   private val colorManager: ThemeManager,
                                   private val viewModel: MatchDetailViewModel,
                                   private val scope: CoroutineScope,
                                   private val state: State<MatchDetailState>,
                                   private val pagerState: PagerState,
                                   private val isExpand: MutableState<Boolean>
                                   ) {
    companion object {
        /**
         * The view model hears of the new index before the scroll starts. The scroll runs in a
         * launched coroutine because animateScrollToPage suspends until the animation ends. For
         * example, tapping index 2 sends OnTabIndexChanged(2) and then animates the pager to page
         * 2.
         */
        private fun onTabSelected(viewModel: MatchDetailViewModel,
                                  scope: CoroutineScope, pagerState: PagerState, index: Int){
            viewModel.trySendAction(MatchDetailAction.OnTabIndexChanged(index))
            scope.launch {
                pagerState.animateScrollToPage(index)
            }
        }

        /**
         * The flip runs inside a launched coroutine, so the value changes when the scope runs it,
         * not within the click callback. Two quick taps launch two flips, and the flag ends at its
         * starting value.
         */
        private fun launchExpandToggle(scope: CoroutineScope, isExpand: MutableState<Boolean>) {
            scope.launch {
                isExpand.value = !isExpand.value
            }
        }
    }

    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Reading state.value during composition subscribes this composable, so a new topTabs list
        // or selectTabIndex redraws the row.
        val uiState = state.value
        val topTabs = uiState.topTabs
        val selectTabIndex = uiState.selectTabIndex
        val scopeObj = scope
        val viewModelObj = viewModel
        val pagerStateObj = pagerState
        val isExpandState = isExpand

        Box(contentAlignment = Alignment.TopStart) {
            // The tap lambda is remembered with the view model as key, so each recomposition
            // passes EventDetailTab the same lambda instance while the view model stays the same.
            EventDetailTab(headerTabsHeight, topTabs,
                selectTabIndex,
                colorManager,
                remember(viewModelObj) {
                    { index: Int ->
                        onTabSelected(viewModelObj, scopeObj, pagerStateObj, index)
                    }
                })
            // Aligned to the end of the outer Box and centred vertically over the tab row.
            // Clipping to CircleShape before clickable keeps the touch ripple round.
            Box(modifier = Modifier.align(Alignment.CenterEnd)
                .size(40.dp)
                .clip(CircleShape)
                .clickable { launchExpandToggle(scopeObj, isExpandState) },
                contentAlignment = Alignment.Center) {
                // The arrow points up while the header is expanded and down while it is collapsed;
                // reading isExpandState.value redraws it on each toggle.
                val iconRes =
                    if (isExpandState.value) "home/ic_arrow_up.svg" else "home/ic_arrow_down.svg"
                val fontColor = colorManager.fixed.white
                ImageLoader(
                    modifier = Modifier.size(16.dp),
                    data = iconRes,
                    colorFilter = fontColor
                )
            }
        }
    }
}

/*
 * Shows MatchDetailInfo only while the pager's current page is 0, and nothing on any other page.
 * The info block's index callback sends OnTabIndexChanged to the view model. Unlike the header tab
 * row, it does not scroll the pager.
 */
package com.component.sb.presenter.ui.match.v2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

import com.component.sb.presenter.components.match.MatchDetailInfo
import com.component.sb.presenter.ui.match.MatchDetailAction
import com.component.sb.presenter.ui.match.MatchDetailState
import com.component.sb.presenter.ui.match.MatchDetailViewModel
import com.component.sb.theme.ThemeManager

/** Match info header, shown only while the first pager page is selected. */
internal class TabInfoContent(private val pagerState: PagerState,
                              private val headerContentHeight: Dp,
                              private val colorManager: ThemeManager,
                              private val viewModel: MatchDetailViewModel,
                              private val state: State<MatchDetailState>
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        val pagerStateObj = pagerState
        val headerContentHeightVal = headerContentHeight
        val colorManagerObj = colorManager
        val viewModelObj = viewModel
        // currentPage is the page closest to the snap position, so the block hides or reappears
        // during a swipe, not only after it settles.
        if (pagerStateObj.currentPage == 0) {
            MatchDetailInfo(headerContentHeightVal,
                state.value.matchDetail,
                colorManagerObj,
                { index ->
                    onTabIndexChanged(viewModelObj, index)
                })
        }
    }

    companion object {
        /**
         * Only sends the action. Unlike onTabSelected in ExpandButtonContent, no pager scroll is
         * launched here.
         */
        private fun onTabIndexChanged(viewModel: MatchDetailViewModel, index: Int){
            viewModel.trySendAction(MatchDetailAction.OnTabIndexChanged(index))
        }
    }

}

/*
 * Jumps the pager, without animation, to page 0, but only when the match detail state has top
 * tabs.
 */
package com.component.sb.presenter.ui.match.v2

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import com.component.sb.presenter.ui.match.MatchDetailState

internal suspend fun scrollToFirstTab(
    pagerState: PagerState,
    state: State<MatchDetailState>
) {
    // When there are no top tabs, the pager is left untouched.
    if (state.value.topTabs.isNotEmpty()) {
        pagerState.scrollToPage(0)
    }
}

/*
 * Suspends while the pager jumps, without animation, to the given page index.
 */
package com.component.sb.presenter.ui.match.v2

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollToTab(
    pagerState: PagerState,
    page: Int
) {
    pagerState.scrollToPage(page)
}

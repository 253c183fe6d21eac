/*
 * Animates the pager to the page at the type's ordinal, so enum order must match page order.
 */
package com.component.sb.presenter.ui.sport

import androidx.compose.foundation.pager.PagerState
import com.component.sb.presenter.widget.hot.HotEventType

suspend fun scrollPagerToType(
    pagerState: PagerState,
    type: HotEventType
) {
    pagerState.animateScrollToPage(type.ordinal)
}

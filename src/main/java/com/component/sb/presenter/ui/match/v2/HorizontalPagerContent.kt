/*
 * Picks what a pager page shows by looking up the tab at the page index in the current topTabs
 * list. A Live tab gets LiveSection, fed from the stream fields, and a Rada tab gets SportRada,
 * fed from the radar fields. Any other tab shows nothing. Both web views are held by this class
 * and passed down rather than created here.
 */
package com.component.sb.presenter.ui.match.v2

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.component.sb.presenter.components.tab.TabMatchDetailEnum
import com.component.sb.presenter.ui.match.MatchDetailState
import com.component.sb.presenter.ui.match.component.LiveSection
import com.component.sb.presenter.ui.match.component.SportRada
import com.component.sb.presenter.ui.match.component.StateWebView
import com.component.sb.theme.ThemeManager

/** Pager page content: the live stream or the radar view, depending on the tab at the page index. */
internal class HorizontalPagerContent(
    private val streamWebView: StateWebView,
    private val onDragDown: () -> Unit,
    private val colorManager: ThemeManager,
    private val headerContentHeight: Dp,
    private val radaWebView: StateWebView,
    private val state: State<MatchDetailState>, private val isMuted: State<Boolean>,
    private val isExpand: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(pagerScope: PagerScope, index: Int) {
        val uiState = state.value
        // getOrNull returns null for an index past the list, for example index 3 with two tabs.
        // Null matches neither branch, so that page stays empty.
        val tab = uiState.topTabs.getOrNull(index)
        if (tab == TabMatchDetailEnum.Live) {
            // Reading isMuted.value here recomposes the page whenever the mute state changes. The
            // literal true is passed as a fixed argument.
            LiveSection(
                Modifier.clip(RoundedCornerShape(16.dp)),
                uiState.streamUrl,
                uiState.streamMessage,
                true,
                isMuted.value,
                streamWebView,
                onDragDown,
                colorManager
            )
        } else if (tab == TabMatchDetailEnum.Rada) {
            // visible follows isExpand, so collapsing the header with the toggle button passes
            // false for the radar view.
            SportRada(
                height = headerContentHeight,
                token = uiState.garveLia,
                agentId = uiState.agentId,
                radaId = uiState.matchDetail.radaId,
                visible = isExpand.value,
                webView = radaWebView
            )
        }
    }
}

/*
 * Renders one sport pager page and sends its event clicks to the event detail navigation view
 * model. Page 0 uses the live list and LIVE type, and every other page uses the regular list and
 * PRE_MATCHES. Clicks run in the passed scope and read the shared SportState when they are
 * handled, not when the page was composed.
 */
package com.component.sb.presenter.ui.sport

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import com.component.sb.presenter.ui.home.v2.eventlist.model.HotEventListUI
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigationAction
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigationViewModel
import com.component.sb.presenter.widget.hot.HotEventAction
import com.component.sb.presenter.widget.hot.HotEventType
import com.component.sb.theme.ThemeManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun sendEventItemClick(
    scope: CoroutineScope,
    page: Int,
    navigationViewModel: EventDetailNavigationViewModel,
    state: State<SportState>,
    action: HotEventAction
) {
    scope.launch {
        val viewLiveState = if (page == 0) {
            state.value.viewLiveState
        } else {
            state.value.viewState
        }
        // Any view state other than Content yields an empty list, so the lookup below keeps the
        // clicked item.
        val items = viewLiveState.let { list ->
            (list as? SportState.ViewState.Content)?.items
        } ?: emptyList<HotEventListUI>()
        // For odd clicks, prefer the event's current display from the page state over the clicked snapshot
        val resolved = if (action is HotEventAction.Odd) {
            // The lookup matches the league by li, then the event by ei, and falls back to the
            // clicked snapshot if either is missing.
            val displayFromState = items
                .firstOrNull { it.league.id == action.item.li }
                ?.events?.firstOrNull { it.ei == action.item.ei }
                ?: action.item
            action.copy(item = displayFromState)
        } else action
        // Non-Odd actions are forwarded unchanged, and the flag is always true here.
        navigationViewModel.trySendAction(
            EventDetailNavigationAction.ItemClick(resolved, true)
        )
    }
}

@Composable
fun PagerScope.SportPagerPage(
    page: Int,
    scope: CoroutineScope,
    viewModel: SportViewModel,
    eventNavigationViewModel: EventDetailNavigationViewModel,
    colorManager: ThemeManager,
    state: State<SportState>
) {
    // Keying by page keeps remembered callbacks per page, so a lambda that captured one page
    // number isn't reused for another.
    key(page) {
        val eventTabContent = if (page == 0) {
            state.value.viewLiveState
        } else {
            state.value.viewState
        }
        val eventType1 = if (page == 0) {
            HotEventType.LIVE
        } else {
            HotEventType.PRE_MATCHES
        }
        val sportState = state.value
        // This is only re-created when the navigation view model changes; otherwise scope and
        // state stay as first captured.
        val onItemClick = remember(eventNavigationViewModel) {
            { action: HotEventAction ->
                sendEventItemClick(scope, page, eventNavigationViewModel, state, action)
            }
        }
        // The lambda's page parameter shadows the pager page and is forwarded unchanged as
        // DateChanged.
        val onDateChanged = remember(viewModel) {
            { page: Int ->
                viewModel.trySendAction(SportAction.DateChanged(page))
            }
        }
        PageContent(
            eventType1,
            sportState,
            eventTabContent,
            colorManager,
            onItemClick,
            onDateChanged
        )
    }
}

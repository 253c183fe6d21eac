/*
 * Chooses what the history screen body shows: a full-size loader while loading, otherwise an
 * animated switch between the empty view and the list of history cards. The class holds the
 * display items, the theme and the callbacks. A share click is stored into the shared mutable
 * state, and a detail click becomes a navigation action sent to the event-detail view model.
 */
package com.component.sb.presenter.ui.history

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.component.sb.data.model.history.HistoryCardDisplayItem
import com.component.sb.presenter.components.loader.SBLoadingView
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigationAction
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigationViewModel
import com.component.sb.theme.ThemeManager

class HistoryScreenContentBody(
    private val displayItems: List<HistoryCardDisplayItem>,
    private val colorManager: ThemeManager,
    private val onBMoreClick: (HistoryCardDisplayItem) -> Unit,
    private val showShareHistoryState: MutableState<HistoryCardDisplayItem?>,
    private val eventDetailNavigationViewModel: EventDetailNavigationViewModel,
    private val onCashOutClick: (HistoryCardDisplayItem) -> Unit
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, isLoading: Boolean) {
        if (!isLoading) {
            // The animation keys only on emptiness, so a list going from three items to five does
            // not animate here. Only the switch between empty and non-empty does.
            AnimatedContent(targetState = displayItems.isEmpty()) { isEmpty ->
                if (isEmpty) {
                    HistoryEmptyView(colorManager)
                } else {
                    HistoryListView(
                        colorManager = colorManager,
                        items = displayItems,
                        onBMoreClick = onBMoreClick,
                        onShareClick = { showShareHistoryState.value = it },
                        onClickDetails = {
                            eventDetailNavigationViewModel.trySendAction(
                                EventDetailNavigationAction.OpenEventDetail(
                                    sportId = it.sportId,
                                    "",
                                    eventId = it.eventId
                                )
                            )
                        },
                        onCashOutClick = onCashOutClick
                    )
                }
            }
        } else {
            // While loading, the loader replaces the whole body, so no items are shown even if
            // some are already present.
            SBLoadingView(
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

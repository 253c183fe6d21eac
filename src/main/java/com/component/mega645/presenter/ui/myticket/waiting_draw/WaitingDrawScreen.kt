/*
 * Renders the ticket list screen from a view model's state and forwards user events to it as
 * actions. When historyGames changes, it waits briefly and then sends InitData with the first
 * game's period and the whole list. It shows the tickets if there are any. Otherwise it shows a
 * no-internet page or an empty page, and a loading overlay sits on top while state.isLoading is
 * true.
 */
package com.component.mega645.presenter.ui.myticket.waiting_draw

import androidx.compose.foundation.layout.Box
import extensions.orZero
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.component.mega645.R
import com.component.mega645.presenter.ui.common.DSEmptyPage
import com.component.mega645.presenter.ui.common.DSLoseInternetPage
import com.component.mega645.presenter.ui.common.LoadingView
import com.component.mega645.presenter.ui.home.model.Game
import com.component.mega645.presenter.ui.myticket.been_draw.ListTicketsView
import kotlinx.coroutines.delay

@Composable
internal fun WaitingDrawScreen(
    historyGames: List<Game>,
    model: WaitingDrawViewModel = hiltViewModel(),
    onRetry: () -> Unit = {},
) {
    // Lifecycle-aware collection pauses while the screen is below the started state, so updates
    // made meanwhile appear on resume.
    val state by model.stateFlow.collectAsStateWithLifecycle()
    // Remembered per model, so recompositions pass the same callback instance to children.
    val action =
        remember(model) {
            { action: WaitingDrawScreenAction -> model.trySendAction(action) }
        }

    // A new historyGames list cancels any pending effect, so a list replaced within the delay is
    // never sent; an empty list sends period 0 through orZero.
    LaunchedEffect(historyGames) {
        delay(200)
        action(
            WaitingDrawScreenAction.InitData(
                historyGames?.getOrNull(0)?.period.orZero(),
                historyGames,
            ),
        )
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Tickets win over every other flag, so a lost connection hides nothing already loaded.
        if (state.myTickets.isNotEmpty()) {
            ListTicketsView(
                state.isLoadingMore,
                state.myTickets,
                onLoadMore = {
                    action(WaitingDrawScreenAction.LoadMore)
                },
                showToast = {
                    action(WaitingDrawScreenAction.ShowToast(it))
                },
            )
        } else {
            // While loading with no tickets, neither page is drawn, leaving only the overlay
            // below.
            if (!state.isLoading) {
                if (!state.isNetworkConnected) {
                    DSLoseInternetPage(
                        Modifier.fillMaxSize(),
                        isShowBottomContent = false,
                        onClick = {
                            onRetry()
                            action(WaitingDrawScreenAction.ReloadData)
                        },
                    )
                } else {
                    DSEmptyPage(
                        Modifier.align(Alignment.Center),
                        title = stringResource(R.string.there_are_no_tickets_waiting_drawn),
                    )
                }
            }
        }
        // Placed last in the Box so it draws above both the list and the pages.
        if (state.isLoading) {
            LoadingView(modifier = Modifier.fillMaxSize())
        }
    }
}

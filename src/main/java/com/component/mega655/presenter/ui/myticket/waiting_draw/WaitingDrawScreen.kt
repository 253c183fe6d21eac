/*
 * Shows the tickets still waiting for a draw, rendered from the view model's state flow. User
 * events and parent changes go back to the view model as actions. When the parent's history games
 * change, the view model reloads. The screen then shows the ticket list, an offline page, an empty
 * page or a loading overlay, depending on the state flags.
 */
package com.component.mega655.presenter.ui.myticket.waiting_draw

import androidx.compose.foundation.layout.Box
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
import com.component.mega655.R
import com.component.mega655.presenter.ui.common.DSEmptyPage
import com.component.mega655.presenter.ui.common.DSLoseInternetPage
import com.component.mega655.presenter.ui.common.LoadingView
import com.component.mega655.presenter.ui.myticket.MyTicketScreenState
import com.component.mega655.presenter.ui.myticket.been_draw.ListTicketsView

@Composable
fun WaitingDrawScreen(
    ticketState: MyTicketScreenState,
    viewModel: WaitingDrawViewModel = hiltViewModel(),
    onRetry: () -> Unit = {},
) {
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    // Remembered per view model, so recompositions reuse one lambda unless the view model instance
    // changes.
    val onAction: (WaitingDrawScreenAction) -> Unit = remember(viewModel) {
        { viewModel.trySendAction(it) }
    }

    // Reload the waiting tickets whenever the history games change.
    LaunchedEffect(key1 = ticketState.historyGames) {
        // The period comes from the first history game; with an empty history list, getOrNull
        // gives null and the period falls back to 0.
        viewModel.trySendAction(
            WaitingDrawScreenAction.InitData(
                period = ticketState.historyGames.getOrNull(0)?.period ?: 0,
                historyGames = ticketState.historyGames
            )
        )
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Tickets win over every other flag, so a reload with existing tickets keeps the list
        // visible, with the loading view covering it.
        if (state.myTickets.isNotEmpty()) {
            ListTicketsView(
                loadingMore = state.isLoadingMore,
                tickets = state.myTickets,
                onLoadMore = {
                    onAction(WaitingDrawScreenAction.LoadMore)
                },
                showToast = {
                    onAction(WaitingDrawScreenAction.ShowToast(it))
                }
            )
        } else if (!state.isLoading) {
            // The offline and empty pages only appear once loading has finished and no tickets are
            // held.
            if (!state.isNetworkConnected) {
                // Retry notifies the parent first, then asks the view model to reload its own
                // data.
                DSLoseInternetPage(
                    modifier = Modifier.fillMaxSize(),
                    onClick = {
                        onRetry()
                        onAction(WaitingDrawScreenAction.ReloadData)
                    }
                )
            } else {
                DSEmptyPage(
                    modifier = Modifier.align(Alignment.Center),
                    title = stringResource(id = R.string.there_are_no_tickets_waiting_drawn)
                )
            }
        }

        // Declared last in the Box, so it draws on top of whatever content is shown.
        if (state.isLoading) {
            LoadingView(modifier = Modifier.fillMaxSize())
        }
    }
}

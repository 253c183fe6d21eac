/*
 * Merges a fresh ticket-status fetch into the ticket list held in state, or sends a network error
 * toast when the fetch failed.
 */
package com.component.lodemd5.presenter.ui.home.placebe.beagain

import com.component.lodemd5.presenter.ui.history.model.TicketStatus
import com.component.lodemd5.presenter.ui.root.model.ErrorToast
import core.api.a.mini.network.DataState
import kotlinx.coroutines.flow.update

fun BeAgainViewModel.handleTicketsStatusUpdated(action: BeAgainAction.Internal.UpdateTicketsStatus) {
        when (val result = action.data) {
            is DataState.Success -> {
                mutableState.update { currentState ->
                    val currentTickets = state.tickets

                    // Crear nueva lista con los estados actualizados
                    val updatedTickets = currentTickets.map { displayItem ->
                        when (displayItem.status) {
                            // Only Running tickets are refreshed, each swapped for the fetched
                            // ticket with the same betId or kept if none matches; e.g. Running
                            // ticket 7 with fetched tickets 5 and 7 takes the fetched 7.
                            TicketStatus.Running -> {
                                result.data.tickets
                                    .find { it.betId == displayItem.betId }
                                    ?: displayItem
                            }
                            else -> displayItem
                        }
                    }

                    currentState.copy(
                        tickets = updatedTickets
                    )
                }
            }
            is DataState.Error -> {
                // On failure the state stays unchanged.
                sendEvent(BeAgainEvent.BeError(ErrorToast.NetworkError))
            }
        }
    }

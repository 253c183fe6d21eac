/*
 * Applies a loaded page of tickets to state, appending when loading more and replacing otherwise,
 * then clears both loading flags and stores the page bounds.
 */
package com.component.lodemd5.presenter.ui.home.placebe.beagain

import com.component.lodemd5.presenter.ui.root.model.ErrorToast
import core.api.a.mini.network.DataState
import kotlinx.coroutines.flow.update

fun BeAgainViewModel.handleTicketsUpdated(action: BeAgainAction.Internal.TicketsUpdated) {
        when (val result = action.data) {
            is DataState.Success -> {

                val updatedItems = when {
                    // Paging adds the fetched tickets after the held ones, e.g. 20 held plus 10
                    // fetched give 30; a first load keeps only the fetched tickets.
                    action.isLoadingMore -> state.tickets + result.data.tickets
                    else -> result.data.tickets
                }

                // Repeat is offered only where a ticket's catName equals the name of a subcategory
                // in state; with no subcategories, no ticket is repeatable.
                val displayItems = updatedItems.map { ticket ->
                    ticket.copy(
                        isRepeatAvailable = state.subCategories.any { it.name == ticket.catName }
                    )
                }

                mutableState.update {
                    it.copy(
                        isLoading = false,
                        isLoadingMore = false,
                        currentPage = result.data.currentPage,
                        lastPage = result.data.lastPage,
                        tickets = displayItems
                    )
                }
            }
            is DataState.Error -> {
                // Loading flags are reset on this path and a network error toast is sent.
                mutableState.update {
                    it.copy(
                        isLoading = false,
                        isLoadingMore = false
                    )
                }
                sendEvent(BeAgainEvent.BeError(ErrorToast.NetworkError))
            }
        }
    }

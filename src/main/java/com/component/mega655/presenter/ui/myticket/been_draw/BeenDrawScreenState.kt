/*
 * Holds the immutable state of the been-drawn ticket screen: network and loading flags, page
 * counters, tabs, tickets and history games.
 */
package com.component.mega655.presenter.ui.myticket.been_draw

import com.component.mega655.presenter.ui.home.model.Game
import com.component.mega655.presenter.ui.information.model.InformationTab
import com.component.mega655.presenter.ui.myticket.model.Ticket

/**
 * Defaults start with loading on and both page counters at zero, so the first state shows loading
 * before any tickets exist.
 */
data class BeenDrawScreenState(
    val period: Int = 0,
    val isNetworkConnected: Boolean = true,
    val isLoading: Boolean = true,
    val isLoadingMore: Boolean = false,
    val currentPage: Int = 0,
    val totalPages: Int = 0,
    val myTicketTab: List<InformationTab> = listOf(
        InformationTab.WaitingDraw,
        InformationTab.BeenDraw
    ),
    val myTickets: List<Ticket> = emptyList(),

    val historyGames: List<Game> = emptyList()
)

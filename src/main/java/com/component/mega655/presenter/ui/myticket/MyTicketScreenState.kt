/*
 * Holds the ticket screen's values as one immutable data class whose defaults start a fresh
 * instance connected and loading, on the waiting-draw tab, with no current game and empty lists.
 */
package com.component.mega655.presenter.ui.myticket

import com.component.mega655.presenter.ui.home.model.Game
import com.component.mega655.presenter.ui.information.model.InformationTab
import com.component.mega655.presenter.ui.myticket.model.Ticket

/**
 * As a data class, copy() can change chosen fields while all others keep their current values.
 */
data class MyTicketScreenState(
    val isNetworkConnected: Boolean = true,
    val currentGame: Game? = null,
    val categoryGame: List<Game> = listOf(),
    val informationTab: InformationTab = InformationTab.WaitingDraw,
    val isLoading: Boolean = true,
    val selectedIndex: Int = 0,
    val myTicketTab: List<InformationTab> = listOf(),
    val myTickets: List<Ticket> = listOf(),
    val historyGames: List<Game> = listOf(),
    val isRefreshing: Boolean = false,
)

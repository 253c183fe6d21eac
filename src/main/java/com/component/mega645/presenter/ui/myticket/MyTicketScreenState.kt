/*
 * Immutable snapshot of the ticket screen's display state, holding the current game, game
 * categories, tabs, tickets and history games.
 */
package com.component.mega645.presenter.ui.myticket

import com.component.mega645.presenter.ui.home.model.Game
import com.component.mega645.presenter.ui.information.model.InformationTab
import com.component.mega645.presenter.ui.myticket.model.Ticket

/**
 * A default instance starts loading, assumes a network connection, has no current game and shows
 * WaitingDraw at index 0 with empty lists; updates go through the data class copy.
 */
data class MyTicketScreenState(
    val isNetworkConnected: Boolean = true,
    val currentGame: Game? = null,
    val categoryGame: List<Game> = emptyList(),
    val informationTab: InformationTab = InformationTab.WaitingDraw,
    val isLoading: Boolean = true,
    val selectedIndex: Int = 0,
    val myTicketTab: List<InformationTab> = emptyList(),
    val myTickets: List<Ticket> = emptyList(),
    val historyGames: List<Game> = emptyList()
)

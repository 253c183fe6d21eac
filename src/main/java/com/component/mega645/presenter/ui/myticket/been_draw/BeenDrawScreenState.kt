/*
 * Holds the screen state as an immutable data class, so changes are made by copying it; defaults
 * start with isLoading true, no tickets and page zero.
 */
package com.component.mega645.presenter.ui.myticket.been_draw

import com.component.mega645.presenter.ui.home.model.Game
import com.component.mega645.presenter.ui.information.model.InformationTab
import com.component.mega645.presenter.ui.myticket.model.Ticket

data class BeenDrawScreenState(
    val isNetworkConnected: Boolean = true,
    val period: Int = 0,
    val isLoading: Boolean = true,
    val isLoadingMore: Boolean = false,
    val currentPage: Int = 0,
    val totalPages: Int = 0,
    val myTicketTab: List<InformationTab> = listOf(InformationTab.WaitingDraw, InformationTab.BeenDraw),
    val myTickets: List<Ticket> = emptyList(),
    val historyGames: List<Game> = emptyList()
)

/*
 * Holds the immutable state the waiting-draw screen renders. isLoading starts true, so the first
 * frame shows the loading view instead of flashing the empty or offline page.
 */
package com.component.mega655.presenter.ui.myticket.waiting_draw

import com.component.mega655.presenter.ui.home.model.Game
import com.component.mega655.presenter.ui.information.model.InformationTab
import com.component.mega655.presenter.ui.myticket.model.Ticket

/**
 * currentPage and totalPages start at 0, and the tab list defaults to WaitingDraw followed by
 * BeenDraw.
 */
data class WaitingDrawScreenState(
    val isNetworkConnected: Boolean = true,
    val period: Int = 0,
    val isLoading: Boolean = true,
    val isLoadingMore: Boolean = false,
    val currentPage: Int = 0,
    val totalPages: Int = 0,
    val myTicketTab: List<InformationTab> = listOf(InformationTab.WaitingDraw, InformationTab.BeenDraw),
    val myTickets: List<Ticket> = emptyList(),
    val historyGames: List<Game> = emptyList(),
)

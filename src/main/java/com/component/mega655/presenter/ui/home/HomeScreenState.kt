/*
 * Holds the home screen's state as one immutable value covering network status, loading, games,
 * dates, number selection, lottery tickets, system categories and the purchase confirmation popup.
 * Every field has a default, so calling the constructor with no arguments gives a starting state
 * that is loading, with the network assumed connected.
 */
package com.component.mega655.presenter.ui.home

import com.component.mega655.presenter.dialog_confirm.BuyTicketState
import com.component.mega655.presenter.ui.home.model.Game
import com.component.mega655.presenter.ui.home.model.InputNumberType
import com.component.mega655.presenter.ui.home.model.LotteryDetail
import com.component.mega655.presenter.ui.home.model.SystemCategory
import java.util.TimeZone

/**
 * The defaults for beDate, selectedDate and selectedTimeZone are read from the clock and the
 * default time zone each time an instance is built without those arguments. copy() keeps the
 * existing values for any fields it is not given.
 */
data class HomeScreenState(
    val isNetworkConnected: Boolean = true,
    val isLoading: Boolean = true,

    // Game data
    val currentGame: Game? = null,
    val selectedGame: List<Game> = emptyList(),
    val categoryGame: List<Game> = emptyList(),

    // Date and time
    val beDate: Long = System.currentTimeMillis(),
    val timeRelease: Long = 0L,

    // Selection
    val showQuickSelectNumber: Boolean = false,
    val selectedDate: Long = System.currentTimeMillis(),
    val selectedTimeZone: TimeZone = TimeZone.getDefault(),
    val selectedInput: InputNumberType = InputNumberType.Manual,

    // Ticket data
    val lotteries: List<LotteryDetail> = emptyList(),
    val selectedNumbers: List<Int> = emptyList(),
    val quickFilterNumbers: List<Int> = emptyList(),

    // System category
    val selectedSystemCate: SystemCategory? = null,
    val systemCategory: List<SystemCategory> = emptyList(),

    val showPopupConfirm: BuyTicketState? = null,
    val refreshTime: Long = 0L
)

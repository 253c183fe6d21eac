/*
 * Holds the home screen's immutable UI state in a single data class where every field has a
 * default. A bare instance therefore means loading, network assumed connected, no game chosen,
 * manual number input and no confirmation popup.
 */
package com.component.mega645.presenter.ui.home

import com.component.mega645.presenter.dialog_confirm.BuyTicketState
import com.component.mega645.presenter.ui.home.model.Game
import com.component.mega645.presenter.ui.home.model.InputNumberType
import com.component.mega645.presenter.ui.home.model.LotteryDetail
import com.component.mega645.presenter.ui.home.model.SystemCategory
import java.util.TimeZone

/**
 * The defaults for beDate, selectedDate and selectedTimeZone are evaluated at each construction.
 * copy() keeps the existing values unless they are passed explicitly.
 */
data class HomeScreenState(
    val isNetworkConnected: Boolean = true,
    val isLoading: Boolean = true,
    val currentGame: Game? = null,
    val selectedGame: List<Game> = emptyList(),
    val categoryGame: List<Game> = emptyList(),
    val beDate: Long = System.currentTimeMillis(),
    val timeRelease: Long = 0L,
    val showQuickSelectNumber: Boolean = false,
    val selectedDate: Long = System.currentTimeMillis(),
    val selectedTimeZone: TimeZone = TimeZone.getDefault(),
    val selectedInput: InputNumberType = InputNumberType.Manual,
    val lotteries : List<LotteryDetail> = emptyList(),
    val selectedNumbers : List<Int> = emptyList(),
    val quickFilterNumbers : List<Int> = emptyList(),
    val selectedSystemCate: SystemCategory? = null,
    val systemCategory : List<SystemCategory> = emptyList(),
    val showPopupConfirm: BuyTicketState? = null,
)

/*
 * Holds the immutable UI state of the number-confirmation dialog: loading flag, balance text,
 * chosen category, games, numbers, purchase state and an error message.
 */
package com.component.mega655.presenter.dialog_confirm

import com.component.mega655.presenter.ui.home.model.Game
import com.component.mega655.presenter.ui.home.model.SystemCategory

data class ConfirmNumberState (
    val isLoading: Boolean = false,
    val balance: String? = null,
    val systemCategory: SystemCategory? = null,
    val selectedGame: List<Game> = emptyList(),
    val selectedNumbers: List<Int> = emptyList(),
    val buyTicketState: BuyTicketState = BuyTicketState.Content,
    val messageError: String = "",
)

/*
 * Bundles the confirm dialog's state into one immutable value with a default for every field.
 */
package com.component.mega645.presenter.dialog_confirm

import com.component.mega645.presenter.ui.home.model.Game
import com.component.mega645.presenter.ui.home.model.SystemCategory

/**
 * As a data class, changes are made with copy() and instances compare by value.
 */
data class ConfirmNumberState(
    val isLoading: Boolean = false,
    val balance: String? = null,
    val systemCategory: SystemCategory? = null,
    val selectedGame: List<Game> = emptyList(),
    val selectedNumbers: List<Int> = emptyList(),
    val buyTicketState: BuyTicketState = BuyTicketState.Content,
    val messageError: String = ""
)

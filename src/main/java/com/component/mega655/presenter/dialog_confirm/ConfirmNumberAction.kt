/*
 * Actions sent to the confirm-number screen. Public ones come from outside, and an Internal subset
 * carries DataState results for user and ticket data.
 */
package com.component.mega655.presenter.dialog_confirm

import com.component.mega655.network.model.DataState
import com.component.mega655.network.model.response.TicketResponse
import com.component.mega655.network.model.response.UserResponse
import com.component.mega655.presenter.ui.home.model.Game
import com.component.mega655.presenter.ui.home.model.SystemCategory
import core.api.a.mini.network.model.AccountData

sealed class ConfirmNumberAction {
    data class UpdateGameNumbers(
        val systemCategory: SystemCategory?,
        val selectedGame: List<Game>,
        val selectedNumbers: List<Int>
    ) : ConfirmNumberAction()

    /**
     * Carries no data, so one shared instance stands for every such request.
     */
    data object ConfirmBe : ConfirmNumberAction()

    data class StartDialog(val buyTicketState: BuyTicketState) : ConfirmNumberAction()

    data class UserDataUpdated(val userData: AccountData?) : ConfirmNumberAction()

    /**
     * Internal cases are still ConfirmNumberAction, so any exhaustive when over actions must
     * handle them as well.
     */
    sealed class Internal : ConfirmNumberAction() {
        data class UserUpdated(
            val userData: DataState<UserResponse>,
        ) : Internal()

        data class BeOrderUpdated(
            val data: DataState<TicketResponse>
        ) : Internal()
    }
}

/*
 * Lists the actions the number-confirmation flow reacts to: data updates carrying the chosen
 * system category, games, numbers and account, the user's confirm, use-case results, and a request
 * to open the dialog with a buy-ticket state.
 */
package com.component.mega645.presenter.dialog_confirm

import com.component.mega645.network.model.DataState
import com.component.mega645.network.model.response.TicketResponse
import com.component.mega645.network.model.response.UserResponse
import com.component.mega645.presenter.ui.home.model.Game
import com.component.mega645.presenter.ui.home.model.SystemCategory
import core.api.a.mini.network.model.AccountData

internal sealed class ConfirmNumberAction {
    //    update data
    data class UpdateGameNumbers(
        val systemCategory: SystemCategory?,
        val selectedGame: List<Game>,
        val selectedNumbers: List<Int>,
    ) : ConfirmNumberAction()

    data class UserDataUpdated(val userData: AccountData?) : ConfirmNumberAction()

    //    user action
    data object ConfirmBe : ConfirmNumberAction()

    //    internal action from useCase
    internal sealed class Internal : ConfirmNumberAction() {
        /**
         * Use-case results arrive still wrapped in DataState, so the handler receives the state
         * wrapper and not just the response.
         */
        data class UserUpdated(val userData: DataState<UserResponse?>) : Internal()
        data class BeOrderUpdated(val data: DataState<TicketResponse?>) : Internal()
    }

    data class StartDialog(val buyTicketState: BuyTicketState) : ConfirmNumberAction()
}

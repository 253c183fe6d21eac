/*
 * Defines the closed set of inputs the home screen handles: picking or clearing numbers, random
 * picks, refresh and reload, initial data, and category or game selection. Because the class is
 * sealed, a when over it can be checked for exhaustiveness.
 */
package com.component.mega655.presenter.ui.home

import com.component.mega655.network.model.DataState
import com.component.mega655.presenter.dialog_confirm.BuyTicketState
import com.component.mega655.presenter.ui.home.model.Game
import com.component.mega655.presenter.ui.home.model.SystemCategory

sealed class HomeScreenAction {
    /**
     * Nesting under Internal lets handlers separate these from the other actions by type.
     * GameUpdated carries a game list wrapped in DataState.
     */
    sealed class Internal : HomeScreenAction() {
        data class GameUpdated(val data: DataState<List<Game>>) : Internal()
    }

    data class ClearNumber(val number: Int) : HomeScreenAction()
    data class AddNumber(val number: Int) : HomeScreenAction()
    data class ClearAll(val buySuccess: Boolean) : HomeScreenAction()
    /**
     * The nullable parameter lets this action carry either a BuyTicketState or no state at all.
     */
    data class ShowPopupConfirmBuyTicket(val showPopupConfirm: BuyTicketState?) : HomeScreenAction()
    data object DismissQuickSelectDialog : HomeScreenAction()
    data object Random : HomeScreenAction()
    data object RefreshData : HomeScreenAction()
    data object ReloadData : HomeScreenAction()
    data class InitData(val initData: String) : HomeScreenAction()
    data class SelectSystemCategory(val selectedItem: SystemCategory) : HomeScreenAction()
    data class SelectedGame(val selectedItem: Game) : HomeScreenAction()
    data class SelectNumbers(val numbers: List<Int>) : HomeScreenAction()
    data object SelectedAllGame : HomeScreenAction()
}

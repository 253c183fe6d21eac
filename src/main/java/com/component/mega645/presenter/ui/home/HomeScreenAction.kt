/*
 * Defines the closed set of actions the home screen accepts: picking, clearing and randomizing
 * numbers, choosing games and system categories, confirming a ticket purchase, and refreshing or
 * reloading data. Because the class is sealed, a when over it can be exhaustive, so adding a case
 * makes every such handler cover it.
 */
package com.component.mega645.presenter.ui.home

import com.component.mega645.network.model.DataState
import com.component.mega645.presenter.dialog_confirm.BuyTicketState
import com.component.mega645.presenter.ui.home.model.Game
import com.component.mega645.presenter.ui.home.model.SystemCategory

sealed class HomeScreenAction {

    data class InitData(val initData: String) : HomeScreenAction()

    data object Random : HomeScreenAction()

    data class ClearNumber(val number: Int) : HomeScreenAction()

    data class ClearAll(val buySuccess: Boolean) : HomeScreenAction()

    data object SelectedAllGame : HomeScreenAction()

    data object DismissQuickSelectDialog : HomeScreenAction()

    /**
     * The nullable BuyTicketState lets this action carry no purchase state.
     */
    data class ShowPopupConfirmBuyTicket(val showPopupConfirm: BuyTicketState?) : HomeScreenAction()

    data class SelectNumbers(val numbers: List<Int>) : HomeScreenAction()

    data class AddNumber(val number: Int) : HomeScreenAction()

    data class SelectedGame(val selectedItem: Game) : HomeScreenAction()

    data class SelectSystemCategory(val selectedItem: SystemCategory) : HomeScreenAction()

    data object RefreshData : HomeScreenAction()

    data object ReloadData : HomeScreenAction()

    /**
     * A nested sealed group lets a handler match these load results apart from the other actions.
     */
    sealed class Internal : HomeScreenAction() {
        data class GameUpdated(val data: DataState<List<Game>?>) : Internal()
    }
}

/*
 * Lists the actions a tab screen can send to its state holder as a sealed hierarchy, so a `when`
 * over them can be checked for exhaustiveness.
 */
package com.component.mega645.presenter.ui.root

import com.component.mega645.network.model.DataState
import com.component.mega645.network.model.response.UserResponse
import com.component.mega645.presenter.ui.home.model.Game
import com.component.mega645.presenter.ui.root.model.ErrorToast
import com.component.mega645.presenter.ui.root.model.Mega645BottomBarAction

import core.api.a.mini.network.model.AccountData

sealed class TabScreenAction {
    data object OnClickVolume : TabScreenAction()
    data class InitData(val initData: String) : TabScreenAction()
    data object ReloadData : TabScreenAction()
    data class ShowErrorToast(val errorToast: ErrorToast) : TabScreenAction()
    data class BlurBackground(val enable: Boolean) : TabScreenAction()
    /**
     * The account data may be null, so any handler must cope with a missing account.
     */
    data class UserDataUpdated(val userData: AccountData?) : TabScreenAction()
    data class OnTabChanged(val action: Mega645BottomBarAction) : TabScreenAction()
    data class OnCurrentTab(val action: Mega645BottomBarAction) : TabScreenAction()
    data class OnChangedCurrentGame(val game: Game) : TabScreenAction()
    data class OnChangedHistory(val game: Game) : TabScreenAction()
    data class OnRefreshPeriods(val historyGames: List<Game>) : TabScreenAction()
    /**
     * The Internal subtypes wrap DataState results for user and history loads, and their shared
     * parent lets handlers tell them apart from the other actions.
     */
    sealed class Internal : TabScreenAction() {
        data class UserUpdated(val userData: DataState<UserResponse?>) : Internal()
        data class HistoryUpdated(val data: DataState<List<Game>?>) : Internal()
    }
}

/*
 * Lists the actions a tab screen handles as a sealed hierarchy, so a when over TabScreenAction can
 * cover every case without an else branch.
 */
package com.component.mega655.presenter.ui.root

import com.component.mega655.network.model.DataState
import com.component.mega655.network.model.response.UserResponse
import com.component.mega655.presenter.ui.home.model.Game
import com.component.mega655.presenter.ui.root.model.ErrorToast
import com.component.mega655.presenter.ui.root.model.Mega655BottomBarAction
import core.api.a.mini.network.model.AccountData

sealed class TabScreenAction {
  /**
   * ReloadData carries no payload, so it is a single shared instance.
   */
  data object ReloadData : TabScreenAction()

  data class OnRefreshPeriods(val historyGames: List<Game>) : TabScreenAction()

  data class OnTabChanged(val action: Mega655BottomBarAction) : TabScreenAction()

  data class OnCurrentTab(val action: Mega655BottomBarAction) : TabScreenAction()

  data class InitData(val initData: String) : TabScreenAction()

  data class BlurBackground(val enable: Boolean) : TabScreenAction()

  /**
   * userData may be null, so handlers must cope with having no account data.
   */
  data class UserDataUpdated(val userData: AccountData?) : TabScreenAction()

  data class ShowErrorToast(val errorToast: ErrorToast) : TabScreenAction()

  data object OnClickVolume : TabScreenAction()

  data class OnChangedCurrentGame(val game: Game) : TabScreenAction()

  data class OnChangedHistory(val game: Game) : TabScreenAction()

  /**
   * Internal actions carry the DataState results of user and history loads, which keeps them apart
   * from user-driven actions such as tab changes.
   */
  sealed class Internal : TabScreenAction() {

    data class UserUpdated(val userData: DataState<UserResponse>) : Internal()

    data class HistoryUpdated(val data: DataState<List<Game>>) : Internal()
  }
}

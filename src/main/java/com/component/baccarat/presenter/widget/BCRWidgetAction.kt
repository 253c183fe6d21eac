/*
 * Lists every action the baccarat widget can receive as one sealed hierarchy, so a when over
 * BCRWidgetAction can be checked as exhaustive by the compiler. Top-level cases carry setup
 * tokens, chip and bet choices, volume, toasts, webview reloads and user info, while the Internal
 * subgroup carries updates for round, network, results, histories, errors and win events.
 */
package com.component.baccarat.presenter.widget

import com.component.baccarat.data.model.BeType
import com.component.baccarat.data.model.Histories
import com.component.baccarat.data.model.Round
import com.component.baccarat.data.model.WinEvent
import com.component.baccarat.presenter.home.model.BeAmount
import com.component.common.data.manager.network.NetworkStatus
import com.component.common.data.model.Error
import com.component.common.data.model.UserInfo
import com.component.common.ui.common.widget.WidgetToast
import com.component.common.ui.setting.ChipType

sealed class BCRWidgetAction {

   data class InitData( val token: String ,val appToken: String, val appHost : String) : BCRWidgetAction()

   data class OnSelectBeChip( val beChip : ChipType ): BCRWidgetAction()

   /**
    * As a data object it has no payload and only one instance, so every dispatch of it compares
    * equal.
    */
   data object OnUpdateVolume : BCRWidgetAction()

   data class ShowWidgetToast(
      val errorToast: WidgetToast?
   ) : BCRWidgetAction()


   data class OnClickBe(val beType: BeType) : BCRWidgetAction()

   data object WebviewReloaded : BCRWidgetAction()

   data class UserInfoUpdated(val userInfo: UserInfo?) : BCRWidgetAction()

   /**
    * Being sealed and nested, Internal lets a handler match all its cases with a single is
    * Internal branch or list each one exhaustively.
    */
   sealed class Internal : BCRWidgetAction() {

      data object NewRound : Internal()
      data class NetworkUpdated(val status: NetworkStatus) : Internal()
      data class BeResultUpdated(val beAmounts: List<BeAmount>) : Internal()
      data class HistoriesUpdated(val histories: Histories?) : Internal()
      data class ErrorUpdated (val error: Error?) : Internal()
      data class RoundUpdated(val round: Round?) : Internal()
      data class WinEventUpdated(val winEvent: WinEvent) : Internal()
   }
}

/*
 * Defines the closed set of actions for this widget: user events, setup data, toast and user-info
 * updates, plus an Internal group of data updates for network, error, history, round, results and
 * wins. The hierarchy is sealed, so an exhaustive when must cover every case, and Internal can be
 * matched as one branch.
 */
package com.component.taixiujp.presenter.widget

import com.component.common.data.manager.network.NetworkStatus
import com.component.common.data.model.UserInfo
import com.component.common.ui.common.widget.WidgetToast
import com.component.common.ui.setting.ChipType
import com.component.taixiujp.data.model.BeAmount
import com.component.taixiujp.data.model.BeType
import com.component.taixiujp.data.model.Histories
import com.component.taixiujp.data.model.Round
import com.component.taixiujp.data.model.WinEvent
import com.component.common.data.model.Error

sealed class TXJPWidgetAction {
    data class OnClickBe(val beType: BeType) : TXJPWidgetAction()
    data class OnSelectBeChip(val beChip: ChipType) : TXJPWidgetAction()

    data class InitData(
        val token: String,
        val appToken: String,
        val appHost: String
    ) : TXJPWidgetAction()

    /**
     * Payload-free actions are data objects, so each is a single instance with a readable
     * toString.
     */
    data object OnUpdateVolume : TXJPWidgetAction()
    data object WebviewReloaded : TXJPWidgetAction()

    /**
     * The payload is nullable, so handlers must also accept null.
     */
    data class ShowWidgetToast(val errorToast: WidgetToast?) : TXJPWidgetAction()
    data class UserInfoUpdated(val userInfo: UserInfo?) : TXJPWidgetAction()

    sealed class Internal : TXJPWidgetAction() {
        data class NetworkUpdated(val status: NetworkStatus) : Internal()
        data class ErrorUpdated(val error: Error?) : Internal()
        data class HistoriesUpdated(val histories: Histories?) : Internal()
        data class RoundUpdated(val round: Round?) : Internal()
        /**
         * The list is non-null but may be empty.
         */
        data class BeResultUpdated(val beAmounts: List<BeAmount>) : Internal()
        /**
         * Unlike the other Internal updates, the payload here cannot be null.
         */
        data class WinEventUpdated(val winEvent: WinEvent) : Internal()
        data object NewRound : Internal()
    }
}

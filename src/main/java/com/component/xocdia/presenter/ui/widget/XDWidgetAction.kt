/*
 * Models widget actions as a sealed hierarchy, so a when over XDWidgetAction can be exhaustive;
 * top-level cases carry setup, taps and UI notices, while Internal groups updates of data such as
 * rounds, network status and histories.
 */
package com.component.xocdia.presenter.ui.widget

import com.component.common.data.manager.network.NetworkStatus
import com.component.common.data.model.Error
import com.component.common.data.model.UserInfo
import com.component.common.ui.common.widget.WidgetToast
import com.component.common.ui.setting.ChipType
import com.component.xocdia.data.model.BeAmount
import com.component.xocdia.data.model.BeType
import com.component.xocdia.data.model.Histories
import com.component.xocdia.data.model.Round
import com.component.xocdia.data.model.WinEvent

sealed class XDWidgetAction {
    /**
     * Carries token, appToken and appHost together so setup gets all three in one action.
     */
    data class InitData(
        val token: String,
        val appToken: String,
        val appHost : String,
    ) : XDWidgetAction()

    data object OnUpdateVolume : XDWidgetAction()
    data object WebviewReloaded : XDWidgetAction()
    data class OnSelectBeChip(val beChip: ChipType) : XDWidgetAction()

    data class OnClickBe(val beType: BeType) : XDWidgetAction()

    data class ShowWidgetToast(
        val errorToast: WidgetToast?,
    ) : XDWidgetAction()

    data class UserInfoUpdated(
        val userInfo: UserInfo?,
    ) : XDWidgetAction()

    /**
     * Internal is itself sealed and extends XDWidgetAction, so handlers can match it as one branch
     * or case by case.
     */
    sealed class Internal : XDWidgetAction() {

        data class BeResultUpdated(
            val beAmounts: List<BeAmount>,
        ) : Internal()

        data class NetworkUpdated(
            val status: NetworkStatus,
        ) : Internal()

        data class ErrorUpdated(
            val error: Error?,
        ) : Internal()

        data class RoundUpdated(
            val round: Round?,
        ) : Internal()

        /**
         * NewRound carries no data, unlike RoundUpdated, whose round may be null.
         */
        data object NewRound : Internal()

        data class WinEventUpdated(
            val winEvent: WinEvent,
        ) : Internal()

        data class HistoriesUpdated(
            val histories: Histories?,
        ) : Internal()
    }
}

/*
 * Defines the closed set of actions a baucua widget can receive. Because the hierarchy is sealed,
 * a `when` over BCWidgetAction can cover every case without an else branch. Cases nested under
 * Internal are still BCWidgetAction values, so a handler can match them one by one or as a single
 * Internal group.
 */
package com.component.baucua.presenter.ui.widget

import com.component.baucua.data.model.BeAmount
import com.component.baucua.data.model.BeType
import com.component.baucua.data.model.Histories
import com.component.baucua.data.model.Round
import com.component.baucua.data.model.WinEvent
import com.component.common.data.manager.network.NetworkStatus
import com.component.common.data.model.Error
import com.component.common.data.model.UserInfo
import com.component.common.ui.common.widget.WidgetToast
import com.component.common.ui.setting.ChipType

sealed class BCWidgetAction {

    /**
     * The toast is nullable, and a null value is carried through as is.
     */
    data class ShowWidgetToast(val errorToast: WidgetToast?) : BCWidgetAction()

    data class InitData(val token: String, val appToken: String, val appHost: String) : BCWidgetAction()

    data object OnUpdateVolume : BCWidgetAction()

    data class OnClickBe(val beType: BeType): BCWidgetAction()

    data object WebviewReloaded : BCWidgetAction()

    //user select beChip
    data class OnSelectBeChip(val beChip: ChipType) : BCWidgetAction()

    data class UserInfoUpdated(val userInfo: UserInfo?) : BCWidgetAction()

    /**
     * Any new subclass added here makes every exhaustive `when` over these types fail to compile
     * until it handles the new case.
     */
    sealed class Internal : BCWidgetAction() {

        data class BeResultUpdated(val beAmounts: List<BeAmount>) : Internal()

        data class RoundUpdated(val round: Round?) : Internal()

        data class ErrorUpdated(val error: Error?) : Internal()

        data class NetworkUpdated(val status: NetworkStatus) : Internal()

        data class HistoriesUpdated(val histories: Histories?) : Internal()

        /**
         * As a data object, it has a single instance that carries no payload.
         */
        data object NewRound : Internal()

        data class WinEventUpdated(val winEvent: WinEvent) : Internal()
    }
}

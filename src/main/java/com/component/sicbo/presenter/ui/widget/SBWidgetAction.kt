/*
 * Declares the closed set of actions the sic bo widget handles: initial tokens and host, user taps
 * on a Be type or chip, a volume update, and Internal updates for error, round, win event, Be
 * amounts, histories, network and new round. Because the class is sealed, an exhaustive when must
 * cover every subclass.
 */
package com.component.sicbo.presenter.ui.widget

import com.component.common.data.manager.network.NetworkStatus
import com.component.common.data.model.Error
import com.component.common.data.model.UserInfo
import com.component.common.ui.common.widget.WidgetToast
import com.component.common.ui.setting.ChipType
import com.component.sicbo.data.model.BeAmount
import com.component.sicbo.data.model.BeType
import com.component.sicbo.data.model.Histories
import com.component.sicbo.data.model.Round
import com.component.sicbo.data.model.WinEvent

/**
 * Adding a subclass forces each exhaustive when to handle it.
 */
sealed class SBWidgetAction {

    /** ===== 初始化 ===== */
    data class InitData(
        val token: String,
        val appToken: String,
        val appHost: String,
    ) : SBWidgetAction()

    /** ===== 使用者點擊事件 ===== */
    data class OnClickBe(val beType: BeType) : SBWidgetAction()
    data class OnSelectBeChip(val beChip: ChipType) : SBWidgetAction()

    data object OnUpdateVolume : SBWidgetAction() {
        override fun toString(): String = "OnUpdateVolume"
    }

    /** ===== 內部事件 ===== */
    sealed class Internal : SBWidgetAction() {
        /**
         * The error is nullable, so a null can also be dispatched.
         */
        data class ErrorUpdated(val error: Error?) : Internal()

        data class RoundUpdated(val round: Round?) : Internal()
        data class WinEventUpdated(val winEvent: WinEvent) : Internal()
        data class BeResultUpdated(val beAmounts: List<BeAmount>) : Internal()
        data class HistoriesUpdated(val histories: Histories?) : Internal()
        data class NetworkUpdated(val status: NetworkStatus) : Internal()
        /**
         * Unlike RoundUpdated, NewRound carries no round data.
         */
        data object NewRound : Internal()
    }

    /**
     * This update sits outside Internal, so a branch matching only Internal does not catch it.
     */
    data class UserInfoUpdated(val userInfo: UserInfo?) : SBWidgetAction()

    data class ShowWidgetToast(val errorToast: WidgetToast?) : SBWidgetAction()
    data object WebviewReloaded : SBWidgetAction() {
        override fun toString(): String = "WebviewReloaded"
    }
}

/*
 * Defines the closed set of actions a rongho widget can receive, as one sealed hierarchy.
 * Top-level cases carry setup strings, volume, chip and click events, webview reloads, user info
 * and toasts. A nested sealed group holds updates on rounds, wins, bet results, histories, network
 * and errors.
 */
package com.component.rongho.presenter.widget

import com.component.common.data.manager.network.NetworkStatus
import com.component.common.data.model.Error
import com.component.common.data.model.UserInfo
import com.component.common.ui.common.widget.WidgetToast
import com.component.common.ui.setting.ChipType
import com.component.rongho.data.manager.model.BeAmount
import com.component.rongho.data.manager.model.BeType
import com.component.rongho.data.manager.model.Histories
import com.component.rongho.data.manager.model.Round
import com.component.rongho.data.manager.model.WinEvent

/**
 * Being sealed, a when over these actions can be exhaustive without an else branch, so a new case
 * must be handled by each such when.
 */
sealed class RHWidgetAction {
    data class InitData(
        val token: String,
        val appToken: String,
        val appHost: String
    ) : RHWidgetAction()

    data object OnUpdateVolume : RHWidgetAction()

    data class OnClickBe(val beType: BeType) : RHWidgetAction()

    data class OnSelectBeChip(val beChip: ChipType) : RHWidgetAction()

    data object WebviewReloaded : RHWidgetAction()

    /**
     * userInfo is nullable, so handlers must cover its absence.
     */
    data class UserInfoUpdated(val userInfo: UserInfo?) : RHWidgetAction()

    data class ShowWidgetToast(val errorToast: WidgetToast?) : RHWidgetAction()

    /**
     * Nested sealed subclass: a when can match Internal as a whole or each case separately.
     */
    sealed class Internal : RHWidgetAction() {
        data class RoundUpdated(val round: Round?) : Internal()

        data object NewRound : Internal()

        data class WinEventUpdated(val winEvent: WinEvent) : Internal()

        /**
         * Carries the whole list, which may be empty.
         */
        data class BeResultUpdated(val beAmounts: List<BeAmount>) : Internal()

        data class HistoriesUpdated(val histories: Histories?) : Internal()

        data class NetworkUpdated(val status: NetworkStatus) : Internal()

        data class ErrorUpdated(val error: Error?) : Internal()
    }
}

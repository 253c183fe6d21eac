/*
 * Defines the closed set of actions a widget accepts as one sealed hierarchy, so a when expression
 * used as a value must handle every case; the nested Internal subtype groups data updates.
 */
package com.component.xocdiajp.presenter.ui.widget

import com.component.common.data.manager.network.NetworkStatus
import com.component.common.data.model.Error
import com.component.common.data.model.UserInfo
import com.component.common.ui.common.widget.WidgetToast
import com.component.common.ui.setting.ChipType
import com.component.xocdiajp.data.model.BeAmount
import com.component.xocdiajp.data.model.BeType
import com.component.xocdiajp.data.model.Histories
import com.component.xocdiajp.data.model.Round
import com.component.xocdiajp.data.model.WinEvent

sealed class XDJPWidgetAction{
    data class InitData(val token : String, val appToken : String, val appHost : String): XDJPWidgetAction()
    data class OnSelectBeChip(val beChip: ChipType): XDJPWidgetAction()
    /**
     * Data objects carry no fields, so one instance stands for every occurrence.
     */
    data object OnUpdateVolume : XDJPWidgetAction()
    data object WebviewReloaded : XDJPWidgetAction()
    /**
     * errorToast may be null.
     */
    data class ShowWidgetToast(val errorToast: WidgetToast?): XDJPWidgetAction()
    data class OnClickBe(val beType: BeType) : XDJPWidgetAction()
    /**
     * Internal is sealed too, so it can be matched whole by one is-Internal branch or case by
     * case.
     */
    sealed class Internal: XDJPWidgetAction(){
        data class WinEventUpdated(val winEvent : WinEvent): Internal()
        data class ErrorUpdated(val error: Error?): Internal()
        data class RoundUpdated(val round: Round?): Internal()
        data class HistoriesUpdated(val histories: Histories?): Internal()
        data class NetworkUpdated(val status : NetworkStatus): Internal()
        data class BeResultUpdated(val beAmounts : List<BeAmount>): Internal()
        data object NewRound: Internal()
    }
    /**
     * Declared outside Internal, so an is-Internal branch does not catch this update.
     */
    data class UserInfoUpdated(val userInfo : UserInfo?): XDJPWidgetAction()
}

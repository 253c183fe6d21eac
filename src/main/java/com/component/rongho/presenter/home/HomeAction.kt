/*
 * Lists every event a home-screen presenter can receive, as one closed type a handler can match
 * with an exhaustive when. The direct members are user-driven events such as taps, chip selection,
 * and bottom-sheet or settings changes. Each carries just the values its event needs. The nested
 * Internal group carries updates from data sources: rounds, histories, errors, amounts, chip
 * config, win events and network status.
 */
package com.component.rongho.presenter.home

import com.component.common.data.manager.network.NetworkStatus
import com.component.common.data.model.Error
import com.component.common.data.model.UserInfo
import com.component.common.ui.bottomdetails.model.BottomSheetType
import com.component.common.ui.model.ErrorToast
import com.component.common.ui.model.TypeBottomSheet
import com.component.common.ui.setting.BeChip
import com.component.common.ui.setting.SelectableChip
import com.component.rongho.data.manager.model.BeAmount
import com.component.rongho.data.manager.model.BeHistory
import com.component.rongho.data.manager.model.BeType
import com.component.rongho.data.manager.model.Histories
import com.component.rongho.data.manager.model.Round
import com.component.rongho.data.manager.model.WinEvent

/**
 * Because the interface is sealed, adding a direct subtype makes every exhaustive when over
 * HomeAction fail to compile until the new case is handled.
 */
sealed interface HomeAction {
    data class OnClickBe(val beType: BeType) : HomeAction
    data class UserInfoUpdated(val userInfo: UserInfo?) : HomeAction
    data class ShowErrorToast(val errorToast: ErrorToast) : HomeAction
    data class ShowBottomSheet(val typeBottomSheet: TypeBottomSheet) :
        HomeAction

    data class OnShowExpandSetting(val isExpand: Boolean) : HomeAction
    data class OnSelectBeChip(val beChip: BeChip) : HomeAction

    /**
     * Actions without a payload are data objects, so each is a single instance with generated
     * equality and toString.
     */
    data object OnClickDouble : HomeAction
    data object LoadMoreHistory : HomeAction
    data object BackToMain : HomeAction

    data class OnShowBottomSheetChat(val type: BottomSheetType) : HomeAction

    data class ExpandBottomLayout(val isExpand: Boolean) : HomeAction
    /**
     * Carries the chip list and both slider values together, so they arrive in one event rather
     * than three.
     */
    data class SaveDataBottomSheet(
        val listConfigChip: List<SelectableChip>, val currentVoice: Float,
        val currentEffect: Float
    ) : HomeAction

    data object OnClickBeAgain : HomeAction
    data object RemoveDialogError : HomeAction
    data object OnReloadWebView : HomeAction

    data object OnVolumeClick : HomeAction

    /**
     * Internal is not sealed, so an exhaustive when over HomeAction covers it with one Internal
     * branch, and code elsewhere can add further implementations of it.
     */
    interface Internal : HomeAction {
        data class RoundUpdated(val round: Round?) : Internal
        data class HistoriesUpdated(val histories: Histories?) : Internal
        data class BeHistoriesUpdated(val beHistories: BeHistory?) : Internal
        data class ErrorUpdated(val error: Error?) : Internal
        data class BeResultUpdated(val beAmounts: List<BeAmount>) : Internal
        data class LastUserBeAmountsUpdated(val beAmounts: List<BeAmount>) : Internal
        data class ListChipConfigUpdated(val listConfigChip: List<SelectableChip>) : Internal

        data class WinEventUpdated(val winEvent: WinEvent) : Internal

        data class NetworkUpdated(val status: NetworkStatus) : Internal
        data object FinishRound : Internal
        data object NewRound : Internal
    }
}

/*
 * Declares every action the home screen can receive as one closed hierarchy. The top-level cases
 * carry user-triggered events: choosing a BeChip, button presses, showing or expanding bottom
 * layouts and sheets, and saving sheet settings. The nested Internal group carries state updates
 * such as rounds, histories, win events, errors and network status.
 */
package com.component.baccarat.presenter.home

import com.component.baccarat.data.model.BeHistory
import com.component.baccarat.data.model.BeType
import com.component.baccarat.data.model.Histories
import com.component.baccarat.data.model.Round
import com.component.baccarat.data.model.WinEvent
import com.component.baccarat.presenter.home.model.BeAmount
import com.component.common.data.manager.network.NetworkStatus
import com.component.common.data.model.Error
import com.component.common.data.model.UserInfo
import com.component.common.ui.bottomdetails.model.BottomSheetType
import com.component.common.ui.model.ErrorToast
import com.component.common.ui.model.TypeBottomSheet
import com.component.common.ui.setting.BeChip
import com.component.common.ui.setting.SelectableChip

/**
 * Because it is sealed, an exhaustive when over HomeAction stops compiling until any newly added
 * subtype is handled.
 */
sealed interface HomeAction {
    data class ShowErrorToast(val errorToast: ErrorToast) : HomeAction
    /**
     * Payload-free cases are data objects, so every dispatch is the same singleton instance and
     * compares equal.
     */
    data object LoadMoreHistory : HomeAction
    data class OnSelectBeChip(val beChip: BeChip) : HomeAction
    data object OnClickBeAgain : HomeAction
    data object OnClickDouble : HomeAction
    data object OnReloadWebView : HomeAction
    data class OnClickBe(val beType: BeType) : HomeAction
    data class ExpandBottomLayout(val isExpand: Boolean) : HomeAction
    data class OnShowBottomSheetChat(val type: BottomSheetType) : HomeAction
    data class ShowBottomSheet(val typeBottomSheet: TypeBottomSheet) : HomeAction
    data class OnShowExpandSetting(val isExpand: Boolean) : HomeAction
    /**
     * Chip list and both float levels travel in one action, so they are saved together rather than
     * piecemeal.
     */
    data class SaveDataBottomSheet(
        val listConfigChip: List<SelectableChip>,
        val currentVoice: Float,
        val currentEffect: Float
    ) : HomeAction

    data object BackToMain : HomeAction
    data object RemoveDialogError : HomeAction
    data object OnVolumeClick : HomeAction
    /**
     * userInfo is nullable, so handlers must also cover the no-user case.
     */
    data class UserInfoUpdated(val userInfo: UserInfo?) : HomeAction
    /**
     * Internal subtypes are still HomeActions and share the same dispatch path; matching on
     * Internal lets a handler treat them as one group.
     */
    sealed interface Internal : HomeAction {
        data class BeHistoriesUpdated(val beHistories: BeHistory?) :
            Internal

        data class RoundUpdated(val round: Round?) : Internal
        /**
         * Unlike the neighbouring updates, winEvent is non-null, so no absent case reaches the
         * handler.
         */
        data class WinEventUpdated(val winEvent: WinEvent) : Internal
        data class ListChipConfigUpdated(val listConfigChip: List<SelectableChip>) : Internal
        data class BeResultUpdated(val beAmounts: List<BeAmount>) : Internal
        data class ErrorUpdated(val error: Error?) : Internal
        data class NetworkUpdated(val status: NetworkStatus) : Internal
        data class HistoriesUpdated(val histories: Histories?) : Internal
        data object NewRound : Internal
        data object FinishRound : Internal
        /**
         * Shares its List<BeAmount> payload type with BeResultUpdated, so handlers can tell the
         * two apart only by subtype.
         */
        data class LastUserBeAmountsUpdated(val beAmounts: List<BeAmount>) : Internal
    }

}

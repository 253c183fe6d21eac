/*
 * A closed set of message types, each either carrying a payload (an error, network status, round,
 * chip configuration, histories, bet amounts, user info, audio levels or a sheet type) or carrying
 * nothing as a singleton. Because both the outer interface and its nested group are sealed, a
 * `when` over them can be checked as exhaustive by the compiler.
 */
package com.component.xocdiajp.presenter.ui.home

import com.component.common.data.manager.network.NetworkStatus
import com.component.common.data.model.Error
import com.component.common.data.model.UserInfo
import com.component.common.ui.bottomdetails.model.BottomSheetType
import com.component.common.ui.model.ErrorToast
import com.component.common.ui.model.TypeBottomSheet
import com.component.common.ui.setting.BeChip
import com.component.common.ui.setting.SelectableChip
import com.component.xocdiajp.data.model.BeAmount
import com.component.xocdiajp.data.model.BeHistory
import com.component.xocdiajp.data.model.BeJackpotHistory
import com.component.xocdiajp.data.model.BeType
import com.component.xocdiajp.data.model.Histories
import com.component.xocdiajp.data.model.Round
import com.component.xocdiajp.data.model.WinEvent

/**
 * Sealed, so adding a new member makes every exhaustive `when` over this type fail to compile
 * until the new case is handled.
 */
sealed interface HomeAction {
    /**
     * Members here are still HomeAction values, so a handler can match them all with one `is
     * Internal` branch or match each one on its own.
     */
    sealed interface Internal : HomeAction {
        /**
         * The payload is nullable, so a handler must accept null as a valid value here, as with
         * the round and history updates below.
         */
        data class ErrorUpdated(val error: Error?) : Internal
        data class NetworkUpdated(val status: NetworkStatus) : Internal
        data class RoundUpdated(val round: Round?) : Internal
        data class ListChipConfigUpdated(val listConfigChip: List<SelectableChip>) : Internal
        data class WinEventUpdated(val winEvent: WinEvent) : Internal
        data class HistoriesUpdated(val histories: Histories?) : Internal
        data class BeHistoriesUpdated(val beHistories: BeHistory?) : Internal
        data class BeHistoriesJackpotUpdated(val beHistories: BeJackpotHistory?) : Internal
        data class LastUserBeAmountsUpdated(val beAmounts: List<BeAmount>) : Internal
        data class BeResultUpdated(val beAmounts: List<BeAmount>) : Internal
        /**
         * A data object is a single instance with generated equality and toString, so both `==`
         * and `is` match it.
         */
        data object NewRound : Internal
        data class FinishRound(val isWinningJackpot: Boolean) : Internal
    }

    data class UserInfoUpdated(val userInfo: UserInfo?) : HomeAction
    data class ExpandBottomLayout(val isExpand: Boolean) : HomeAction
    data class OnShowBottomSheetChat(val type: BottomSheetType) : HomeAction
    data class OnClickBe(val beType: BeType) : HomeAction
    data class OnSelectBeChip(val beChip: BeChip) : HomeAction
    data class OnShowExpandSetting(val isExpand: Boolean) : HomeAction
    data object LoadMoreHistory : HomeAction
    data object LoadMoreJackpotHistory : HomeAction
    data object OnClickDouble : HomeAction
    data object OnClickBeAgain : HomeAction
    data object RemoveDialogError : HomeAction
    data class ShowErrorToast(val errorToast: ErrorToast) : HomeAction
    /**
     * The chip list and both levels travel in one action, so a handler receives them together in a
     * single update.
     */
    data class SaveDataBottomSheet(
        val listConfigChip: List<SelectableChip>,
        val currentVoice: Float,
        val currentEffect: Float
    ) : HomeAction
    data object OnReloadWebView : HomeAction
    data object OnVolumeClick : HomeAction
    data class ShowBottomSheet(
        val typeBottomSheet: TypeBottomSheet
    ) : HomeAction

    data object BackToMain : HomeAction
}

/*
 * Declares the closed set of actions a home screen's handler can receive. These cover taps and
 * toggles, bottom-sheet and settings changes, and a nested Internal group that carries data
 * updates such as rounds, histories, errors, network status and win events. Because both
 * interfaces are sealed, the compiler can check that a when over HomeAction is exhaustive, so
 * adding a member forces every such when to handle it.
 */
package com.component.xocdia.presenter.ui.home

import com.component.common.data.manager.network.NetworkStatus
import com.component.common.data.model.UserInfo
import com.component.common.ui.bottomdetails.model.BottomSheetType
import com.component.common.ui.model.ErrorToast
import com.component.common.ui.model.TypeBottomSheet
import com.component.common.ui.setting.BeChip
import com.component.common.ui.setting.SelectableChip
import com.component.common.data.model.Error
import com.component.xocdia.data.model.BeAmount
import com.component.xocdia.data.model.BeHistory
import com.component.xocdia.data.model.BeType
import com.component.xocdia.data.model.Histories
import com.component.xocdia.data.model.Round
import com.component.xocdia.data.model.WinEvent

sealed interface HomeAction {

    data object RemoveDialogError: HomeAction
    data object OnVolumeClick: HomeAction
    data object OnReloadWebView: HomeAction
    data object OnClickDouble: HomeAction
    data class ShowErrorToast(val errorToast: ErrorToast): HomeAction
    data class ShowBottomSheet(val typeBottomSheet: TypeBottomSheet): HomeAction
    data object OnClickBeAgain: HomeAction
    data class OnClickBe(val beType: BeType): HomeAction
    data class OnSelectBeChip(val beChip: BeChip): HomeAction
    data object LoadMoreHistory: HomeAction

    data class OnShowBottomSheetChat(val type: BottomSheetType): HomeAction

    data object BackToMain: HomeAction

    data class ExpandBottomLayout(val isExpand: Boolean): HomeAction

    data class OnShowExpandSetting(val isExpand: Boolean): HomeAction

    /**
     * Bundles the chip list with the voice and effect levels, so all three settings arrive in a
     * single action.
     */
    data class SaveDataBottomSheet(
        val listConfigChip: List<SelectableChip>,
        val currentVoice: Float,
        val currentEffect: Float
    ) : HomeAction

    /**
     * The user info is nullable, so a handler must cover null as well as a present value.
     */
    data class UserInfoUpdated(val userInfo: UserInfo?) : HomeAction


    /**
     * Members here are also HomeActions, so one handler takes both groups, while a single is check
     * can still pick out this group.
     */
    sealed interface Internal : HomeAction {

        /**
         * This and the next three updates take nullable payloads, so a null must be handled as a
         * normal update.
         */
        data class ErrorUpdated(val error: Error?) : Internal

        data class HistoriesUpdated(val histories: Histories?) : Internal

        data class RoundUpdated(val round: Round?) : Internal

        data class BeHistoriesUpdated(val beHistories: BeHistory?) : Internal

        data class NetworkUpdated(val status: NetworkStatus) : Internal

        data class BeResultUpdated(val beAmounts: List<BeAmount>) : Internal

        data class LastUserBeAmountsUpdated(val beAmounts: List<BeAmount>) : Internal

        data object NewRound : Internal

        data object FinishRound: Internal

        data class WinEventUpdated(val winEvent: WinEvent): Internal

        data class ListChipConfigUpdated(val listConfigChip: List<SelectableChip>) : Internal
    }
}

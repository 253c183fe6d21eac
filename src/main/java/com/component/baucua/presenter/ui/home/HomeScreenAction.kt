/*
 * Gathers every input the home screen handles into one sealed hierarchy, so the compiler can check
 * that a `when` over HomeScreenAction covers every case. Top-level cases are taps, toggles and
 * settings changes, each carrying only the value it needs. The nested Internal branch holds data
 * updates such as round, error, network, history and win-event changes, and one handler can take
 * both kinds.
 */
package com.component.baucua.presenter.ui.home

import com.component.baucua.data.model.BeAmount
import com.component.baucua.data.model.BeHistory
import com.component.baucua.data.model.BeType
import com.component.baucua.data.model.Histories
import com.component.baucua.data.model.Round
import com.component.baucua.data.model.WinEvent
import com.component.common.data.manager.network.NetworkStatus
import com.component.common.data.model.Error
import com.component.common.data.model.UserInfo
import com.component.common.ui.bottomdetails.model.BottomSheetType
import com.component.common.ui.model.ErrorToast
import com.component.common.ui.model.TypeBottomSheet
import com.component.common.ui.setting.BeChip
import com.component.common.ui.setting.SelectableChip

sealed class HomeScreenAction {
    data class OnSelectBeChip(val beChip: BeChip) : HomeScreenAction()
    data class ShowErrorToast(val errorToast: ErrorToast) : HomeScreenAction()
    data class OnShowBottomSheetChat(val type: BottomSheetType) : HomeScreenAction()
    data class OnClickBe(val beType: BeType) : HomeScreenAction()
    data class OnShowExpandSetting(val isExpand: Boolean) : HomeScreenAction()
    data class ShowBottomSheet(val typeBottomSheet: TypeBottomSheet) : HomeScreenAction()
    data class ExpandBottomLayout(val isExpand: Boolean) : HomeScreenAction()
    /**
     * Carries the chip list and the voice and effect levels in one action, so all three values
     * arrive together.
     */
    data class SaveDataBottomSheet(
        val listConfigChip: List<SelectableChip>,
        val currentVoice: Float,
        val currentEffect: Float
    ) : HomeScreenAction()

    /**
     * Cases with no payload are data objects: each has a single instance and a readable toString.
     */
    data object OnClickBeAgain : HomeScreenAction()
    data object OnClickDouble : HomeScreenAction()
    data object LoadMoreHistory : HomeScreenAction()
    data object OnVolumeClick : HomeScreenAction()
    data object WebviewReloaded : HomeScreenAction()
    data object RemoveDialogError : HomeScreenAction()
    data object BackToMain : HomeScreenAction()
    /**
     * Sits outside Internal even though its name reads like an update, and its userInfo may be
     * null.
     */
    data class UserInfoUpdated(val userInfo: UserInfo?) : HomeScreenAction()
    /**
     * Internal is sealed as well, so a `when` over Internal alone can cover all eleven of its
     * cases.
     */
    sealed class Internal : HomeScreenAction() {
        /**
         * Some payloads here may be null, so handlers must decide what a null round, error,
         * histories or beHistories means.
         */
        data class RoundUpdated(val round: Round?) : Internal()
        data class ErrorUpdated(val error: Error?) : Internal()
        data class LastUserBeAmountsUpdated(val beAmounts: List<BeAmount>) : Internal()
        data class NetworkUpdated(val status: NetworkStatus): Internal()
        data class HistoriesUpdated(val histories: Histories?) : Internal()
        data class ListChipConfigUpdated(val listConfigChip: List<SelectableChip>) : Internal()
        data class BeResultUpdated(val beAmounts: List<BeAmount>) : Internal()
        data class BeHistoriesUpdated(val beHistories: BeHistory?) : Internal()
        data class WinEventUpdated(val winEvent: WinEvent) : Internal()
        data object FinishRound: Internal()
        data object NewRound: Internal()
    }
}

/*
 * Defines the closed set of actions for the home screen as a sealed hierarchy, so a `when` over
 * HomeAction can be exhaustive and the compiler flags a missing branch whenever a case is added.
 * Cases nested under Internal carry updated data such as network status, rounds, histories and
 * results, while the top-level cases carry clicks and UI requests.
 */
package com.component.taixiujp.presenter.home

import com.component.common.data.manager.network.NetworkStatus
import com.component.common.data.model.Error
import com.component.common.data.model.UserInfo
import com.component.common.ui.bottomdetails.model.BottomSheetType
import com.component.common.ui.model.ErrorToast
import com.component.common.ui.model.TypeBottomSheet
import com.component.common.ui.setting.BeChip
import com.component.common.ui.setting.SelectableChip
import com.component.taixiujp.data.model.BeType
import com.component.taixiujp.data.model.WinEvent

sealed interface HomeAction {

    data object BackToMain : HomeAction
    /**
     * Nesting these under Internal lets a handler match them all as one group, apart from the
     * top-level cases.
     */
    sealed interface Internal : HomeAction {
        data class NetworkUpdated(val status: NetworkStatus): Internal
        data class WinEventUpdated(val winEvent: WinEvent): Internal
        data object NewRound : Internal
        data class ListChipConfigUpdated(val listConfigChip: List<SelectableChip>): Internal
        /**
         * The payload is nullable, so any handler must accept null as well as a value; the same
         * holds for the next three cases and ErrorUpdated.
         */
        data class HistoriesUpdated(val histories: com.component.taixiujp.data.model.Histories?): Internal
        data class BeHistoriesUpdated(val beHistories: com.component.taixiujp.data.model.BeHistory?): Internal
        data class BeHistoriesJackpotUpdated(val beHistories: com.component.taixiujp.data.model.BeJackpotHistory?): Internal
        data class RoundUpdated(val round: com.component.taixiujp.data.model.Round?): Internal
        data class LastUserBeAmountsUpdated(val beAmounts: List<com.component.taixiujp.data.model.BeAmount>): Internal
        /**
         * This has the same payload type as LastUserBeAmountsUpdated, so only the case class tells
         * the two apart.
         */
        data class BeResultUpdated(val beAmounts: List<com.component.taixiujp.data.model.BeAmount>): Internal
        data class ErrorUpdated(val error: Error?): Internal
        data class FinishRound(val isWinJackpot: Boolean): Internal
    }
    /**
     * This update sits outside Internal, so a match on Internal does not catch it.
     */
    data class UserInfoUpdated(val userInfo: UserInfo?) : HomeAction
    data object OnClickDouble : HomeAction
    data object OnClickBeAgain : HomeAction

    data class OnClickBe(val beType: BeType) : HomeAction
    data class ShowErrorToast(val errorToast: ErrorToast) : HomeAction
    /**
     * The chip list and both Float levels arrive together in one action.
     */
    data class SaveDataBottomSheet(
        val listConfigChip: List<SelectableChip>,
        val currentVoice: Float,
        val currentEffect: Float
    ) : HomeAction

    data object RemoveDialogError : HomeAction

    data class OnSelectBeChip(val beChip: BeChip) : HomeAction

    /**
     * As data objects, these carry no payload and each has a single instance.
     */
    data object LoadMoreHistory : HomeAction
    data object LoadMoreJackpotHistory : HomeAction

    data class OnShowExpandSetting(val isExpand: Boolean) : HomeAction

    data class ExpandBottomLayout(val isExpand: Boolean) : HomeAction

    data object OnVolumeClick : HomeAction

    data class ShowBottomSheet(val typeBottomSheet: TypeBottomSheet) : HomeAction

    data class OnShowBottomSheetChat(val type: BottomSheetType) : HomeAction

    data object OnReloadWebView : HomeAction
}

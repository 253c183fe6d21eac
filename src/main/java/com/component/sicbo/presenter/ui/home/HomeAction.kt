/*
 * Defines the closed set of action values for the sicbo home screen, each either a data class
 * carrying its payload or a data object carrying none. Because the hierarchy is sealed, a `when`
 * expression over HomeAction or Internal can be exhaustive without an else branch, so a new
 * subtype must be handled there. Internal groups eleven update actions apart from the top-level
 * ones, so code can match on that group as a whole.
 */
package com.component.sicbo.presenter.ui.home

import com.component.common.data.manager.network.NetworkStatus
import com.component.common.data.model.UserInfo
import com.component.common.ui.bottomdetails.model.BottomSheetType
import com.component.common.ui.model.ErrorToast
import com.component.common.ui.model.TypeBottomSheet
import com.component.common.ui.setting.BeChip
import com.component.common.ui.setting.SelectableChip
import com.component.sicbo.data.model.BeAmount
import com.component.sicbo.data.model.BeHistory
import com.component.sicbo.data.model.BeType
import com.component.sicbo.data.model.Histories
import com.component.sicbo.data.model.Round
import com.component.sicbo.data.model.WinEvent

sealed interface HomeAction {

    sealed interface Internal : HomeAction {
        data class NetworkUpdated(val status: NetworkStatus) : Internal
        data class RoundUpdated(val round: Round?) : Internal
        data class LastUserBeAmountsUpdated(val beAmounts: List<BeAmount>) : Internal
        data class BeResultUpdated(val beAmounts: List<BeAmount>) : Internal
        data class HistoriesUpdated(val histories: Histories?) : Internal
        data class BeHistoriesUpdated(val beHistories: BeHistory?) : Internal
        /**
         * The fully qualified name keeps this from resolving to Kotlin's auto-imported `Error`;
         * the value may also be null.
         */
        data class ErrorUpdated(val error: com.component.common.data.model.Error?) : Internal
        data class WinEventUpdated(val winEvent: WinEvent) : Internal
        /**
         * Data objects have value-style equality and a toString that prints the name, with no
         * fields to compare.
         */
        data object NewRound : Internal
        data object FinishRound : Internal
        data class ListChipConfigUpdated(val listConfigChip: List<SelectableChip>) : Internal
    }

    /**
     * Unlike the other update actions, this sits outside Internal, so an `is HomeAction.Internal`
     * branch will not catch it.
     */
    data class UserInfoUpdated(val userInfo: UserInfo?) : HomeAction

    data object OnReloadWebView : HomeAction

    data class ExpandBottomLayout(val isExpand: Boolean) : HomeAction

    data object OnVolumeClick : HomeAction

    data class OnSelectBeChip(val beChip: BeChip) : HomeAction

    data class OnShowExpandSetting(val isExpand: Boolean) : HomeAction

    data class OnShowBottomSheetChat(val type: BottomSheetType) : HomeAction

    data object OnClickDouble : HomeAction

    /**
     * The chip list and both Float values travel in one action, so a handler receives them
     * together.
     */
    data class SaveDataBottomSheet(
        val listConfigChip: List<SelectableChip>,
        val currentVoice: Float,
        val currentEffect: Float,
    ) : HomeAction

    data class OnClickBe(val beType: BeType) : HomeAction

    data object OnClickBeAgain : HomeAction

    data object LoadMoreHistory : HomeAction

    data class ShowErrorToast(val errorToast: ErrorToast) : HomeAction

    data class ShowBottomSheet(val typeBottomSheet: TypeBottomSheet) : HomeAction

    data object RemoveDialogError : HomeAction

    data object BackToMain : HomeAction
}

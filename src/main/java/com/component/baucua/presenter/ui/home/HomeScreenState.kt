/*
 * Holds one immutable snapshot of the home screen: session identity, round and timer values,
 * wallet amounts, results and history, audio levels, chip lists, and which dialog, toast or bottom
 * sheet is showing. Every field has a default, so HomeScreenState() is a usable starting state,
 * and because all fields are val, any change means building a new instance, usually with copy.
 */
package com.component.baucua.presenter.ui.home

import com.component.baucua.data.model.BeHistory
import com.component.baucua.data.model.BeType
import com.component.baucua.data.model.Multiplier
import com.component.baucua.presenter.ui.home.model.BeDetail
import com.component.common.data.manager.network.NetworkStatus
import com.component.common.data.model.RoundState
import com.component.common.ui.bottomdetails.model.BottomSheetType
import com.component.common.ui.common.DialogError
import com.component.common.ui.model.ErrorToast
import com.component.common.ui.model.TypeBottomSheet
import com.component.common.ui.setting.BeChip
import com.component.common.ui.setting.SelectableChip

/**
 * As a data class, equality compares every field, and lists compare element by element, so a copy
 * with unchanged values equals the old state. typeShowBottomSheet and bottomSheetType both
 * describe a bottom sheet, and nothing here links them, so each must be set on its own.
 */
data class HomeScreenState(
    val userId: String? = null,
    val liveStreamHost: String = "",
    val dialogError: DialogError = DialogError.None,
    val isShowWinning: Boolean = false,
    val isVolumeOn: Boolean = false,
    val isLastBetEnabled: Boolean = false,
    val isDoubleEnabled: Boolean = false,
    val viewerCount: Int = 0,
    val timeLeft: Int = 0,
    val networkStatus: NetworkStatus = NetworkStatus.Unknown,
    val isExpandSetting: Boolean = false,
    val multiplier: List<Multiplier> = listOf(),
    val balance: Long = 0,
    val totalBe: Long = 0,
    val isHistoryLoadingMore: Boolean = false,
    val isBeHistoryVisible: Boolean = false,
    val winningAmount: Long = 0,
    val roundId: String? = null,
    val dealer: String? = null,
    val token: String? = null,
    val isOverriding: Boolean = false,
    val roundState: RoundState? = null,
    val errorToast: ErrorToast? = null,
    val resultList: List<BeType> = listOf(),
    val beDetailList: List<BeDetail> = BeDetail.ALL_BE_DETAIL,
    val beHistories: BeHistory? = null,
    val typeShowBottomSheet: TypeBottomSheet = TypeBottomSheet.NONE,
    val listConfigChip: List<SelectableChip> = listOf(),
    val listBeChip: List<BeChip> = listOf(),
    val currentVoice: Float = 0f,
    val currentEffect: Float = 0f,
    val isExpandBottomLayout: Boolean = false,
    val bottomSheetType: BottomSheetType = BottomSheetType.None
)

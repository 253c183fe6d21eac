/*
 * Holds the home screen's state as one immutable value, grouping user and round identity,
 * countdown, balance and winnings, audio levels, loading and expand flags, error display, bottom
 * sheet choice and chip lists.
 */
package com.component.baccarat.presenter.home

import com.component.baccarat.data.model.BaccaratRound
import com.component.baccarat.data.model.BeHistory
import com.component.baccarat.presenter.home.model.BeDetail
import com.component.common.data.manager.network.NetworkStatus
import com.component.common.data.model.RoundState
import com.component.common.ui.bottomdetails.model.BottomSheetType
import com.component.common.ui.common.DialogError
import com.component.common.ui.model.ErrorToast
import com.component.common.ui.model.TypeBottomSheet
import com.component.common.ui.setting.BeChip
import com.component.common.ui.setting.SelectableChip

/**
 * Every property has a default, so HomeState() with no arguments is a complete starting state:
 * null ids and round data, zero amounts, false flags, empty strings and lists, None or NONE for
 * error and sheet kinds, and BeDetail.ALL_BE_DETAIL as the only non-empty list. Being a data
 * class, copy replaces the named fields and keeps the rest, and equality compares every field.
 */
data class HomeState(
    val userId: String? = null,
    val dialogError: DialogError = DialogError.None,
    val errorToast: ErrorToast? = null,
    val roundId: String? = null,
    val dealer: String? = null,
    val totalBe: Long = 0,
    val liveStreamHost: String = "",
    val networkStatus: NetworkStatus = NetworkStatus.Unknown,
    val isShowWinning: Boolean = false,
    val winningAmount: Long = 0L,
    val viewerCount: Int = 0,
    val roundState: RoundState? = null,
    val result: BaccaratRound? = null,
    val isHistoryLoadingMore: Boolean = false,
    val timeLeft: Int = 0,
    val webviewReload: Boolean = false,
    val currentVoice: Float = 0F,
    val currentEffect: Float = 0F,
    val isVolumeOn: Boolean = false,
    val isHistoryLoading: Boolean = false,
    val isExpandSetting: Boolean = false,
    val balance: Long = 0,
    val isBeAgainEnable: Boolean = false,
    val userUUID: String = "",
    val isDoubleEnable: Boolean = false,
    val beHistories: BeHistory? = null,
    val beDetailList: List<BeDetail> = BeDetail.ALL_BE_DETAIL,
    val listConfigChip: List<SelectableChip> = emptyList(),
    val isExpandBottomLayout: Boolean = false,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val typeShowBottomSheet: TypeBottomSheet = TypeBottomSheet.NONE,
    val listBeChip: List<BeChip> = emptyList()
)

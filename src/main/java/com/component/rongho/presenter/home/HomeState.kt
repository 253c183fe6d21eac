/*
 * Holds the home screen's whole state as one immutable value. Every property has a default, so a
 * bare constructor call gives the initial state. Because it is a data class, an update is a copy
 * with only the changed fields set, and equality compares every property.
 */
package com.component.rongho.presenter.home

import com.component.common.data.manager.network.NetworkStatus
import com.component.common.data.model.RoundState
import com.component.common.ui.bottomdetails.model.BottomSheetType
import com.component.common.ui.common.DialogError
import com.component.common.ui.model.ErrorToast
import com.component.common.ui.model.TypeBottomSheet
import com.component.common.ui.setting.BeChip
import com.component.common.ui.setting.SelectableChip
import com.component.rongho.data.manager.model.BeHistory
import com.component.rongho.data.manager.model.RHRound
import com.component.rongho.presenter.home.model.BeDetail

/**
 * Optional values such as userId, roundId, dealer, roundState, result, errorToast and beHistories
 * start as null. Counters and amounts start at zero, flags at false, and dialogError and
 * networkStatus at their None and Unknown cases. beDetailList starts as BeDetail.ALL_BE_DETAIL
 * rather than empty, while both chip lists start empty.
 */
data class HomeState(
    val userId: String? = null,
    val liveStreamHost: String = "",
    val dialogError: DialogError = DialogError.None,
    val errorToast: ErrorToast? = null,
    val roundId: String? = null,
    val dealer: String? = null,
    val totalBe: Long = 0L,
    val isShowWinning: Boolean = false,
    val winningAmount: Long = 0L,
    val viewerCount: Int = 0,
    val roundState: RoundState? = null,
    val result: RHRound? = null,
    val networkStatus: NetworkStatus = NetworkStatus.Unknown,
    val isHistoryLoadingMore: Boolean = false,
    val timeLeft: Int = 0,
    val webviewReload: Boolean = false,
    val currentVoice: Float = 0f,
    val currentEffect: Float = 0f,
    val isVolumeOn: Boolean = false,
    val isHistoryLoading: Boolean = false,
    val isExpandSetting: Boolean = false,
    val balance: Long = 0L,
    val isBeAgainEnable: Boolean = false,
    val userUUID: String = "",
    val isDoubleEnable: Boolean = false,
    val beHistories: BeHistory? = null,
    val beDetailList: List<BeDetail> = BeDetail.ALL_BE_DETAIL,
    val listConfigChip: List<SelectableChip> = listOf(),
    val isExpandBottomLayout: Boolean = false,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val typeShowBottomSheet: TypeBottomSheet = TypeBottomSheet.NONE,
    val listBeChip: List<BeChip> = listOf()
)

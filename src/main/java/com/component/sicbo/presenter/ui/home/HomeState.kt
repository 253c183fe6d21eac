/*
 * Holds the home screen's state as one immutable value covering the user, stream, round, results,
 * history loading, sound settings, balance, bet options, chips and bottom sheet; being a data
 * class, it gets copy() for deriving changed states and value-based equality.
 */
package com.component.sicbo.presenter.ui.home

import com.component.common.data.manager.network.NetworkStatus
import com.component.common.data.model.RoundState
import com.component.common.ui.bottomdetails.model.BottomSheetType
import com.component.common.ui.common.DialogError
import com.component.common.ui.model.ErrorToast
import com.component.common.ui.model.TypeBottomSheet
import com.component.common.ui.setting.BeChip
import com.component.common.ui.setting.SelectableChip
import com.component.sicbo.data.model.BeHistory
import com.component.sicbo.data.model.Multiplier
import com.component.sicbo.data.model.TableBets
import com.component.sicbo.presenter.ui.model.BeDetail

/**
 * Every property has a default, so HomeState() is a full starting state: nullable fields start
 * null, numbers at zero, flags false, lists empty except beDetailList, which starts as
 * BeDetail.ALL_BE_DETAIL, and the dialog, network and bottom sheet fields start at their None,
 * Unknown or NONE values.
 */
data class HomeState(
    val userId: String? = null,
    val liveStreamHost: String = "",
    val dialogError: DialogError = DialogError.None,
    val errorToast: ErrorToast? = null,
    val roundId: String? = null,
    val dealer: String? = null,
    val totalBe: Long = 0,
    val multiplier: List<Multiplier> = emptyList(),
    val isShowWinning: Boolean = false,
    val networkStatus: NetworkStatus = NetworkStatus.Unknown,
    val winningAmount: TableBets? = null,
    val viewerCount: Int = 0,
    val roundState: RoundState? = null,
    val result: List<Int>? = null,
    val isHistoryLoadingMore: Boolean = false,
    val isHistoryLoading: Boolean = false,
    val timeLeft: Int = 0,
    val webviewReload: Boolean = false,
    val currentVoice: Float = 0f,
    val currentEffect: Float = 0f,
    val isVolumeOn: Boolean = false,
    val isExpandSetting: Boolean = false,
    val balance: Long = 0L,
    val isBeAgainEnable: Boolean = false,
    val userUUID: String = "",
    val isDoubleEnable: Boolean = false,
    val beHistories: BeHistory? = null,
    val beDetailList: List<BeDetail> = BeDetail.ALL_BE_DETAIL,
    val listConfigChip: List<SelectableChip> = emptyList(),
    val isExpandBottomLayout: Boolean = false,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val typeShowBottomSheet: TypeBottomSheet = TypeBottomSheet.NONE,
    val listBeChip : List<BeChip> = emptyList(),
)

/*
 * Holds one snapshot of screen values as a data class in which every property has a default, so
 * HomeState() alone gives a complete starting state. Every property is a val, so changes go
 * through copy(...) with the changed fields, which makes a new instance and leaves the old one as
 * it was.
 */
package com.component.xocdia.presenter.ui.home

import com.component.common.data.manager.network.NetworkStatus
import com.component.common.data.model.RoundState
import com.component.common.ui.bottomdetails.model.BottomSheetType
import com.component.common.ui.common.DialogError
import com.component.common.ui.model.ErrorToast
import com.component.common.ui.model.TypeBottomSheet
import com.component.common.ui.setting.BeChip
import com.component.common.ui.setting.SelectableChip
import com.component.xocdia.data.model.BeHistory
import com.component.xocdia.data.model.BeType
import com.component.xocdia.data.model.Multiplier
import com.component.xocdia.presenter.ui.home.fixed_view.model.BeDetail

/**
 * Data class equality compares every constructor property, so a copy that changes nothing equals
 * the original. Nullable fields such as roundId, result and beHistories stay null, and numeric
 * fields stay zero, until a copy sets them. beDetailList starts from BeDetail.ALL_BE_DETAIL rather
 * than an empty list.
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
    val winningAmount: Long = 0L,
    val viewerCount: Int = 0,
    val roundState: RoundState? = null,
    val result: BeType? = null,
    val isHistoryLoadingMore: Boolean = false,
    val isHistoryLoading: Boolean = false,
    val timeLeft: Int = 0,
    val webviewReload: Boolean = false,
    val currentVoice: Float = 0f,
    val currentEffect: Float = 0f,
    val networkStatus: NetworkStatus = NetworkStatus.Unknown,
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
    val listBeChip:List<BeChip> = emptyList()
)

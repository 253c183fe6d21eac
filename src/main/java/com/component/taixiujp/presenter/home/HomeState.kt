/*
 * Holds the whole home screen state in one immutable value, covering session and user data, the
 * current round and its result, jackpot figures, balance and bet flags, paged history loading,
 * volume and effect levels, and bottom sheet display. Each property has a default, so a fresh
 * state has empty strings, zero numbers, false flags, null for optional values, DialogError.None,
 * NetworkStatus.Unknown and BottomSheetType.None. The one exception is beDetailList, which starts
 * filled from BeDetail.ALL_BE_DETAIL.
 */
package com.component.taixiujp.presenter.home

import com.component.common.data.manager.network.NetworkStatus
import com.component.common.data.model.RoundState
import com.component.common.ui.bottomdetails.model.BottomSheetType
import com.component.common.ui.common.DialogError
import com.component.common.ui.model.ErrorToast
import com.component.common.ui.model.TypeBottomSheet
import com.component.common.ui.setting.BeChip
import com.component.common.ui.setting.SelectableChip
import com.component.taixiujp.data.model.BeHistory
import com.component.taixiujp.data.model.BeJackpotHistory
import com.component.taixiujp.data.model.TableBets
import com.component.taixiujp.presenter.home.model.BeDetail

/**
 * Changes are made with copy(...), which keeps every field that is not named. Because this is a
 * data class, equals compares all fields, so two states with the same values are equal.
 */
data class HomeState(
    val liveStreamHost: String = "",
    val userId: String? = null,
    val dialogError: DialogError = DialogError.None,
    val errorToast: ErrorToast? = null,
    val roundId : String? = null,
    val dealer : String? = null,
    val jackpot: Pair<Int, Int>? = null,
    val jackpotAmount: String? = null,
    val totalBe: Long = 0,
    val isShowWinning: Boolean = false,
    val networkStatus: NetworkStatus = NetworkStatus.Unknown,
    val winningAmount: TableBets? = null,
    val viewerCount:  Int = 0,
    val roundState : RoundState? = null,
    val result: List<Int>? = null,
    val isHistoryLoadingMore: Boolean = false,
    val isJackpotHistoryLoadingMore: Boolean = false,
    val timeLeft: Int = 0,
    val webviewReload: Boolean = false,
    val currentVoice: Float = 0f,
    val currentEffect: Float = 0f,
    val isVolumeOn: Boolean = false,
    val isHistoryLoading: Boolean = false,
    val isExpandSetting: Boolean = false,
    val isJackpotHistoryLoading: Boolean = false,
    val balance: Long = 0L,
    val isBeAgainEnable: Boolean = false,
    val userUUID: String = "",
    val isDoubleEnable: Boolean = false,
    val beHistories: BeHistory? = null,
    val beJackpotHistories: BeJackpotHistory? = null,
    val currentJackpotPage: Int = 0,
    val beDetailList: List<BeDetail> = BeDetail.ALL_BE_DETAIL,
    val listConfigChip: List<SelectableChip> = emptyList(),

    //Property for bottomSheet
    val isExpandBottomLayout: Boolean = false,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val typeShowBottomSheet: TypeBottomSheet = TypeBottomSheet.NONE,
    val listBeChip: List<BeChip> = emptyList(),
)

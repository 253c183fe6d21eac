/*
 * Holds one immutable snapshot of everything the home screen shows, covering the round, the
 * jackpot, bets, balance, audio settings, history paging and the dialog, toast and bottom-sheet
 * layers. Every property has a default, so a no-argument HomeState() is a complete starting state.
 * Updates are made by copy with the changed fields, which returns a new instance and leaves the
 * old one unchanged. Because it is a data class, equality compares every property, so two
 * snapshots are equal only when all fields match.
 */
package com.component.xocdiajp.presenter.ui.home

import com.component.common.data.manager.network.NetworkStatus
import com.component.common.data.model.RoundState
import com.component.common.ui.bottomdetails.model.BottomSheetType
import com.component.common.ui.common.DialogError
import com.component.common.ui.model.ErrorToast
import com.component.common.ui.model.TypeBottomSheet
import com.component.common.ui.setting.BeChip
import com.component.common.ui.setting.SelectableChip
import com.component.xocdiajp.data.model.BeHistory
import com.component.xocdiajp.data.model.BeJackpotHistory
import com.component.xocdiajp.data.model.BeType
import com.component.xocdiajp.data.model.JackpotAmounts
import com.component.xocdiajp.data.model.Multiplier
import com.component.xocdiajp.data.model.TableBets
import com.component.xocdiajp.presenter.ui.home.fixed_view.model.BeDetail

/**
 * isJackpot is a nullable Boolean that starts as false, so readers must handle null as a third
 * case. beDetailList starts with BeDetail.ALL_BE_DETAIL rather than an empty list. History and
 * jackpot-history each keep separate flags for a first load and for loading more, and jackpot
 * paging counts from page 0.
 */
data class HomeState(
    val userId: String? = null,
    val liveStreamHost:String = "",
    val dialogError: DialogError = DialogError.None,
    val errorToast: ErrorToast? = null,
    val roundId: String? = null,
    val dealer: String? = null,
    val jackpot: List<String> = listOf(),
    val selectedJackpotResult: String? = null,
    val jackpotAmounts: JackpotAmounts? = null,
    val isWaitingForNewRound: Boolean = false,
    val totalBe: Long = 0L,
    val multiplier: List<Multiplier> = listOf(),
    val isShowWinning: Boolean = false,
    val winningAmount: TableBets? = null,
    val networkStatus: NetworkStatus = NetworkStatus.Unknown,
    val isJackpot: Boolean? = false,
    val viewerCount: Int = 0,
    val roundState: RoundState? = null,
    val result: BeType? = null,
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
    val userUUID:String = "",
    val isDoubleEnable: Boolean = false,
    val beHistories: BeHistory? = null,
    val beDetailList: List<BeDetail> = BeDetail.ALL_BE_DETAIL,
    val beJackpotHistories: BeJackpotHistory? = null,
    val isJackpotHistoryLoading: Boolean = false,
    val isJackpotHistoryLoadingMore: Boolean = false,
    val currentJackpotPage: Int = 0,
    val listConfigChip: List<SelectableChip> = listOf(),
    val isExpandBottomLayout: Boolean = false,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val typeShowBottomSheet: TypeBottomSheet = TypeBottomSheet.NONE,
    val listBeChip: List<BeChip> = emptyList()
)

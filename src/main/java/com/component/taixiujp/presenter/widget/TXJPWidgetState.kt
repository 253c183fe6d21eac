package com.component.taixiujp.presenter.widget

import com.component.common.data.model.RoundState
import com.component.common.ui.common.widget.WidgetToast
import com.component.common.ui.model.TypeBottomSheet
import com.component.common.ui.setting.ChipType
import com.component.taixiujp.data.model.History
import com.component.taixiujp.presenter.home.model.BeDetail

/** UI state of the jackpot widget: stream, round, balance, bets and history. */
data class TXJPWidgetState(
    val liveStreamHost: String = "",
    val isShowWinning: Boolean = false,
    val isVolumeOn: Boolean = false,
    val viewerCount: Int = 0,
    val isShowLoadingScreen: Boolean = true,
    val timeLeft: Int = 0,
    val balance: Long = 0,
    val totalBe: Long = 0,
    val jackpot: Pair<*, *>? = null,
    val jackpotAmount: String? = null,
    val winningAmount: Long = 0,
    val roundId: String? = null,
    val dealer: String? = null,
    val reloadWebView: Boolean = false,
    val roundState: RoundState? = null,
    val widgetToast: WidgetToast? = null,
    val selectedChip: ChipType = ChipType.Chip10,
    val result: List<Int>? = null,
    val beDetailList: List<BeDetail> = BeDetail.ALL_BE_DETAIL,
    val typeShowBottomSheet: TypeBottomSheet = TypeBottomSheet.NONE,
    val histories: List<History> = listOf()
)

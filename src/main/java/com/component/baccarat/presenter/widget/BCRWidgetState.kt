/*
 * Holds one immutable snapshot of the baccarat widget's screen state. Every field has a default,
 * so an empty constructor gives the starting screen: loading screen shown, no round or dealer,
 * zero amounts, the Chip10 chip selected and no bottom sheet.
 */
package com.component.baccarat.presenter.widget

import com.component.baccarat.data.model.BaccaratRound
import com.component.baccarat.data.model.History
import com.component.baccarat.presenter.home.model.BeDetail
import com.component.common.data.model.RoundState
import com.component.common.ui.common.widget.WidgetToast
import com.component.common.ui.model.TypeBottomSheet
import com.component.common.ui.setting.ChipType

/**
 * As a data class, copy derives a changed state and equality compares every field.
 */
data class BCRWidgetState(
    val liveStreamHost: String = "",
    val isShowWinning: Boolean = false,
    val isVolumeOn: Boolean = false,
    val viewerCount: Int = 0,
    val isShowLoadingScreen: Boolean = true,
    val timeLeft: Int = 0,
    val balance: Long = 0,
    val totalBe: Long = 0,
    val winningAmount: Long = 0,
    val roundId: String? = null,
    val dealer: String? = null,
    val reloadWebView: Boolean = false,
    val roundState: RoundState? = null,
    val widgetToast: WidgetToast? = null,
    val selectedChip: ChipType = ChipType.Chip10,
    val result: BaccaratRound? = null,
    val beDetailList: List<BeDetail> = BeDetail.ALL_BE_DETAIL,
    val typeShowBottomSheet: TypeBottomSheet = TypeBottomSheet.NONE,
    val histories: List<History> = emptyList()
)

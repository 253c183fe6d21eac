/*
 * Holds one immutable snapshot of the widget's display state, from stream host and viewer count to
 * balance, round, chip choice and history; every field has a default, so an empty constructor
 * gives the starting state.
 */
package com.component.rongho.presenter.widget

import com.component.common.data.model.RoundState
import com.component.common.ui.common.widget.WidgetToast
import com.component.common.ui.model.TypeBottomSheet
import com.component.common.ui.setting.ChipType
import com.component.rongho.data.manager.model.History
import com.component.rongho.data.manager.model.RHRound
import com.component.rongho.presenter.home.model.BeDetail

/**
 * As a data class, a changed state comes from copy() with the new fields, and equality compares
 * all nineteen fields; the loading screen starts shown while round fields start null.
 */
data class RHWidgetState(
    val liveStreamHost: String = "",
    val isShowWinning: Boolean = false,
    val isVolumeOn: Boolean = false,
    val viewerCount: Int = 0,
    val isShowLoadingScreen: Boolean = true,
    val timeLeft: Int = 0,
    val balance: Long = 0L,
    val totalBe: Long = 0L,
    val winningAmount: Long = 0L,
    val roundId: String? = null,
    val dealer: String? = null,
    val reloadWebView: Boolean = false,
    val roundState: RoundState? = null,
    val widgetToast: WidgetToast? = null,
    val selectedChip: ChipType = ChipType.Chip10,
    val result: RHRound? = null,
    val beDetailList: List<BeDetail> = BeDetail.ALL_BE_DETAIL,
    val typeShowBottomSheet: TypeBottomSheet = TypeBottomSheet.NONE,
    val histories: List<History> = emptyList()
)

/*
 * Holds the values this widget's UI reads as one immutable data class, so a change means building
 * a new instance, usually through the generated copy with only the changed fields.
 */
package com.component.sicbo.presenter.ui.widget

import com.component.common.data.model.RoundState
import com.component.common.ui.common.widget.WidgetToast
import com.component.common.ui.model.TypeBottomSheet
import com.component.common.ui.setting.ChipType
import com.component.sicbo.data.model.BeType
import com.component.sicbo.data.model.History
import com.component.sicbo.data.model.Multiplier
import com.component.sicbo.presenter.ui.model.BeDetail

/**
 * The defaults describe the first frame: the loading screen is shown, there is no round, dealer or
 * toast, sound is off, ChipType.Chip10 is selected, no bottom sheet is open, and beDetailList
 * starts from BeDetail.ALL_BE_DETAIL.
 */
data class SBWidgetState(
    val liveStreamHost: String = "",
    val isShowWinning: Boolean = false,
    val isVolumeOn: Boolean = false,
    val viewerCount: Int = 0,
    val isShowLoadingScreen: Boolean = true,
    val timeLeft: Int = 0,
    val multiplier: List<Multiplier> = listOf(),
    val balance: Long = 0,
    val totalBe: Long = 0,
    val winningAmount: Long = 0,
    val roundId: String? = null,
    val dealer: String? = null,
    val reloadWebView: Boolean = false,
    val roundState: RoundState? = null,
    val widgetToast: WidgetToast? = null,
    val selectedChip: ChipType = ChipType.Chip10,
    val resultList: List<BeType> = listOf(),
    val results: List<Int> = listOf(),
    val beDetailList: List<BeDetail> = BeDetail.ALL_BE_DETAIL,
    val typeShowBottomSheet: TypeBottomSheet=TypeBottomSheet.NONE,
    val histories: List<History> = listOf(),
)

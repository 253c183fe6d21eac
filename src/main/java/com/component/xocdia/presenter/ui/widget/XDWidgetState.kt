/*
 * Holds one immutable snapshot of the widget's display values, such as balance, countdown, round
 * data and chip selection, with defaults for a new instance.
 */
package com.component.xocdia.presenter.ui.widget

import com.component.common.data.model.RoundState
import com.component.common.ui.common.widget.WidgetToast
import com.component.common.ui.model.TypeBottomSheet
import com.component.common.ui.setting.ChipType
import com.component.xocdia.data.model.BeType
import com.component.xocdia.data.model.History
import com.component.xocdia.data.model.Multiplier
import com.component.xocdia.presenter.ui.home.fixed_view.model.BeDetail

/**
 * Each change is made with copy(), which returns a new instance and leaves the old one as it was,
 * and equality compares every field. A default instance shows the loading screen, selects Chip10,
 * opens no bottom sheet and lists BeDetail.ALL_BE_DETAIL.
 */
data class XDWidgetState(
    val liveStreamHost: String = "",
    val isShowWinning: Boolean = false,
    val isVolumeOn: Boolean = false,
    val viewerCount: Int = 0,
    val isShowLoadingScreen: Boolean = true,
    val timeLeft: Int = 0,
    val multiplier: List<Multiplier> = emptyList(),
    val balance: Long = 0,
    val totalBe: Long = 0,
    val winningAmount: Long = 0,
    val roundId: String? = null,
    val dealer: String? = null,
    val reloadWebView: Boolean = false,
    val roundState: RoundState? = null,
    val widgetToast: WidgetToast? = null,
    val selectedChip: ChipType = ChipType.Chip10,
    val result: BeType? = null,
    val beDetailList: List<BeDetail> = BeDetail.ALL_BE_DETAIL,
    val typeShowBottomSheet: TypeBottomSheet = TypeBottomSheet.NONE,
    val histories: List<History> = emptyList(),
)

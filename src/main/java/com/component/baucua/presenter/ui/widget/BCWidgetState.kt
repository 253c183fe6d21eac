/*
 * Holds one immutable snapshot of the widget's display data in a single data class. A change means
 * building a new instance with copy, and two snapshots compare equal by their field values rather
 * than by reference.
 */
package com.component.baucua.presenter.ui.widget

import com.component.baucua.data.model.BeType
import com.component.baucua.data.model.History
import com.component.baucua.data.model.Multiplier
import com.component.baucua.presenter.ui.home.model.BeDetail
import com.component.common.data.model.RoundState
import com.component.common.ui.common.widget.WidgetToast
import com.component.common.ui.model.TypeBottomSheet
import com.component.common.ui.setting.ChipType

/**
 * Every field has a default, so a bare BCWidgetState() starts with the loading screen shown,
 * Chip10 selected, no bottom sheet, BeDetail.ALL_BE_DETAIL as the detail list, round, dealer and
 * toast fields null, and numbers at zero.
 */
data class BCWidgetState(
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
    val resultList: List<BeType> = emptyList(),
    val beDetailList: List<BeDetail> = BeDetail.ALL_BE_DETAIL,
    val typeShowBottomSheet: TypeBottomSheet = TypeBottomSheet.NONE,
    val histories: List<History> = emptyList()
)

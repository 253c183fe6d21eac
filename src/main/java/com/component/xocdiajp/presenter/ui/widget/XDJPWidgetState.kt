/*
 * Holds the widget's whole display state as one immutable value. Every field has a default, so an
 * empty constructor call gives the starting screen: the loading screen is shown, volume is off,
 * counts and amounts are zero, the default chip and bottom-sheet type are set, and there is no
 * round, result or toast.
 */
package com.component.xocdiajp.presenter.ui.widget

import com.component.common.data.model.RoundState
import com.component.common.ui.common.widget.WidgetToast
import com.component.common.ui.model.TypeBottomSheet
import com.component.common.ui.setting.ChipType
import com.component.xocdiajp.data.model.BeType
import com.component.xocdiajp.data.model.History
import com.component.xocdiajp.data.model.JackpotAmounts
import com.component.xocdiajp.data.model.Multiplier
import com.component.xocdiajp.data.model.TableBets
import com.component.xocdiajp.presenter.ui.home.fixed_view.model.BeDetail

/**
 * As a data class, a change is made with copy(), naming only the fields that change, and equals()
 * compares every field. Nullable fields use null to mean no value, which keeps that case apart
 * from the zeros and empty strings used as defaults by the non-null fields.
 */
data class XDJPWidgetState(
    val liveStreamHost: String = "",
    val isShowWinning: Boolean = false,
    val isVolumeOn: Boolean = false,
    val viewerCount: Int = 0,
    val isShowLoadingScreen: Boolean = true,
    val timeLeft: Int = 0,
    val multiplier: List<Multiplier> = emptyList(),
    val balance: Long = 0L,
    val totalBe: Long = 0L,
    val jackpot: List<String> = emptyList(),
    val winningAmount: TableBets? = null,
    val roundId: String? = null,
    val dealer: String? = null,
    val selectedJackpotResult: Int? = null,
    val jackpotAmounts: JackpotAmounts? = null,
    val reloadWebView: Boolean = false,
    val roundState: RoundState? = null,
    val widgetToast: WidgetToast? = null,
    val selectedChip: ChipType = ChipType.Chip10,
    val result: BeType? = null,
    val isWaitingForNewRound: Boolean = false,
    val beDetailList: List<BeDetail> = BeDetail.ALL_BE_DETAIL,
    val typeShowBottomSheet: TypeBottomSheet = TypeBottomSheet.NONE,
    val histories: List<History> = emptyList()
)

package com.component.sb.presenter.widget.volta.component

import androidx.annotation.Keep
import com.component.sb.data.model.OddStyleSetting
import com.component.sb.presenter.ui.becomponent.BDisplayState
import com.component.sb.presenter.ui.becomponent.model.SelectionType
import com.component.sb.presenter.ui.becomponent.model.WssOddStateEnum
import com.component.sb.presenter.widget.volta.model.VoltaBSlipDisplayItem
import com.n.api.network.model.AccountData
import java.math.BigDecimal

/**
 * UI state for VoltaBSlip component
 */
@Keep
data class VoltaBSlipState(
    val obbName: String = "",
    val obbText: String = "",
    val oddValue: String = "",
    val lastOddValue: String = "",
    val oddValueState: WssOddStateEnum = WssOddStateEnum.NONE,
    val selectionType: SelectionType = SelectionType.H,
    val selectionId: String = "",
    val offerId: String = "",
    val totalBet: String = "",
    val expectedWin: String = "",
    val expectedWinRaw: BigDecimal = BigDecimal.ZERO,
    val uiState: BDisplayState = BDisplayState.Loading,
    val errorMessage: String = "",
    val account: AccountData? = null,
    val bData: VoltaBSlipDisplayItem = VoltaBSlipDisplayItem(),
    val isLoggedIn: Boolean? = null,
    val isSuspended: Boolean = false,
    val canPlaceB: Boolean = true,
    val oddSettingType: OddStyleSetting,
    val cacheAmount: String = "",
    val rememberAmount: Boolean = false
)

/*
 * Snapshot of the Volta widget's state; every field has a default, so VoltaState() alone is valid,
 * and @Immutable lets Compose skip unchanged equal instances.
 */
package com.component.sb.presenter.widget.volta

import androidx.annotation.Keep
import androidx.compose.runtime.Immutable
import com.component.sb.data.model.event.volta.WinnerState

@Keep
@Immutable
data class VoltaState(
    val homeTeamDisplay: VoltaTeamDisplay = VoltaTeamDisplay("", "", "", 0),
    val awayTeamDisplay: VoltaTeamDisplay = VoltaTeamDisplay("", "", "", 0),
    val isLive: Boolean = false,
    val currentStartDate: String = "",
    val countDown: Int = 0,
    val winnerState: WinnerState = WinnerState.NONE,
    val oh: String = "",
    val oa: String = "",
    val shi: String = "",
    val sai: String = "",
    val ei: Long = 0L,
    val reqId: String = ""
)

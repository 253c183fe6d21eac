/*
 * Holds one immutable snapshot of screen state in a data class whose properties all have defaults,
 * so a no-argument instance is a valid starting state and changes are made by copying.
 */
package com.component.sb.presenter.ui.becomponent.pl

import com.component.sb.data.model.b.BPLInfo
import com.component.sb.data.model.match.MatchData
import com.component.sb.network.model.b.TicketResponse
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.becomponent.model.SelectionType
import com.component.sb.presenter.ui.play.model.PLItemDisplay
import com.n.api.network.model.AccountData
import java.math.BigDecimal

/**
 * bInfo, account, ticketResponse and isLoggedIn default to null, so readers must handle the unset
 * case; a null isLoggedIn is distinct from false.
 */
data class BePLState(
    val matchData: MatchData = MatchData(),
    val leagueId: String = "",
    val leagueName: String = "",
    val obbName: String = "",
    val obbText: String = "",
    val oddValue: String = "",
    val selectionType: SelectionType = SelectionType.H,
    val selectionId: String = "",
    val offerId: String = "",
    val bInfo: BPLInfo? = null,
    val totalBet: String = "",
    val expectedWin: String = "",
    val expectedWinRaw: BigDecimal = BigDecimal.ZERO,
    val uiState: BPLDisplayState = BPLDisplayState.BView,
    val errorMessage: String = "",
    val oddChangedMessage: String = "",
    val account: AccountData? = null,
    val bData: BeDisplayItem = BeDisplayItem(),
    val items: List<BeDisplayItem> = emptyList(),
    val successItems: List<PLItemDisplay> = emptyList(),
    val isLoggedIn: Boolean? = null,
    val totalOdd: Double = 0.0,
    val canPlaceB : Boolean = true,
    val ticketResponse : TicketResponse?  = null,
    val viewState: ViewState = ViewState.None
) {

    /**
     * Has exactly two cases, so a when over ViewState can be exhaustive without an else branch.
     */
    sealed class ViewState {
        data object None : ViewState()
        /**
         * Carries its own totalBet, expectedWin and totalOdd, separate from the outer properties
         * with those names.
         */
        data class OrderSuccess(
            val totalBet: String = "",
            val expectedWin: String = "",
            val totalOdd: Double = 0.00
        ) : ViewState()
    }
}

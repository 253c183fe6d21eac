/*
 * Holds the whole state of one bet slip as a single immutable value: the match and league, the
 * picked odd with its live-update state, the stake and win figures as display strings with raw
 * BigDecimal companions, the account and login, parlay membership, benefits and a separate view
 * state. Changes are made by copying, either through the generated copy or through an overload
 * with other parameter names that maps each onto its field and passes viewState on unchanged.
 * ViewState sits apart from uiState and carries a finished order's figures.
 */
package com.component.sb.presenter.ui.becomponent

import androidx.annotation.Keep
import com.component.sb.data.model.OddStyleSetting
import com.component.sb.data.model.b.BInfo
import com.component.sb.data.model.match.MatchData
import com.component.sb.data.model.promotion.UserBenefit
import com.component.sb.data.model.sport.SportEventSetting
import com.component.sb.network.model.b.TicketResponse
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.becomponent.model.SelectionType
import com.component.sb.presenter.ui.becomponent.model.WssOddStateEnum
import com.n.api.network.model.AccountData
import java.math.BigDecimal

/**
 * Keep stops shrinkers such as R8 from removing or renaming the class and its members. Every field
 * has a default except oddSettingType, so each construction must pass an odd style. Paired values
 * such as oddValue with displayOdd, and expectedWin with expectedWinRaw, are not linked by this
 * class, so whoever updates one must update the other. isLoggedIn is nullable, so null is a third
 * state apart from false.
 */
@Keep
data class BeSlipState(
    val matchData: MatchData = MatchData(),
    val leagueId: String = "",
    val leagueName: String = "",
    val obbName: String = "",
    val obbText: String = "",
    val oddValue: String = "",
    val displayOdd: BigDecimal = BigDecimal.ZERO,
    val lastOddValue: String = "",
    val oddValueState: WssOddStateEnum = WssOddStateEnum.NONE,
    val selectionType: SelectionType = SelectionType.H,
    val selectionId: String = "",
    val offerId: String = "",
    val bInfo: BInfo? = null,

    val totalBet: String = "",
    val expectedWin: String = "",
    val expectedWinRaw: BigDecimal = BigDecimal.ZERO,
    val actualBet: String = "",

    val freeBet: String = "",

    val uiState: BDisplayState = BDisplayState.Loading,
    val errorMessage: String = "",
    val oddChangedMessage: String = "",

    val account: AccountData? = null,
    val bData: BeDisplayItem = BeDisplayItem(),

    val isLoggedIn: Boolean? = null,
    val isPL: Boolean = false,
    val isExistPL: Boolean = false,
    val isSuspended: Boolean = false,
    val canPlaceB: Boolean = true,
    val isCornerOdd: Boolean = false,
    val isExtraTime: Boolean = false,
    val isBookingOdd: Boolean = false,
    val oddSettingType: OddStyleSetting,
    val sportLogo: String = "",
    val subSportLogo: String? = null,
    val sportName: String = "",

    val cacheAmount: String = "",
    val rememberAmount: Boolean = false,
    val ticketResponse: TicketResponse? = null,

    val selectedBenefit: UserBenefit? = null,
    val benefits: List<UserBenefit> = emptyList(),

    val oneTouchAmount: String = "",

    val sportEventSetting: SportEventSetting = SportEventSetting(),

    val viewState: ViewState = ViewState.None,
) {
    // The sealed hierarchy has just these two cases, so a when over ViewState needs no else
    // branch; a new slip starts at None.
    sealed class ViewState {
        data object None : ViewState()
        /**
         * OrderSuccess holds its own copies of the total bet, expected win and odd, so what it
         * shows stays fixed even if the slip's fields change afterwards.
         */
        data class OrderSuccess(
            val totalBet: String = "",
            val expectedWin: String = "",
            val oddValue: String = ""
        ) : ViewState()
    }

    /**
     * copy under the names the slip's flow collectors set: the benefits as betBenefits, whether the
     * odd is already in the parlay as isOddUpdated, the login as enabled, the sport event setting as
     * setting, the one-touch amount as idText, the odd as odd, its style as oddStyleSetting and the
     * chosen benefit as money.
     */
    fun copy(
        betBenefits: List<UserBenefit> = this.benefits,
        isOddUpdated: Boolean = this.isExistPL,
        enabled: Boolean? = this.isLoggedIn,
        setting: SportEventSetting = this.sportEventSetting,
        idText: String = this.oneTouchAmount,
        odd: String = this.oddValue,
        oddStyleSetting: OddStyleSetting = this.oddSettingType,
        money: UserBenefit? = this.selectedBenefit,
    ): BeSlipState = copy(
        benefits = betBenefits,
        isExistPL = isOddUpdated,
        isLoggedIn = enabled,
        sportEventSetting = setting,
        oneTouchAmount = idText,
        oddValue = odd,
        oddSettingType = oddStyleSetting,
        selectedBenefit = money,
        // viewState names the generated copy, so this call does not come back here.
        viewState = viewState,
    )
}

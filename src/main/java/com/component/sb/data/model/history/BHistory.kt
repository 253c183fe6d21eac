/*
 * Turns raw bet-slip history JSON into display models. parseSlipHistories wraps each JSON object's
 * fields in a string map with no cash-outs. toDisplayItem reads that map by field name, derives
 * the slip and parent states, recursively converts child bets held as escaped JSON text, and
 * builds a HistoryCardDisplayItem. toOutrightBSItem maps a record to a BeDisplayItem for outright
 * selections. The private refund helpers compute a net amount per state from stake and prize
 * strings.
 */
package com.component.sb.data.model.history

import com.component.sb.data.manager.cache.SBCacheManager
import extensions.orZero
import extensions.toIntOrZero
import numbers.divideAmount
import com.component.sb.data.model.history.BHistoryFieldName.*
import com.component.sb.data.model.match.MatchData
import com.component.sb.data.model.odd.OddData
import com.component.sb.data.model.odd.OddRatio
import com.component.sb.extension.HISTORY_PATTERN
import com.component.sb.extension.toDate
import com.component.sb.presenter.components.history.BState
import com.component.sb.presenter.components.history.BType
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.becomponent.model.SelectionType
import com.component.sb.utils.OddUtil
import com.component.sb.utils.SBUtil
import com.component.sb.utils.parser.OddParserKey
import com.component.sb.utils.removeEscapeAndParse
import org.json.JSONArray
import timber.log.Timber

/**
 * Starts from the slip's own refund and adds each cash-out's refund, then floors the total at
 * zero. For example, a LOSE slip with amount 100 gives -100, and one WIN cash-out with prize 60
 * brings it to -40, which returns 0.0.
 */
private fun getTotalRefund(
    amount: String,
    prize: String,
    state: BState,
    cashOutDisplays: List<HistoryCardDisplayItem> = emptyList()
): Double {
    return getRefund(amount, prize, state).let { cur ->
        cashOutDisplays.fold(cur) { acc, cashOutDisplay ->
            getRefund(cashOutDisplay.amount, cashOutDisplay.prize, cashOutDisplay.bState) + acc
        }
    }.run { if (this < 0.0) 0.0 else this }
}

/**
 * WIN gives the prize, LOSE the negated amount, HALF_WIN the mean of amount and prize, and
 * HALF_LOSE half the amount. For example, HALF_WIN with amount 100 and prize 180 gives 50 + 90 =
 * 140. Any other state gives 0.0.
 */
private fun getRefund(amount: String, prize: String, state: BState) =
    when (state) {
        BState.WIN -> prize.toDoubleOrNull().orZero()
        BState.LOSE -> -1.0 * amount.toDoubleOrNull().orZero()
        BState.HALF_WIN -> amount.toDoubleOrNull().orZero() / 2.0 + prize.toDoubleOrNull().orZero() / 2.0
        BState.HALF_LOSE -> amount.toDoubleOrNull().orZero() / 2
        else -> 0.0
    }


///////////////////////////////////////////////////////////////////////////
// parse
///////////////////////////////////////////////////////////////////////////
fun parseSlipHistories(jsonArray: JSONArray): List<BDataSlipHistory> {
    val bDataSlips = mutableListOf<BDataSlipHistory>()
    for (index in 0 until jsonArray.length()) {
        val jsonObject = jsonArray.getJSONObject(index)
        // Every value is read with getString, so each field is stored as text whatever its JSON
        // type.
        val map = jsonObject.keys().asSequence().associateWith { jsonObject.getString(it) }
        bDataSlips.add(BDataSlipHistory(map))
    }
    return bDataSlips
}

fun BDataSlipHistory.toDisplayItem(): HistoryCardDisplayItem {
    // Maps the slip status (or the parent slip status) to the displayed state.
    fun BDataSlipHistory.getBState(isParent: Boolean): BState {
        val bStatus =
            get(if (isParent) PARENT_SETTLEMENT_STATUS else BHistoryFieldName.STATUS)
        // An ACTIVE status means RUNNING, and SETTLED is resolved from the result status. Any
        // other status text falls back to DRAW. The parent variant reads the parent status fields
        // instead.
        val bState = if (bStatus == BStatus.ACTIVE.text) BState.RUNNING else {
            if (bStatus == BStatus.SETTLED.text) {
                SettlementStatus.find(get(if (isParent) PARENT_RESULT_STATUS else BHistoryFieldName.SETTLEMENT_STATUS))
                    .run {
                        // This when has no else branch, so any new SettlementStatus value needs
                        // its own case here before it compiles.
                        when (this) {
                            SettlementStatus.DRAW -> BState.DRAW
                            SettlementStatus.LOST -> BState.LOSE
                            SettlementStatus.WON -> BState.WIN
                            SettlementStatus.HALF_LOST -> BState.HALF_LOSE
                            SettlementStatus.HALF_WON -> BState.HALF_WIN
                            SettlementStatus.CASHOUT -> BState.CASHOUT
                        }
                    }
            } else BState.DRAW
        }
        return bState
    }

    val homeScore = OddUtil.getBHistoryScore(get(SCORE), SelectionType.H)
    val awayScore = OddUtil.getBHistoryScore(get(SCORE), SelectionType.A)
    // A ticket id that is not numeric becomes -1. The home and away scores are each reused for
    // every positional score argument.
    val match = MatchData(
        get(TICKET_ID).toIntOrNull() ?: -1,
        get(START_DATE).toDate(HISTORY_PATTERN),
        get(HOME_NAME),
        get(AWAY_NAME),
        homeScore,
        homeScore,
        homeScore,
        homeScore,
        awayScore,
        awayScore,
        awayScore,
        awayScore,
        homeScore,
        awayScore
    )
    val details = get(CHILD_BETS)
    val childs = details.run {
        // An empty CHILD_BETS string means no children. Otherwise the text is unescaped and parsed
        // as a JSONArray, which throws on malformed JSON. Each child is then converted through
        // this same function.
        if (isEmpty()) emptyList() else JSONArray(removeEscapeAndParse()).let {
            Timber.i("getBetSlipByStatus $it")
            parseSlipHistories(it).map { bSlip -> bSlip.toDisplayItem() }
        }
    }
    val cashOuts = this.cashOuts.map {
        it.toDisplay()
    }
    val bState = getBState(false)
    val parentBState = getBState(true)
    // Running slips use PARENT_STAKE only when they have child bets. Other slips also use it when
    // cash-outs exist. For example, a settled single with one cash-out reads PARENT_STAKE.
    val stake = if (bState == BState.RUNNING) {
        get(if (childs.isEmpty()) STAKE else PARENT_STAKE)
    } else {
        get(if (childs.isEmpty() && cashOuts.isEmpty()) STAKE else PARENT_STAKE)
    }
    // The returned money is taken from PARENT_MONEY_RETURN for slips with children, then divided
    // by the cached divideNumber.
    val bReturn = get(if (childs.isNotEmpty()) PARENT_MONEY_RETURN else MONEY_RETURN).toDoubleOrNull().orZero()
    val currency = divideAmount(SBCacheManager.divideNumber, bReturn).toDouble()
    val sportId = get(SPORT_ID)
    val sportLogo = SBUtil.sportLogos(sportId.toIntOrZero())
    // This tests the raw CHILD_BETS text rather than the parsed children, so a non-empty string
    // that parses to an empty array still yields COMBINE.
    val bType = if (details.isEmpty()) BType.SINGLE else BType.COMBINE
    return HistoryCardDisplayItem(
        get(TICKET_ID),
        sportId,
        sportLogo.first,
        get(MATCH_ID),
        get(MARKET_ID),
        get(LEAGUE_NAME),
        get(BET_TIME).toDate(HISTORY_PATTERN),
        bState,
        parentBState,
        bType,
        get(ODDS_NAME),
        get(CLS),
        get(DISPLAY_ODDS),
        OddUtil.getOddName(get(MARKET_ID).toIntOrZero()),
        get(ODDS_STYLE),
        stake,
        get(SELECTION_ID),
        get(WINNING),
        currency,
        get(CASH_OUT_ABLE_AMOUNT).toDoubleOrNull().orZero(),
        match,
        childs,
        cashOuts
    )
}

/**
 * ODDS_NAME fills the selection name and both team names. EVENT_NAME becomes the league name, and
 * DISPLAY_ODDS serves both as the shown value and as the hk ratio.
 */
fun BDataSlipHistory.toOutrightBSItem() =
    BeDisplayItem(
        sportId = get(BHistoryFieldName.SPORT_ID).toIntOrZero(),
        leagueId = get(BHistoryFieldName.LEAGUE_ID),
        leagueName = get(EVENT_NAME),
        matchData = MatchData(
            matchTime = get(BHistoryFieldName.START_DATE),
            homeTeam = get(ODDS_NAME),
            awayTeam = get(ODDS_NAME)
        ),
        selectionName = get(ODDS_NAME),
        oddValue = get(DISPLAY_ODDS),
        oddKey = OddParserKey.OUTRIGHT.key,
        oddData = OddData(
            shi = get(BHistoryFieldName.SELECTION_ID),
            oh = OddRatio(hk = get(DISPLAY_ODDS)),
            soi = get(BHistoryFieldName.OFFER_ID),
            p =get(BHistoryFieldName.CLS)
        )
    )

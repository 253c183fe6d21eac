/*
 * Turns cash-out records into display form and defines the parcelable card that shows one bet in
 * the history list. CashOutDto.toDisplay replaces missing fields with empty, zero or false values,
 * then scales both amounts by the cached divide number before formatting them as currency.
 * HistoryCardDisplayItem keeps the raw strings it was given. Its getters work out the score, odd
 * label, combined odds and title on demand from marketId, selectionId and matchData. Child bets
 * are cards of the same type, so parceling recurses through childBets, and writeToParcel and
 * CREATOR must keep exactly the same field order.
 */
package com.component.sb.data.model.history

import com.component.sb.data.manager.cache.SBCacheManager
import extensions.orFalse
import extensions.orZero
import numbers.divideAmount
import com.component.sb.extension.HISTORY_PATTERN
import com.component.sb.extension.formatCurrency
import com.component.sb.extension.toDate
import android.os.Parcel
import extensions.toBigDecimalOrZero
import extensions.toIntOrZero
import android.os.Parcelable
import androidx.annotation.Keep
import com.component.sb.data.model.match.MatchData
import com.component.sb.data.model.odd.OddData
import com.component.sb.localization.localized
import com.component.sb.presenter.components.history.BState
import com.component.sb.presenter.components.history.BType
import com.component.sb.presenter.ui.becomponent.model.SelectionType
import com.component.sb.utils.BUtil
import com.component.sb.utils.OddConstants
import com.component.sb.utils.OddUtil
import com.component.sb.utils.liveIntervalTitle
import com.component.sb.utils.SBUtil
import com.component.sb.utils.parser.OddParserKey
import java.math.BigDecimal
import java.text.DecimalFormat

fun CashOutDto.toDisplay(): CashOutDisplay {
    // A missing id becomes an empty string, so CashOutDisplay always receives a non-null id.
    val idStr = id ?: ""
    val co = cashOutAmount.orZero()
    // Amounts are scaled by the cached divide number before formatting
    val cashOutStr = divideAmount(SBCacheManager.divideNumber, co).toDouble().formatCurrency()
    val rs = remainStake.orZero()
    val remainStr = divideAmount(SBCacheManager.divideNumber, rs).toDouble().formatCurrency()
    val isLiveBool = live.orFalse()
    // A missing createAt becomes an empty string before it is parsed with HISTORY_PATTERN.
    val dateStr = createAt.orEmpty().toDate(HISTORY_PATTERN)
    return CashOutDisplay(
        id = idStr,
        cashOut = cashOutStr,
        remainStake = remainStr,
        live = isLiveBool,
        date = dateStr
    )
}

/**
 * The defaults on sportLogo, bState, parentBeState, bType and the others apply only when a card is
 * built in code, because createFromParcel passes every argument explicitly.
 */
@Keep
data class HistoryCardDisplayItem(
    val id: String,
    val sportId: String,
    val sportLogo: String = "",
    val eventId: String,
    val marketId: String,
    val leagueName: String,
    val startAt: String,
    val bState: BState = BState.WIN,
    val parentBeState: BState = BState.RUNNING,
    val bType: BType = BType.SINGLE,
    val oddSelectionName: String = "",
    val cls: String,
    val oddValue: String,
    val oddName: String,
    val oddStyle: String,
    val amount: String,
    val selectionId: String,
    val prize: String,
    val totalRefundMoney: Double,
    val moneyCashOut: Double = 0.0,
    val matchData: MatchData,
    val childBets: List<HistoryCardDisplayItem>,
    val cashOuts: List<CashOutDisplay> = emptyList()
) : Parcelable {

    val isCornerOdd: Boolean get() = OddConstants.CORNER_ODDS.contains(marketId)
    val isOTOdd: Boolean get() = OddConstants.EXTRA_TIME_ODDS.contains(marketId)
    val isOutrightOdd: Boolean get() = marketId == OddParserKey.OUTRIGHT.key

    /**
     * Corner markets show corner counts, extra-time markets show the OT score, and all other
     * markets show the regular score. Corner is checked first, so a marketId that appears in both
     * lists shows corners.
     */
    val homeScore: String get() = when {
        isCornerOdd -> matchData.homeCorner
        isOTOdd -> matchData.homeOtScore
        else -> matchData.homeScore
    }.toString()

    val awayScore: String get() = when {
        isCornerOdd -> matchData.awayCorner
        isOTOdd -> matchData.awayOTScore
        else -> matchData.awayScore
    }.toString()

    /**
     * Outright markets show only the selection name. For other markets the side is inferred from
     * selectionId: any "a" gives A, otherwise any "d" gives D, otherwise H. Because "a" is checked
     * first, an id containing both letters maps to A.
     */
    val oddText: String get() {
        if (marketId == OddParserKey.OUTRIGHT.key) return oddSelectionName
        val tag = when {
            selectionId.contains("a") -> SelectionType.A
            selectionId.contains("d") -> SelectionType.D
            else -> SelectionType.H
        }
        val bOdds = BUtil.bOddText(
            marketId, tag, matchData,
            OddData(p = cls), true
        )
        // If BUtil returns an empty label, the text falls back to the selection name plus cls with
        // a sign. For example, "Over" with cls "2.5" gives "Over +2.5", and with cls "-1" it gives
        // "Over -1" because the minus comes from cls itself. A zero or unparsable cls gets no
        // sign.
        return bOdds.takeIf { it.isNotEmpty() }
            ?: run {
                val pre = if (cls.toBigDecimalOrZero() > BigDecimal.valueOf(0L)) {
                    " +"
                } else {
                    " "
                }
                "${oddSelectionName}$pre$cls"
            }
    }

    /**
     * Combined parlay odds are this card's odds multiplied by each child's odds, with any
     * unparsable value counting as 1. For example, 1.5 with children 2.0 and 1.1 gives 3.3.
     */
    val plOddValue: String
        get() {
            var pl = oddValue.toBigDecimalOrNull() ?: BigDecimal.ONE
            childBets.forEach { item ->
                val ov = item.oddValue.toBigDecimalOrNull() ?: BigDecimal("1")
                pl = pl.multiply(ov)
            }
            // The built pattern is "#,###.##", which groups thousands and shows at most two
            // decimals without trailing zeros, so 1234.5 prints as "1,234.5". The separators
            // follow the default locale.
            val cfg = StringBuilder("#,###.")
            (1..2).forEach { cfg.append("#") }
            val fmt = DecimalFormat(cfg.toString())
            return fmt.format(pl)
        }

    // Stake amount scaled by the cached divide number, computed on each call
    val stakeDisplay: () -> Double = {
        divideAmount(SBCacheManager.divideNumber, amount).toDouble()
    }

    /**
     * Markets whose numeric id is listed in OddConstants.intervalOdds replace oddName with the
     * live interval title. All other markets yield "sport/oddName". Ids that are not numbers parse
     * to 0.
     */
    val title: String
        get() {
            val marketId = marketId.toIntOrZero()
            val intervalOdds = OddConstants.intervalOdds
            if (intervalOdds.isNotEmpty() && marketId in intervalOdds) {
                val eventId = eventId.toIntOrZero()
                val interval = OddUtil.liveIntervalTitle(marketId, oddName, selectionId, eventId, 0L)
                val sportName = SBUtil.sportName(sportId.toIntOrZero()).localized()
                return "$sportName/$interval"
            }
            val sportName = SBUtil.sportName(sportId.toIntOrZero()).localized()
            return "$sportName/$oddName"
        }

    override fun describeContents(): Int = 0

    /**
     * Enums are written by name and restored with valueOf. matchData is written inline, not
     * through writeParcelable, so it has to be read back directly with MatchData.CREATOR at this
     * exact position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(sportId)
        parcel.writeString(sportLogo)
        parcel.writeString(eventId)
        parcel.writeString(marketId)
        parcel.writeString(leagueName)
        parcel.writeString(startAt)
        parcel.writeString(bState.name)
        parcel.writeString(parentBeState.name)
        parcel.writeString(bType.name)
        parcel.writeString(oddSelectionName)
        parcel.writeString(cls)
        parcel.writeString(oddValue)
        parcel.writeString(oddName)
        parcel.writeString(oddStyle)
        parcel.writeString(amount)
        parcel.writeString(selectionId)
        parcel.writeString(prize)
        parcel.writeDouble(totalRefundMoney)
        parcel.writeDouble(moneyCashOut)
        matchData.writeToParcel(parcel, flags)
        // Lists are written as a size followed by each element
        parcel.writeInt(childBets.size)
        for (item in childBets) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(cashOuts.size)
        for (item in cashOuts) {
            item.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryCardDisplayItem> = object : Parcelable.Creator<HistoryCardDisplayItem> {
            override fun createFromParcel(parcel: Parcel): HistoryCardDisplayItem {
                // Arguments are read in exactly the order writeToParcel wrote them. The List(size)
                // builders read that many children or cash-outs in sequence, with children going
                // back through this same CREATOR.
                return HistoryCardDisplayItem(
                    id = parcel.readString()!!,
                    sportId = parcel.readString()!!,
                    sportLogo = parcel.readString()!!,
                    eventId = parcel.readString()!!,
                    marketId = parcel.readString()!!,
                    leagueName = parcel.readString()!!,
                    startAt = parcel.readString()!!,
                    bState = BState.valueOf(parcel.readString()!!),
                    parentBeState = BState.valueOf(parcel.readString()!!),
                    bType = BType.valueOf(parcel.readString()!!),
                    oddSelectionName = parcel.readString()!!,
                    cls = parcel.readString()!!,
                    oddValue = parcel.readString()!!,
                    oddName = parcel.readString()!!,
                    oddStyle = parcel.readString()!!,
                    amount = parcel.readString()!!,
                    selectionId = parcel.readString()!!,
                    prize = parcel.readString()!!,
                    totalRefundMoney = parcel.readDouble(),
                    moneyCashOut = parcel.readDouble(),
                    matchData = MatchData.CREATOR.createFromParcel(parcel),
                    childBets = List(parcel.readInt()) { CREATOR.createFromParcel(parcel) },
                    cashOuts = List(parcel.readInt()) { CashOutDisplay.CREATOR.createFromParcel(parcel) }
                )
            }

            override fun newArray(size: Int): Array<HistoryCardDisplayItem?> {
                return arrayOfNulls(size)
            }
        }
    }

}

package com.component.sb.presenter.ui.becomponent.model

import android.os.Parcelable
import extensions.toIntOrZero

import com.component.sb.data.model.match.MatchData
import com.component.sb.data.model.odd.OddData

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize


/**
 * Being a data class, equals and copy use only constructor fields, and createAt defaults to
 * creation time, so fresh items rarely compare equal.
 */
@Parcelize
data class BeDisplayItem(
    val sportId: Int = 1,
    val sportTypeId: Int = -1,
    val leagueId: String = "",
    val leagueName: String = "",
    val matchData: MatchData = MatchData(),
    val selectionType: SelectionType = SelectionType.H,//投注类型
    val selectionName: String = "",//投注选项
    val oddValue: String = "",
    val oddKey: String = "",
    val oddData: OddData = OddData(),
    val createAt: Long = System.currentTimeMillis(),
    val fromSportTab: Boolean = false //是否来自赛事tab
) : Parcelable {
    //不参与序列化,由matchData和oddKey计算
    @IgnoredOnParcel
    val plKey = matchData.id

    /**
     * Recomputed from oddKey on every construction, including after unparcelling, so it always
     * matches oddKey.
     */
    @IgnoredOnParcel
    val marketId = oddKey.toIntOrZero()

    /**
     * copy under the names the odd cells and cards pass: the market key as key, parserKey or oddKey, the odd
     * as odd, data or oddData. eventId and eventName stand in matchData (its id); a matchData passed wins.
     */
    fun copy(
        key: String? = null,
        parserKey: String? = null,
        oddKey: String? = null,
        odd: OddData? = null,
        data: OddData? = null,
        oddData: OddData? = null,
        eventId: Any? = null,
        eventName: String? = null,
        matchData: MatchData? = null,
    ): BeDisplayItem = copy(
        oddKey = key ?: parserKey ?: oddKey ?: this.oddKey,
        oddData = odd ?: data ?: oddData ?: this.oddData,
        matchData = matchData ?: eventId?.toString()?.toIntOrNull()?.let { this.matchData.copy(id = it) } ?: this.matchData,
        // createAt names the generated copy, so this call does not come back here.
        createAt = createAt,
    )
}

/**
 * BeDisplayItem under the names its callers pass: the market key as [key], [parserKey], [oddType]
 * or [marketId]; the odd as [value], [oddsValue], [label] or [odd]; the odd's data as [oddsData];
 * the sport, sport type, league id and league name as [fk], [fsk], [fki] and [fkn].
 */
fun BeDisplayItem(
    sportId: Int = 1,
    sportTypeId: Int = -1,
    leagueId: String = "",
    leagueName: String = "",
    matchData: MatchData = MatchData(),
    selectionType: SelectionType = SelectionType.H,
    selectionName: String = "",
    oddValue: String = "",
    oddKey: String = "",
    oddData: OddData = OddData(),
    fromSportTab: Boolean = false,
    key: String = oddKey,
    parserKey: String = key,
    oddType: String = parserKey,
    marketId: Any = oddType,
    value: String = oddValue,
    oddsValue: String = value,
    label: String = oddsValue,
    odd: String = label,
    oddsData: OddData = oddData,
    fk: Int = sportId,
    fsk: Int = sportTypeId,
    fki: String = leagueId,
    fkn: String = leagueName,
): BeDisplayItem = BeDisplayItem(
    sportId = fk,
    sportTypeId = fsk,
    leagueId = fki,
    leagueName = fkn,
    matchData = matchData,
    selectionType = selectionType,
    selectionName = selectionName,
    oddValue = odd,
    oddKey = marketId.toString(),
    oddData = oddsData,
    fromSportTab = fromSportTab,
)

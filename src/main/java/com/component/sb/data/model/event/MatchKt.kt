@file:JvmName("MatchKt")

package com.component.sb.data.model.event

import com.component.sb.data.model.odd.OddData
import extensions.toBigDecimalOrZero
import java.math.BigDecimal
import com.component.sb.data.model.odd.OddList
import com.component.sb.data.model.odd.OddRatio
import com.component.sb.presenter.components.hotevent.model.mapMatchStatistic
import app.scores.proto.EventDetails
import app.scores.proto.MarketItem
import app.scores.proto.OddItem
import app.scores.proto.OddRatioItem

fun EventDetails.toMatch(): Match {

    // associate keeps the last market when a key repeats.
    val oddMap = this.marketsList.associate { it.mapOddData() }

    // Live, ids and counts are fixed to false or zero here.
    return Match(
        date = this.startDate,
        live = false,
        home = this.homeName,
        away = this.awayName,
        moreCount = 0,
        odds = oddMap,
        marketGroup = this.marketGroupsList.toSet(),
        matchId = 0,
        homeLogo = this.homeLogo,
        awayLogo = this.awayLogo,
        hi = 0L,
        ai = 0L,
        statistic = this.mapMatchStatistic(),
    )
}

/**
 * A market of the odds socket under its key (the market id as text), as the REST parsers store
 * markets.
 */
fun MarketItem.mapOddData(): Pair<String, OddList> = template.toString() to OddList(
    sportId = sportId,
    leagueId = leagueId,
    eventId = eventId,
    odds = oddsList.map { it.toOddData(isParlay, isSuspended, promotionType > 0) },
    ip = isParlay,
    mi = template,
    suspended = isSuspended,
    isPromotion = promotionType,
    groupId = groupId,
)

// Only the main line of a promoted market is flagged as a promotion, and each side's line is signed (the
// handicap's "-0.5" and "+0.5"), as the REST parser does.
private fun OddItem.toOddData(isParlay: Boolean, isSuspended: Boolean, isPromoted: Boolean) = OddData(
    shi = shi,
    sai = sai,
    sdi = sdi,
    soi = soi,
    p = p,
    oh = oh.toOddRatio(),
    oa = oa.toOddRatio(),
    od = od.toOddRatio(),
    ml = ml,
    ip = isParlay,
    isPromotion = ml && isPromoted,
    suspended = suspended || isSuspended,
    homePoint = p.toBigDecimalOrZero().signed(),
    awayPoint = p.toBigDecimalOrZero().negate().signed(),
)

private fun BigDecimal.signed() = if (this > BigDecimal.ZERO) "+$this" else toString()

private fun OddRatioItem.toOddRatio() = OddRatio(ma = ma, `in` = `in`, de = de, hk = hk)

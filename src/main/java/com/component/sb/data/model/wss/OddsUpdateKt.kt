@file:JvmName("OddsUpdateKt")

package com.component.sb.data.model.wss

import com.component.sb.data.model.odd.OddData
import extensions.orFalse
import com.component.sb.data.model.odd.OddRatio

/**
 * Builds a fresh OddData; nulls become "" or an empty OddRatio, so no null reaches OddData.
 */
fun Odds.toOddData(): OddData {
    return OddData(
        shi = selectionHomeId ?: "",
        sai = selectionAwayId ?: "",
        sdi = selectionDrawId ?: "",
        soi = strOfferId ?: "",
        p = points ?: "",
        oh = oddsHome?.let { OddRatio(it.malay?:"", it.indo?:"", it.decimal?:"", it.hk?:"") } ?: OddRatio(),
        oa = oddsAway?.let { OddRatio(it.malay?:"", it.indo?:"", it.decimal?:"", it.hk?:"") } ?: OddRatio(),
        od = oddsDraw?.let { OddRatio(it.malay?:"", it.indo?:"", it.decimal?:"", it.hk?:"") } ?: OddRatio(),
        ml = isMainLine.orFalse(),
    )
}

// Updates the prices of an existing odd, keeping old values where the update has none
fun Odds.toOddData(old : OddData, isSuspended: Boolean =false): OddData {
    // Ids come from old; only points, prices, ml and suspended change. A null price inside a side keeps
    // the old one (old home malay "0.85" stays "0.85"). A null side becomes an empty OddRatio, and
    // null points become "".
    return old.copy(
        p = points ?: "",
        oh = oddsHome?.let { OddRatio(it.malay?:old.oh.ma, it.indo?:old.oh.`in`, it.decimal?:old.oh.de, it.hk?:old.oh.hk) } ?: OddRatio(),
        oa = oddsAway?.let { OddRatio(it.malay?:old.oa.ma, it.indo?:old.oa.`in`, it.decimal?:old.oa.de, it.hk?:old.oa.hk) } ?: OddRatio(),
        od = oddsDraw?.let { OddRatio(it.malay?:old.od.ma, it.indo?:old.od.`in`, it.decimal?:old.od.de, it.hk?:old.od.hk) } ?: OddRatio(),
        ml = isMainLine.orFalse(),
        suspended = isSuspended,
    )
}

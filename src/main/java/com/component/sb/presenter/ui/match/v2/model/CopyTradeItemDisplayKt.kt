/*
 * Maps a copy-bet user record to its display row, replacing each missing field with an empty
 * string or false.
 */
@file:JvmName("CopyTradeItemDisplayKt")

package com.component.sb.presenter.ui.match.v2.model

import com.component.sb.data.model.OddStyleSetting
import com.component.sb.data.model.copyorder.CopyBetUserDetails
import com.component.sb.extension.COPY_TRADE_DATE
import com.component.sb.extension.toDate
import com.component.sb.utils.BUtil

internal fun CopyBetUserDetails.toDisplay(
    oddSetting: OddStyleSetting = OddStyleSetting.MA,
): CopyTradeItemDisplay {
    return CopyTradeItemDisplay(
        ticketId = this.ticketId ?: "",
        live = this.live ?: false,
        userName = this.playerName ?: "",
        placeTime = (this.betTime ?: "").toDate(COPY_TRADE_DATE),
        marketName = BUtil.bOddName(this.marketId.toString()),
        selectionName = this.selectionName ?: "",
        point = this.rate ?: "",
        score = this.score ?: "",
        oddValue =
            this.oddsCopyBetDto?.let { oddsDto ->
                val detectedStyle =
                    OddStyleSetting.entries.firstOrNull { it.value == this.oddsStyle }
                // The record's own odds style wins when its code matches an OddStyleSetting entry;
                // otherwise the caller's setting, MA by default, is used. Without an odds object,
                // displayOdds is shown as text instead.
                detectedStyle?.let { oddsDto.value(it) } ?: oddsDto.value(oddSetting)
            }
                ?: this.displayOdds.toString(),
    )
}

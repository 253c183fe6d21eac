/*
 * Maps a TopPerformanceMarket model into its display row.
 */
@file:JvmName("TopPerformerMarketDisplayKt")

package com.component.sb.presenter.ui.match.v2.topb

import com.component.sb.data.model.match.TopPerformanceMarket
import com.component.sb.utils.BUtil

fun TopPerformanceMarket.toDisplay(): TopPerformerMarketDisplay {
    // Arguments are positional: displayName is built from marketId as text through BUtil.bOddName,
    // while marketId, point and percent pass through unchanged.
    return TopPerformerMarketDisplay(
         BUtil.bOddName(marketId.toString()),
        marketId,
        point,
        BUtil.formatOddsName(selectionName),
        percent
    )
}

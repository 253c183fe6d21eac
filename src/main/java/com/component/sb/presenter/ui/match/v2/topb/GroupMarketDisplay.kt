/*
 * Groups two required top-performer markets with an optional third, absent by default.
 */
package com.component.sb.presenter.ui.match.v2.topb

data class GroupMarketDisplay(
    val firstItem: TopPerformerMarketDisplay,
    val secondItem: TopPerformerMarketDisplay,
    val thirdItem: TopPerformerMarketDisplay? = null
)

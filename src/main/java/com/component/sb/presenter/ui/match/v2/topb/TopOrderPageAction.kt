/*
 * Sealed set of inputs a top-order page can receive, so a when over them is exhaustive.
 */
package com.component.sb.presenter.ui.match.v2.topb

import com.component.sb.presenter.components.match.model.MatchDetailDisplay
import com.component.sb.presenter.ui.match.v2.model.CopyTradeItemDisplay

sealed class TopOrderPageAction{
    /**
     * Carries its payload as an unparsed String, as does CopyTradeDataUpdated.
     */
    data class TopPerformanceMarketUpdated(val data: String) : TopOrderPageAction()

    data class StartComponent(val data: MatchDetailDisplay) : TopOrderPageAction()

    data class ItemClick(val item: CopyTradeItemDisplay) : TopOrderPageAction()

    data class CopyTradeDataUpdated(val data: String) : TopOrderPageAction()

    data object OnRefreshTopTrade : TopOrderPageAction()

    /**
     * No range check is made on index here.
     */
    data class OnMarketFilterChanged(val index: Int) : TopOrderPageAction()
}

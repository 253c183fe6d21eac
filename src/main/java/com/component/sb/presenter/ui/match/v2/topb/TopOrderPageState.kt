/*
 * Immutable UI state for a match page with top-performer markets and copy-trade entries; the two
 * ViewState fields let the market section and the trade section each move from Loading to content
 * or empty on their own.
 */
package com.component.sb.presenter.ui.match.v2.topb

import android.os.Parcelable

import com.component.sb.data.model.MarketFilterTypeEnum
import com.component.sb.data.model.copyorder.CopyBetUserDetails
import com.component.sb.presenter.components.match.model.MatchDetailDisplay
import com.component.sb.presenter.ui.match.v2.model.CopyTradeItemDisplay
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so TopOrderPageState() is a valid starting state with both sections
 * Loading; all fields are val, so updates come from copy.
 */
data class TopOrderPageState(
    val eventDetail: MatchDetailDisplay = MatchDetailDisplay(),
    val topPerformerMarkets: Map<String, List<List<TopPerformerMarketDisplay>>> = emptyMap(),
    val filterMarkets: List<MarketFilterTypeEnum> = emptyList(),
    val filterIndex: Int = 0,
    val copyTradeDetails: List<CopyBetUserDetails> = emptyList(),
    val viewState: ViewState = ViewState.Loading,
    val tradeViewState: ViewState = ViewState.Loading,
){
    sealed class ViewState : Parcelable {
        @Parcelize
        data class Content(val item: Map<String, List<List<TopPerformerMarketDisplay>>> = emptyMap()) : ViewState()
        @Parcelize
        data object Loading : ViewState()
        @Parcelize
        data object NoItems : ViewState()

        /**
         * Nothing ties totalRecords to item.size, so the total can exceed the items held.
         */
        @Parcelize
        data class TradeContent(val item: List<CopyTradeItemDisplay> = emptyList(),val totalRecords: Int = 0) : ViewState()
    }

}

/*
 * The closed set of inputs this performer-info component can receive. Three come from outside: a
 * performer selection with its filters, an item click and a tab change. The nested Internal group
 * carries results as raw strings. Being sealed, the hierarchy lets a `when` over it be exhaustive.
 */
package com.component.sb.presenter.ui.topperformer.component.userinfo

import com.component.sb.data.model.request.FilterDateType
import com.component.sb.data.model.request.FilterPerformType
import com.component.sb.data.model.topperformer.TopPerformer
import com.component.sb.presenter.ui.match.v2.model.CopyTradeItemDisplay

sealed class PerformerInfoAction {
    /**
     * Carries the performer with both filters, the same three values kept in PerformerInfoState.
     */
    data class PerformerIdUpdated(
        val data: TopPerformer,
        val filterDateType: FilterDateType,
        val filterPerformType: FilterPerformType
    ) : PerformerInfoAction()

    data class ItemClick(val item: CopyTradeItemDisplay) : PerformerInfoAction()
    data class OnTabIndexChanged(val index: Int) : PerformerInfoAction()

    /**
     * Internal results still count as PerformerInfoAction, so an exhaustive `when` must handle
     * each one or match Internal as a single branch.
     */
    sealed class Internal : PerformerInfoAction() {
        data class DataResult(val data: String) : Internal()
        data class DataHistoryResult(val data: String) : Internal()
        data class DataCopyResult(val data: String) : Internal()
    }
}

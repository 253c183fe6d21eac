/*
 * Actions handled by the top performer screen: a filter change always carries both the date range
 * and the metric together.
 */
package com.component.sb.presenter.ui.topperformer

import com.component.sb.data.model.request.FilterDateType
import com.component.sb.data.model.request.FilterPerformType

sealed class TopPerformerScreenAction {
    data class OnFilterChanged(
        val filterDateType: FilterDateType,
        val filterPerformType: FilterPerformType
    ) : TopPerformerScreenAction()

    sealed class Internal : TopPerformerScreenAction() {
        /**
         * The payload arrives as a raw String.
         */
        data class DataResult(val data: String) : Internal()
    }
}

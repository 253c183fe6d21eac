package com.component.lodemd5.presenter.ui.home.placebe.beagain

import com.component.lodemd5.presenter.ui.history.model.HistoriesModel
import core.api.a.mini.network.DataState
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] adapter that transforms [DataState] values into
 * [BeAgainAction.Internal.UpdateTicketsStatus] actions.
 *
 * This [UpdateTicketsStatusCollector] class wraps a [downstream] [FlowCollector] and intercepts
 * emitted [DataState] values wrapping [HistoriesModel]. Each [DataState] is mapped into a
 * [BeAgainAction.Internal.UpdateTicketsStatus] and forwarded downstream, representing
 * an update in ticket statuses.
 *
 * @param downstream collector where mapped actions are emitted.
 *
 * @see HistoriesModel
 * @see BeAgainAction.Internal.UpdateTicketsStatus
 */
public class UpdateTicketsStatusCollector(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    /**
     * The cast checks only for DataState, because the type argument is erased at runtime. A
     * DataState carrying some other payload gets through here and fails later, where its data is
     * read. Null throws here.
     */
    override suspend fun emit(value: Any?) {
        downstream.emit(BeAgainAction.Internal.UpdateTicketsStatus((value as DataState<HistoriesModel>)))
    }
}

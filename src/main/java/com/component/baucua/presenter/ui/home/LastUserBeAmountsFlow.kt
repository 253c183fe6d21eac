/*
 * Exposes a flow of bet-amount lists as a flow of last-user-amount actions by collecting the
 * source through a LastUserBeAmountsCollector, which emits one action per list.
 */
package com.component.baucua.presenter.ui.home

import com.component.baucua.data.model.BeAmount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] of [List] values mapped to [HomeScreenAction.Internal.LastUserBeAmountsUpdated] actions.
 */
class LastUserBeAmountsFlow(
    private val sourceFlow: Flow<List<BeAmount>>
) : Flow<HomeScreenAction.Internal.LastUserBeAmountsUpdated> {
    override suspend fun collect(collector: FlowCollector<HomeScreenAction.Internal.LastUserBeAmountsUpdated>) {
        // Each collect call starts a new collection of the source, and its exceptions and
        // cancellation reach this caller.
        sourceFlow.collect(LastUserBeAmountsCollector(collector))
    }
}

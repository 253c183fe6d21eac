/*
 * Adapts a collector of home actions: each value it receives is cast to a list of bet amounts and
 * passed downstream as one LastUserBeAmountsUpdated action.
 */
package com.component.xocdiajp.presenter.ui.home

import com.component.xocdiajp.data.model.BeAmount
import kotlinx.coroutines.flow.FlowCollector

// Maps last user bet updates to HomeAction.Internal.LastUserBeAmountsUpdated.
internal class LastUserBeAmountsCollector<T>(
    private val downstream: FlowCollector<HomeAction>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val lastUserBetAmounts = value as List<BeAmount>
        downstream.emit(HomeAction.Internal.LastUserBeAmountsUpdated(lastUserBetAmounts))
    }
}

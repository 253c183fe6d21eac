/*
 * Turns a Histories flow into HomeAction values; each collect call collects the source again
 * through HistoriesCollector.
 */
package com.component.xocdia.presenter.ui.home

import com.component.xocdia.data.model.Histories
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HistoriesFlow(
    val flow: Flow<Histories>,
) : Flow<HomeAction> {

    override suspend fun collect(collector: FlowCollector<HomeAction>) {
        flow.collect(HistoriesCollector<Histories>(collector))
    }
}
